package paymentinjectors;

import kr.co.prinovo.user.presentation.view.setting.payment.HousePaymentFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface HousePaymentComponent {
  void injectHousePaymentFragment(HousePaymentFragment housePaymentFragment);
}
