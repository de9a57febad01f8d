/*
 * Static provide here returns true on every call.
 */
package reservation.intro;

public abstract class ReservationFeatureStub {

    public static boolean provide() {
        return true;
    }
}
