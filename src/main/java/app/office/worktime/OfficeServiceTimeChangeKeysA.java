/*
 * Holds in a mutable static field the same class-key string as OfficeServiceTimeChangeKeysB.
 */
package app.office.worktime;

public final class OfficeServiceTimeChangeKeysA {
    public static String lazyClassKeyName = "bg.m";
}
