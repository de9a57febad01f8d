package app.ui.creditcard;

import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface CreditCardInputComponent {
  void injectCreditCardInputActivity(CreditCardInputActivity creditCardInputActivity);
}
