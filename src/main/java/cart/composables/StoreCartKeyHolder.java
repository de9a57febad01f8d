/*
 * Holds a mutable string key equal to StoreCartRegistry's value.
 */
package cart.composables;

public final class StoreCartKeyHolder {
    public static String lazyClassKeyName = "kr.co.prinovo.user.presentation.view.store.cart.l";
}
