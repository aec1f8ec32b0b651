/*
 * Turns lines of whitespace-separated integers into Calendar values, and reads an event's Calendar
 * back into integer fields. lineToTime splits a line into ints, and createTime(int...) picks a
 * builder by how many numbers there are, taking any missing date parts from the current date.
 * fetchDateToArray gives hour, minute, day, zero-based month and year, and createTime(SimpleEvent)
 * reads these back to rebuild a Calendar at seconds zero.
 */
package com.miterix.calendar;

import java.util.Calendar;
import java.util.StringTokenizer;

public class Utils {

    //Convert the line given by the user in a readable interpretation
    public static int[] lineToTime(String line) {

        StringTokenizer st = new StringTokenizer(line);

        int[] timeInt = new int[st.countTokens()];

        for (int i = 0; i < timeInt.length; i++) {
            // A token that is not an integer throws NumberFormatException, and an empty line
            // yields a zero-length array, which createTime(int...) rejects.
            timeInt[i] = Integer.valueOf(st.nextToken());
        }

        return timeInt;
    }

    public static Calendar createTime(SimpleEvent event) {

        // Each field calls fetchDateToArray again. The month at index 3 is already zero-based, so
        // unlike createTimeFull it is passed to setDate without adjustment.
        int year = fetchDateToArray(event)[4];

        int month = fetchDateToArray(event)[3];

        int day = fetchDateToArray(event)[2];

        int hour = fetchDateToArray(event)[0];

        int min = fetchDateToArray(event)[1];


        return new Calendar.Builder()
                .setTimeOfDay(hour, min, 0)
                .setDate(year, month, day)
                .build();

    }

    //Converts the lineToTime(interpretation of user's message) to given time
    public static Calendar createTime(int... timeInt) {

        // For example, "9 15" gives two values, so createToday builds 09:15 today; four values
        // fall to the default case and throw.
        switch (timeInt.length) {
            case 1:
                // Only an hour is given, so the minutes and seconds are zero on today's date.
                return createAt(timeInt[0]);
            case 2:
                return createToday(timeInt[0], timeInt[1]);
            case 3:
                return createInCurrentMonth(timeInt[0], timeInt[1], timeInt[2]);
            case 5:
                return createTimeFull(timeInt[0], timeInt[1], timeInt[2], timeInt[3], timeInt[4]);
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static Calendar createAt(int hour) {
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH);
        int currentDay = now.get(Calendar.DAY_OF_MONTH);

        return new Calendar.Builder()
                .setDate(currentYear, currentMonth, currentDay)
                .setTimeOfDay(hour, 0, 0)
                .build();
    }

    private static Calendar createToday(int hour, int min) {
        Calendar now = Calendar.getInstance();
        int myYear = now.get(Calendar.YEAR);
        int myMonth = now.get(Calendar.MONTH);
        int myDay = now.get(Calendar.DAY_OF_MONTH);

        return new Calendar.Builder()
                .setDate(myYear, myMonth, myDay)
                .setTimeOfDay(hour, min, 0)
                .build();
    }

    /**
     * Only the day comes from the caller; Calendar.Builder is lenient by default, so day 31 in a
     * 30-day month rolls into the next month.
     */
    private static Calendar createInCurrentMonth(int hour, int min, int day) {
        Calendar now = Calendar.getInstance();
        int myYear = now.get(Calendar.YEAR);
        int myMonth = now.get(Calendar.MONTH);

        return new Calendar.Builder()
                .setDate(myYear, myMonth, day)
                .setTimeOfDay(hour, min, 0)
                .build();
    }

    private static Calendar createTimeFull(int hour, int min, int day, int month, int year) {

        // Subtracting 1 turns the caller's one-based month into Calendar's zero-based index: "14
        // 30 5 3" plus a year gives 14:30 on day 5 of the third month, index 2.
        return new Calendar.Builder()
                .setDate(year, month - 1, day)
                .setTimeOfDay(hour, min, 0)
                .build();

    }

    //Hour, minute, day of month, zero-based month and year of the event
    public static int[] fetchDateToArray(SimpleEvent event) {
        // Indexes 0 to 4 follow the argument order of createTimeFull, except that the month is
        // stored zero-based.
        int[] arr = new int[5];
        arr[0] = event.getCalendar().get(Calendar.HOUR_OF_DAY);
        arr[1] = event.getCalendar().get(Calendar.MINUTE);
        arr[2] = event.getCalendar().get(Calendar.DAY_OF_MONTH);
        arr[3] = event.getCalendar().get(Calendar.MONTH);
        arr[4] = event.getCalendar().get(Calendar.YEAR);

        return arr;
    }
}
