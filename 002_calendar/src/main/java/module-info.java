/**
 * Exports the calendar package and depends only on java.base.
 */
module com.miterix.calendar{

    requires java.base;
    exports com.miterix.calendar;

    uses java.util.StringTokenizer;
    uses java.util.Scanner;
    uses java.util.Calendar;
    uses java.text.SimpleDateFormat;

}
