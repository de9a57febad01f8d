/*
 * Supplies a constant true flag through a static provide method.
 */
package app.feature.kitchen;

public abstract class KitchenEnabledModule {
    public static boolean provide() {
        return true;
    }
}
