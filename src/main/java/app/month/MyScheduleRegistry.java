/*
 * Holds a mutable string key equal to MyScheduleKeyHolder's value.
 */
package app.month;

public final class MyScheduleRegistry {
    public static String lazyClassKeyName = "Rd.m";
}
