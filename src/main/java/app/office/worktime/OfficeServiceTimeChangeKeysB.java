/*
 * Holds in a mutable static field the same class-key string as OfficeServiceTimeChangeKeysA.
 */
package app.office.worktime;

public final class OfficeServiceTimeChangeKeysB {
    public static String lazyClassKeyName = "bg.m";
}
