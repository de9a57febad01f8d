/*
 * Reports house summary module availability; the static provide() always returns true.
 */
package house.state;

public abstract class HouseSummaryModuleAvailability {

    public static boolean provide() {
        return true;
    }
}
