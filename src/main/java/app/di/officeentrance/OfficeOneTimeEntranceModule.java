/*
 * provide always returns true and reads no state, so every call agrees.
 */
package app.di.officeentrance;

public abstract class OfficeOneTimeEntranceModule {
    public static boolean provide() {
        return true;
    }
}
