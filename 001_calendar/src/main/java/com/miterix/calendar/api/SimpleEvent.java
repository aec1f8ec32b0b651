/*
 * Defines a timed event, compares it with other events or with the current time, and describes the
 * time left until it starts.
 */
package com.miterix.calendar.api;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public interface SimpleEvent {
    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * formatter instance.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd/MMM/yyyy");

    /**
     * Static form of the instance method, which it calls directly.
     */
    static String timeFromNow(SimpleEvent e){
        return e.timeFromNow();
    }

    String getActivity();

    String getPlace();

    String timeAsString();

    String getDetails();

    Calendar getCalendar();

    default boolean after(SimpleEvent e) {
        return getCalendar().after(e.getCalendar());
    }

    default boolean isPast() {
        // Compares against a fresh current-time Calendar, so the result can change between calls.
        return getCalendar().before(Calendar.getInstance());
    }

    default boolean before(SimpleEvent e) {
        return getCalendar().before(e.getCalendar());
    }

    default String timeFromNow(){
        if(isPast())
            return "Method not applicable to past events";
        else {
            long difference = getCalendar().getTimeInMillis() - Calendar.getInstance().getTimeInMillis();

            long seconds =(difference / 1000) % 60;
            long minutes =(difference / (60 * 1000)) % 60;
            long hours =(difference / (60 * 60 * 1000));
            long days = hours/24;

            // For 90,061,000 ms, minutes is 1501 % 60 = 1 and hours is 25, giving "Remaining time:
            // 1 days 1 hours 1 minutes"; zero parts are left out.
            return "Remaining time: " + (days>0 ? days + " days " : "") + (hours>0 ? hours%24 + " hours " : "") +(minutes > 0 ? minutes + " minutes" : "");
        }
    }

}
