/*
 * Module whose only method, provide, returns true every time.
 */
package app.reservation.garbage;

public abstract class KitchenAlwaysEnabledModule {

    public static final boolean provide() {
        return true;
    }
}
