package app.store;

import kr.co.prinovo.user.presentation.view.store.StoreActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface StoreInjector {
  void injectStoreActivity(StoreActivity storeActivity);
}
