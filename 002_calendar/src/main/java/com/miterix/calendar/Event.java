/*
 * Describes a dated activity by its Calendar start and adds default comparisons against another
 * event or the current clock. It also builds a remaining-time label for future events, and the
 * static timeFromNow only delegates to the instance method.
 */
package com.miterix.calendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public interface Event {

    /**
     * As an interface field it is implicitly public static final, so every implementation shares
     * this one formatter.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd/MMM/yyyy");

    static String timeFromNow(Event e){
        return e.timeFromNow();
    }

    String getActivity();
    String getPlace();
    String getDetails();
    Calendar getCalendar();

    default boolean after(Event e){
        return this.getCalendar().after(e.getCalendar());
    }

    default boolean isPast(){
        return this.getCalendar().before(Calendar.getInstance());
    }

    default boolean before(Event e){
        return this.getCalendar().before(e.getCalendar());
    }

    default String timeFromNow(){

        if(this.isPast())
            return "Method not applicable to past events";

        long difference = this.getCalendar().getTimeInMillis() - Calendar.getInstance().getTimeInMillis();

        long seconds = difference / 1000 % 60;
        long minutes = difference / (1000 * 60) % 60;
        long hours = difference / (1000 * 60 * 60);
        long days = hours / 24;

        // Hours is a running total, so it is shown modulo 24 beside days: 90,061,000 ms gives 1
        // days 1 hours 1 minutes.
        return "Remaining time: " + (days > 0 ? days + " days " : "")
                + (hours > 0 ? hours % 24 + " hours " : "")
                + (minutes > 0 ? minutes + " minutes" : "");
    }
}
