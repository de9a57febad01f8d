/*
 * Holds the same class-name string as OfficeCancelKeys in a separate non-final static field.
 */
package app.di.officecancel;

public final class OfficeCancelKeysBackup {
    public static String lazyClassKeyName = "app.di.officecancel.OfficeCancelViewModel";
}
