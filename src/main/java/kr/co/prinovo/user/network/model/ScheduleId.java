/*
 * Gson-mapped holder for the single schedule_id integer in a JSON body.
 */
package kr.co.prinovo.user.network.model;

import com.google.gson.annotations.SerializedName;

public class ScheduleId {
    @SerializedName("schedule_id")
    public int scheduleId;
}
