/*
 * Provides a static flag method whose result is always true.
 */
package reservation.intro;

public abstract class ReservationCategoryFeatureStub {

    public static boolean provide() {
        return true;
    }
}
