/*
 * Declares one method that takes a StoreDetailFragment and returns nothing.
 */
package app.store.detail;

import kr.co.prinovo.user.presentation.view.store.detail.StoreDetailFragment;

public interface StoreDetailInjector {
  void injectStoreDetailFragment(StoreDetailFragment fragment);
}
