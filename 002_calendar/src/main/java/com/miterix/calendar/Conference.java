/*
 * Declares an event that also reports a speaker, a topic and an attendee count.
 */
package com.miterix.calendar;

public interface Conference extends Event {

    String getSpeaker();
    String getTopic();
    int getNumberOfAttendees();
}
