/*
 * Static provide returns true regardless of any state.
 */
package reservationsuccess;

public abstract class ReservationSuccessFeatureStub {

    public static boolean provide() {
        return true;
    }
}
