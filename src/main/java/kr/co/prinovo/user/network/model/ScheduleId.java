package kr.co.prinovo.user.network.model;

import X6.c_2;

/**
 * Holds one schedule id; if it is never assigned it keeps Java's default of 0.
 */
public class ScheduleId {
    @c_2("schedule_id")
    public int scheduleId;
}
