/*
 * Holds a mutable string key; MyScheduleRegistry stores the same value.
 */
package app.month;

public final class MyScheduleKeyHolder {
    public static String lazyClassKeyName = "Rd.m";
}
