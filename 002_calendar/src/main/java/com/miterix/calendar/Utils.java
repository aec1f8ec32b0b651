/*
 * Converts between whitespace-separated numeric input, Calendar values and five-int arrays of
 * hour, minute, day, month and year. lineToTime parses a line into ints, and createTime(int...)
 * picks a builder by how many ints it gets, filling the missing date parts from the current date.
 */
package com.miterix.calendar;

import java.util.Calendar;
import java.util.StringTokenizer;

public class Utils {

    /**
     * Tokens split on default whitespace, and a non-integer token throws NumberFormatException.
     */
    public static int[] lineToTime(String line){

        StringTokenizer tokenizer = new StringTokenizer(line);
        int[] timeInt = new int[tokenizer.countTokens()];

        for(int i=0; i<timeInt.length; i++)
            timeInt[i] = Integer.valueOf(tokenizer.nextToken());

        return timeInt;
    }

    public static Calendar createTime(Event e){
        
        // fetchDateToArray yields a zero-based month, which the builder takes as is, so no offset
        // is applied here.
        int year = fetchDateToArray(e)[4];
        int month = fetchDateToArray(e)[3];
        int dayOfMonth = fetchDateToArray(e)[2];
        int hour = fetchDateToArray(e)[0];
        int minute = fetchDateToArray(e)[1];

        return new Calendar.Builder().setTimeOfDay(hour,minute,0).setDate(year,month,dayOfMonth).build();
    }

    public static Calendar createTime(int... time){

        // The count selects the form: 2 means hour and minute today, 3 adds a day of the current
        // month, 5 adds a 1-based month and a year, and any other count throws.
        switch(time.length){

            case 2: return createToday(time[0],time[1]);
            case 3: return createInCurrentMonth(time[0],time[1],time[2]);
            // Java prefers the private fixed-arity overload to the varargs method here, so this
            // call does not recurse.
            case 5: return createTime(time[0],time[1],time[2],time[3],time[4]);
            default: throw new UnsupportedOperationException();
        }
    }

    private static Calendar createToday(int hour,int min){

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);

        return new Calendar.Builder().setDate(year,month,day).setTimeOfDay(hour,min,0).build();
    }

    private static Calendar createInCurrentMonth(int hour,int min,int day){

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);

        return new Calendar.Builder().setDate(year,month,day).setTimeOfDay(hour,min,0).build();
    }

    private static Calendar createTime(int hour,int min,int day,int month,int year){

        // month requires calendar ordering
        return new Calendar.Builder().setDate(year,month - 1,day).setTimeOfDay(hour,min,0).build();
    }

    public static int[] fetchDateToArray(Event e){

        int[] arr = new int[5];

        arr[0] = e.getCalendar().get(Calendar.HOUR_OF_DAY);
        arr[1] = e.getCalendar().get(Calendar.MINUTE);
        arr[2] = e.getCalendar().get(Calendar.DATE);
        arr[3] = e.getCalendar().get(Calendar.MONTH);
        arr[4] = e.getCalendar().get(Calendar.YEAR);

        return arr;
    }
}
