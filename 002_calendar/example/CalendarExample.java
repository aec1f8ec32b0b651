/*
 * Reads meeting lines from standard input and prints each meeting's details, start time, duration,
 * time left until it starts and its order against the last meeting that parsed. Each line is split
 * on semicolons into seven fields, which the nested Meeting turns into strings, an attendee count
 * and start and end Calendars built through Utils. Blank lines are skipped and a malformed line
 * prints a one-line error.
 */
import com.miterix.calendar.Conference;
import com.miterix.calendar.DurableEvent;
import com.miterix.calendar.Event;
import com.miterix.calendar.Utils;

import java.util.Calendar;
import java.util.Scanner;

public class CalendarExample {

    /**
     * Fields map by position: 0 activity, 1 place, 2 speaker, 3 topic, 4 attendee count, 5 start,
     * 6 end.
     */
    static class Meeting implements Conference, DurableEvent {
        private final String activity;
        private final String place;
        private final String speaker;
        private final String topic;
        private final int attendees;
        private final Calendar start;
        private final Calendar end;

        Meeting(String[] fields) {
            activity = fields[0];
            place = fields[1];
            speaker = fields[2];
            topic = fields[3];
            // Trimming lets " 12 " parse; other non-digit text throws NumberFormatException.
            attendees = Integer.parseInt(fields[4].trim());
            // An unsupported count of numbers in a time makes createTime throw
            // UnsupportedOperationException.
            start = Utils.createTime(Utils.lineToTime(fields[5]));
            end = Utils.createTime(Utils.lineToTime(fields[6]));
        }

        public String getActivity() {
            return activity;
        }

        public String getPlace() {
            return place;
        }

        public String getSpeaker() {
            return speaker;
        }

        public String getTopic() {
            return topic;
        }

        public int getNumberOfAttendees() {
            return attendees;
        }

        public String getDetails() {
            return activity + " at " + place + ", " + speaker + " on " + topic + ", " + attendees + " attendees";
        }

        public Calendar getCalendar() {
            return start;
        }

        public Calendar getEndTime() {
            return end;
        }
    }

    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);
        Meeting previous = null;

        while (scanner.hasNextLine()) {
            String[] fields = scanner.nextLine().split(";");
            // An empty line splits to one empty field, so it is skipped here too.
            if (fields[0].isBlank()) {
                continue;
            }
            try {
                Meeting meeting = new Meeting(fields);
                System.out.println(meeting.getDetails());
                // The start time is formatted through Event.dateFormat and the remaining time
                // comes from the static Event.timeFromNow. before is tested first, so an event
                // neither before nor after the previous one reads "with".
                System.out.println("  starts " + Event.dateFormat.format(meeting.getCalendar().getTime()) + ", lasts " + meeting.lasts() + ", "
                        + Event.timeFromNow(meeting)
                        + (previous == null ? "" : ", comes " + (meeting.before(previous) ? "before " : meeting.after(previous) ? "after " : "with ") + previous.getActivity()));
                // Only lines that parse and print become the reference for the next comparison.
                previous = meeting;
            } catch (NumberFormatException e) {
                System.out.println(fields[0] + ": not a number (" + e.getMessage() + ")");
            } catch (UnsupportedOperationException e) {
                // This message names 2, 3 or 5 numbers per time.
                System.out.println(fields[0] + ": a time takes 2, 3 or 5 numbers");
            } catch (ArrayIndexOutOfBoundsException e) {
                // Fewer than seven fields makes the constructor index past the end of the array.
                System.out.println(fields[0] + ": a line takes 7 fields");
            }
        }
    }
}
