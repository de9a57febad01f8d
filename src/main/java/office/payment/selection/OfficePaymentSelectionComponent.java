package office.payment.selection;

import kr.co.prinovo.user.presentation.view.setting.payment.office.selection.OfficePaymentSelectionActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface OfficePaymentSelectionComponent {
  void injectOfficePaymentSelectionActivity(OfficePaymentSelectionActivity officePaymentSelectionActivity);
}
