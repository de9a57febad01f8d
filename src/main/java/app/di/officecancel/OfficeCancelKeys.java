/*
 * Holds one non-final static string naming a fully qualified class, used as a lazy class key.
 */
package app.di.officecancel;

public final class OfficeCancelKeys {
    public static String lazyClassKeyName = "app.di.officecancel.OfficeCancelViewModel";
}
