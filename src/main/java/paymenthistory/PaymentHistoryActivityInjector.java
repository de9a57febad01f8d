package paymenthistory;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.payhistory.PaymentHistoryActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface PaymentHistoryActivityInjector {
  void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity);
}
