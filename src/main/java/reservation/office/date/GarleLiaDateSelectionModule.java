/*
 * Holds one static flag method, which always returns true.
 */
package reservation.office.date;

public abstract class GarleLiaDateSelectionModule {
    public static boolean provide() {
        return true;
    }
}
