package orderhistory;

import kr.co.prinovo.user.presentation.view.store.order.history.StoreOrderListFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface StoreOrderListComponent {
  void injectStoreOrderListFragment(StoreOrderListFragment storeOrderListFragment);
}
