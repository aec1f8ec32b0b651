/*
 * Extends a simple event with a speaker, topic and attendee count.
 */
package com.miterix.calendar.api;

public interface Conference extends SimpleEvent {
    String getSpeaker();

    String getTopic();

    int getNumberOfAttendees();

}
