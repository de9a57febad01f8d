/*
 * Declares the one method that injects dependencies into a TabPaymentListActivity.
 */
package app.feature.payment;

import kr.co.prinovo.user.presentation.view.setting.payment.TabPaymentListActivity;

public interface TabPaymentListActivityInjector {
    void injectTabPaymentListActivity(TabPaymentListActivity tabPaymentListActivity);
}
