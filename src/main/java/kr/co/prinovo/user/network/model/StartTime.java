/*
 * Gson-mapped start-time option: a "yyyy-MM-dd HH:mm" datetime string plus a manager-busy flag,
 * which getDate and getTime parse lazily into one shared cached Date.
 */
package kr.co.prinovo.user.network.model;

import app.common.DateUtils;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.util.Date;

public class StartTime {
    @SerializedName("datetime")
    public String datetime;
    @SerializedName("manager_busy_yn")
    public boolean managerBusyYn;

    private Date date;
    private String day;
    private String time;

    /**
     * Only datetime counts, so the busy flag never affects equality or hashing; two null datetimes
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StartTime)) {
            return false;
        }

        final StartTime other = (StartTime) o;
        return TextUtils.equals(datetime, other.datetime);
    }

    @Override
    public int hashCode() {
        return datetime != null ? datetime.hashCode() : 0;
    }

    public String getDate() {
        if (date == null) {
            date = DateUtils.toDate(datetime, "yyyy-MM-dd HH:mm");
        }

        if (TextUtils.isEmpty(day)) {
            day = DateUtils.toString(date, "yyyy-MM-dd");
        }

        return day;
    }

    /**
     * Formats with H:mm, so a time part of 09:05 yields 9:05; stays null when datetime is null and
     * nothing was set.
     */
    public String getTime() {
        if (datetime != null && date == null) {
            date = DateUtils.toDate(datetime, "yyyy-MM-dd HH:mm");
        }

        if (date != null && TextUtils.isEmpty(time)) {
            time = DateUtils.toString(date, "H:mm");
        }

        return time;
    }

    /**
     * A non-empty value set here is returned as is, since getTime formats only when time is empty.
     */
    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return String.format("date : %s, time : %s, busy : %s", date, time, managerBusyYn);
    }
}
