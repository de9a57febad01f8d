package paymentinjectors;

import kr.co.prinovo.user.presentation.view.setting.payment.OfficePaymentFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficePaymentComponent {
  void injectOfficePaymentFragment(OfficePaymentFragment officePaymentFragment);
}
