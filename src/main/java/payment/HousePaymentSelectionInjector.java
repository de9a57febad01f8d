/*
 * Declares one method that receives a HousePaymentSelectionActivity for dependency injection by a
 * component.
 */
package payment;

import kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity;

public interface HousePaymentSelectionInjector {
  void injectHousePaymentSelectionActivity(HousePaymentSelectionActivity housePaymentSelectionActivity);
}
