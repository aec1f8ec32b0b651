/*
 * Adds an end time to a simple event, so the event's length can be derived and shown as hours and
 * minutes.
 */
package com.miterix.calendar.api;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public interface DurableEvent extends SimpleEvent {
    Calendar getEndTime();

    default long computeDuration() {
        return getEndTime().getTimeInMillis() - getCalendar().getTimeInMillis();
    }

    default String lasts() {
        long ms = computeDuration();
        int hours = (int) TimeUnit.MILLISECONDS.toHours(ms);
        // Minutes wrap at 60, so 5,400,000 ms gives "1:30"; neither field is zero-padded.
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(ms) % 60;
        return String.format("%d:%d", hours, minutes);
    }

}
