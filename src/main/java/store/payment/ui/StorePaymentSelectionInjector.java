/*
 * Declares one method for injecting dependencies into a StorePaymentSelectionActivity.
 */
package store.payment.ui;

import kr.co.prinovo.user.presentation.view.setting.payment.store.selection.StorePaymentSelectionActivity;

public interface StorePaymentSelectionInjector {

    void injectStorePaymentSelectionActivity(StorePaymentSelectionActivity activity);
}
