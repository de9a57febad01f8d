package orderdetail;

import kr.co.prinovo.user.presentation.view.store.order.detail.OrderDetailFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OrderDetailFragmentInjector {
  void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);
}
