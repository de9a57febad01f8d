/*
 * Declares the single method that injects an office payment list fragment instance.
 */
package app.inject.paymentlist;

import kr.co.prinovo.user.presentation.view.setting.payment.office.list.OfficePaymentListFragment;

public interface OfficePaymentListInjector {
    void injectOfficePaymentListFragment(OfficePaymentListFragment fragment);
}
