package housepaymentlist;

import kr.co.prinovo.user.presentation.view.setting.payment.house.list.HousePaymentListFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HousePaymentListFragmentInjector {
  void injectHousePaymentListFragment(HousePaymentListFragment housePaymentListFragment);
}
