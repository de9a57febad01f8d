/*
 * Holds a mutable string key equal to StoreCartKeyHolder's value.
 */
package cart.composables;

public final class StoreCartRegistry {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.store.cart.l";
}
