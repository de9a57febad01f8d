/*
 * Supplies a constant true flag through a static provide method.
 */
package app.feature.house;

public abstract class HouseEnabledModule {
    public static boolean provide() {
        return true;
    }
}
