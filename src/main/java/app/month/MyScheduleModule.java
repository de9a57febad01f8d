/*
 * Exposes one static method that always returns true.
 */
package app.month;

public abstract class MyScheduleModule {
    public static boolean provide() {
        return true;
    }
}
