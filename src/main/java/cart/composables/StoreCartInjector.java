/*
 * Declares one method that takes a StoreCartFragment to inject.
 */
package cart.composables;

import kr.co.prinovo.user.presentation.view.store.cart.StoreCartFragment;

public interface StoreCartInjector {
    void injectStoreCartFragment(StoreCartFragment storeCartFragment);
}
