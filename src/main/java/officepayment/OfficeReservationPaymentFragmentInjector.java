package officepayment;

import kr.co.prinovo.user.presentation.view.reservation.office.payment.OfficeReservationPaymentFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface OfficeReservationPaymentFragmentInjector {
  void injectOfficeReservationPaymentFragment(OfficeReservationPaymentFragment officeReservationPaymentFragment);
}
