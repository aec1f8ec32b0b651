/*
 * Extends an event with a speaker, a topic and an attendee count.
 */
package com.miterix.calendar;

public interface Conference extends SimpleEvent {
    String getSpeaker();

    String getTopic();

    int getNumberOfAttendees();
}
