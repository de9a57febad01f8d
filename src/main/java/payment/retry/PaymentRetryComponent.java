package payment.retry;

import kr.co.prinovo.user.presentation.view.setting.payment.store.retry.PaymentRetryActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface PaymentRetryComponent {
  void injectPaymentRetryActivity(PaymentRetryActivity paymentRetryActivity);
}
