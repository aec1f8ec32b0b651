/*
 * Converts whitespace-separated numbers into Calendar instances, filling missing fields from the
 * current date, and reads an event's time back into an hour-minute-day-month-year array.
 */
package com.miterix.calendar.api;

import java.util.Calendar;
import java.util.StringTokenizer;

public class Utils {

    /**
     * Splits on whitespace and parses each token, so "9 15 20" gives {9, 15, 20}; a non-numeric
     * token throws NumberFormatException.
     */
    public static int[] lineToTime(String line){
        StringTokenizer tokenizer = new StringTokenizer(line);
        int[] timeInt = new int[tokenizer.countTokens()];
        for (int i = 0; i != timeInt.length; i++){
            timeInt[i] = Integer.valueOf(tokenizer.nextToken());
        }
        return timeInt;
    }

    /**
     * Rebuilds the event's time with seconds set to zero; the month read back is already
     * zero-based, so it is passed on unchanged.
     */
    public static Calendar createTime(SimpleEvent e){
        int year   = fetchDateToArray(e)[4];
        int month  = fetchDateToArray(e)[3];
        int day    = fetchDateToArray(e)[2];
        int hour   = fetchDateToArray(e)[0];
        int minute = fetchDateToArray(e)[1];
        return new Calendar.Builder()
                .setTimeOfDay(hour,minute, 0 )
                .setDate(year, month, day)
                .build();
    }

    /**
     * Picks fields by how many values are given: hour; hour and minute; or hour, minute and day,
     * with the rest taken from today. Five values also supply a one-based month and a year, and
     * any other count throws.
     */
    public static Calendar createTime(int... time){
        switch (time.length){
            case 1:
                return createAt(time[0]);
            case 2:
                return createToday(time[0], time[1]);
            case 3:
                return createInCurrentMonth(time[0], time[1],time[2]);
            case 5:
                return createTimeFull(time[0], time[1],time[2],time[3],time[4]);
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static Calendar createAt(int hour){
        Calendar now = Calendar.getInstance();
        int year  = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day   = now.get(Calendar.DAY_OF_MONTH);
        // Calendar.Builder is lenient by default, so out-of-range values such as hour 25 roll into
        // the next day instead of failing.
        return new Calendar.Builder()
                .setDate(year, month, day)
                .setTimeOfDay(hour, 0,0)
                .build();
    }

    private static Calendar createToday(int hour, int min){
        Calendar now = Calendar.getInstance();
        int year  = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day   = now.get(Calendar.DAY_OF_MONTH);
        return new Calendar.Builder()
                .setDate(year, month, day)
                .setTimeOfDay(hour, min,0)
                .build();
    }

    private static Calendar createInCurrentMonth(int hour, int min, int day){
        Calendar now = Calendar.getInstance();
        int year  = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        return new Calendar.Builder()
                .setDate(year, month, day)
                .setTimeOfDay(hour, min,0)
                .build();
    }

    private static Calendar createTimeFull(int hour, int min, int day, int month, int year){
        return new Calendar.Builder()
                .setDate(year, month-1, day)
                .setTimeOfDay(hour, min,0)
                .build();
    }

    /**
     * The month in slot 3 is Calendar's zero-based value, unlike the one-based month that the
     * five-value createTime expects.
     */
    public static int[] fetchDateToArray(SimpleEvent e){
        // HOUR-MIN-DAY-MONTH-YEAR
        return  new int[]{e.getCalendar().get(Calendar.HOUR_OF_DAY), e.getCalendar().get(Calendar.MINUTE), e.getCalendar().get(Calendar.DAY_OF_MONTH),
                e.getCalendar().get(Calendar.MONTH), e.getCalendar().get(Calendar.YEAR)};
    }

}
