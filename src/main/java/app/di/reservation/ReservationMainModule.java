/*
 * provide always returns true and reads no state, so every call agrees.
 */
package app.di.reservation;

public abstract class ReservationMainModule {
    public static boolean provide() {
        return true;
    }
}
