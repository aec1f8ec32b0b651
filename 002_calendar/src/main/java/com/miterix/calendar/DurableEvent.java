/*
 * Extends an event with an end time, from which default methods derive the span in milliseconds
 * and an hours-and-minutes label.
 */
package com.miterix.calendar;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public interface DurableEvent extends Event {

    Calendar getEndTime();

    default long computeDuration(){
        return this.getEndTime().getTimeInMillis() - this.getCalendar().getTimeInMillis();
    }

    default String lasts(){

        long duration = computeDuration();

        int hours = (int) TimeUnit.MILLISECONDS.toHours(duration);
        // Minutes wrap at 60 and seconds are truncated, so 5,400,000 ms gives 1hh : 30mm.
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        return String.format("%dhh : %dmm", hours,minutes);
    }

}
