/*
 * Abstract holder whose only static method, provide, always returns true.
 */
package app.di.office;

public abstract class OfficeEntranceModule {
    
    public static boolean provide() {
        return true;
    }
}
