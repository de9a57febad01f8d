/*
 * Exposes one static method that always returns true.
 */
package cart.composables;

public abstract class StoreCartModule {
    public static boolean provide() {
        return true;
    }
}
