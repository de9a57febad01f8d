/*
 * Supplies a constant true flag through a static provide method.
 */
package address.houseinfo;

public abstract class PrimaryEnabledModule {
    public static boolean provide() {
        return true;
    }
}
