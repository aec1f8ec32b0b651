/**
 * Exports the calendar package and its api package, needing only the base module.
 */
module com.miterix.calendar {
    requires java.base;
    exports com.miterix.calendar;
    exports com.miterix.calendar.api;

    uses java.util.StringTokenizer;
    uses java.util.Scanner;
    uses java.lang.String;
    uses java.text.SimpleDateFormat;
    uses java.util.Calendar;
}
