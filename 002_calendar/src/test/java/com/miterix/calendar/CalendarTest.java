/*
 * Unit tests for the calendar helpers and for events with a duration: parsing a line of numbers,
 * building Calendars from partial dates, copying an event's date back out, ordering events, the
 * remaining-time text and the length of an event. A minimal DurableEvent wraps start and end
 * Calendars. Two helpers build Calendars relative to now and compare hour, minute, day, month and
 * year at once.
 */
package com.miterix.calendar;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import org.junit.jupiter.api.Test;

class CalendarTest {

    /**
     * Activity and place are fixed; only the start and end Calendars vary between tests.
     */
    static class TestEvent implements DurableEvent {
        private final Calendar calendar;
        private final Calendar endTime;

        /**
         * With one Calendar the end equals the start, so the event lasts zero time.
         */
        TestEvent(Calendar calendar) {
            this(calendar, calendar);
        }

        TestEvent(Calendar calendar, Calendar endTime) {
            this.calendar = calendar;
            this.endTime = endTime;
        }

        public String getActivity() {
            return "Talk";
        }

        public String getPlace() {
            return "Hall";
        }

        public String getDetails() {
            return getActivity() + " at " + getPlace();
        }

        public Calendar getCalendar() {
            return calendar;
        }

        public Calendar getEndTime() {
            return endTime;
        }
    }

    /**
     * Offsets from the current clock, so an event can be placed a known distance ahead or, with a
     * negative offset, behind.
     */
    static Calendar fromNow(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis() + millis);
        return calendar;
    }

    /**
     * Compares the five fields as one array so a failure shows them all; month is Calendar's
     * zero-based value.
     */
    static void assertDate(Calendar calendar, int hour, int min, int day, int month, int year) {
        assertArrayEquals(new int[]{hour, min, day, month, year}, new int[]{
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)});
    }

    @Test
    void lineToTimeReadsNumbersAndRejectsWords() {
        assertArrayEquals(new int[]{9, 30, 15}, Utils.lineToTime("9 30 15"));
        assertThrows(NumberFormatException.class, () -> Utils.lineToTime("9 half 15"));
    }

    @Test
    void createTimeFillsMissingPartsFromToday() {
        Calendar now = Calendar.getInstance();
        int day = now.get(Calendar.DAY_OF_MONTH);
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);

        // Five numbers are hour, minute, day, month counted from one, and year: 12 gives DECEMBER.
        // Three numbers take month and year from today, and two also take the day; four throw
        // UnsupportedOperationException.
        assertDate(Utils.createTime(14, 5, 25, 12, 2030), 14, 5, 25, Calendar.DECEMBER, 2030);
        assertDate(Utils.createTime(14, 5, 1), 14, 5, 1, month, year);
        assertDate(Utils.createTime(14, 5), 14, 5, day, month, year);
        assertThrows(UnsupportedOperationException.class, () -> Utils.createTime(14, 5, 25, 12));
    }

    @Test
    void fetchDateToArrayAndCreateTimeCopyTheEventDate() {
        TestEvent event = new TestEvent(Utils.createTime(14, 5, 25, 12, 2030));

        // The array holds the zero-based month, so the December built from 12 comes back as 11.
        assertArrayEquals(new int[]{14, 5, 25, 11, 2030}, Utils.fetchDateToArray(event));
        assertEquals(event.getCalendar(), Utils.createTime(event));
    }

    @Test
    void beforeAfterAndIsPastOrderEvents() {
        TestEvent past = new TestEvent(Utils.createTime(9, 0, 1, 1, 2020));
        // 09:00 on 1 January 2020 is past; now plus 86,400,000 ms is one day ahead.
        TestEvent future = new TestEvent(fromNow(24 * 60 * 60 * 1000L));

        assertTrue(past.before(future));
        assertFalse(past.after(future));
        assertTrue(future.after(past));
        assertTrue(past.isPast());
        assertFalse(future.isPast());
    }

    @Test
    void timeFromNowSplitsTheRemainingTime() {
        // 3,064 minutes plus 30 seconds ahead. Seconds are dropped from the text, so the spare 30
        // keeps it at 4 minutes while the clock moves before the call.
        TestEvent future = new TestEvent(fromNow(((2 * 24 + 3) * 60 + 4) * 60 * 1000L + 30 * 1000L));
        TestEvent past = new TestEvent(Utils.createTime(9, 0, 1, 1, 2020));

        assertEquals("Remaining time: 2 days 3 hours 4 minutes", future.timeFromNow());
        assertEquals("Remaining time: 2 days 3 hours 4 minutes", Event.timeFromNow(future));
        // A past event gets a fixed message rather than a negative time.
        assertEquals("Method not applicable to past events", Event.timeFromNow(past));
    }

    @Test
    void lastsGivesHoursAndMinutes() {
        // 09:00 to 11:30 on the same day is 150 minutes, 9,000,000 ms.
        TestEvent event = new TestEvent(Utils.createTime(9, 0, 1, 1, 2020), Utils.createTime(11, 30, 1, 1, 2020));

        assertEquals(150 * 60 * 1000L, event.computeDuration());
        // lasts splits that duration into 2 hours and 30 minutes, each labelled.
        assertEquals("2hh : 30mm", event.lasts());
    }
}
