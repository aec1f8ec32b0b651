package com.miterix.calendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Describes a dated event and derives ordering, past status and a countdown text from the Calendar
 * each implementation returns. The comparisons, the past check and the countdown all read
 * getCalendar at call time, so they follow whatever that method currently gives.
 */
public interface SimpleEvent {

    String getActivity();

    String getPlace();

    String timeAsString();

    String getDetails();

    Calendar getCalendar();

    default boolean after(SimpleEvent sE) {
        return this.getCalendar().after(sE.getCalendar());
    }

    default boolean isPast() {
        return this.getCalendar().before(Calendar.getInstance());
    }

    default boolean before(SimpleEvent sE) {
        return this.getCalendar().before(sE.getCalendar());
    }

    /**
     * As an interface field this is implicitly public static final, so one formatter instance is
     * shared by every implementation.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd/MMM/yyyy");

    default String timeFromNow() {
        if (isPast()) {
            return "Method not applicable to past events";
        }

        long remainingTime;

        remainingTime = this.getCalendar().getTimeInMillis() - Calendar.getInstance().getTimeInMillis();

        // For example, 90061000 ms left gives 1 second, 1 minute, 25 total hours and 1 day.
        long remainingSeconds = remainingTime / 1000 % 60;
        long remainingMinutes = remainingTime / (60 * 1000) % 60;
        long remainingHours = remainingTime / (60 * 60 * 1000);
        long remainingDays = remainingHours / 24;


        // Hours are shown modulo 24 because whole days are printed separately, so the example
        // above reads "1 days 1 hours 1 minutes".
        return "Remaining time: " +
                (remainingDays > 0 ? remainingDays + " days " : "") +
                (remainingHours > 0 ? remainingHours % 24 + " hours " : "") +
                (remainingMinutes > 0 ? remainingMinutes + " minutes" : "");

    }

    /**
     * Only delegates to the instance method, so an implementation's override is what runs.
     */
    static String timeFromNow(SimpleEvent sEv) {
        return sEv.timeFromNow();
    }
}
