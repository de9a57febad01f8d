/*
 * Declares one method that injects a StoreCartPaySummaryDialog; InjectableBaseFragment calls it
 * once on attach.
 */
package app.di.storecart;

import kr.co.prinovo.user.presentation.view.store.cart.dialog.pricesummary.StoreCartPaySummaryDialog;

public interface StoreCartPaySummaryInjector {
    void injectStoreCartPaySummaryDialog(StoreCartPaySummaryDialog storeCartPaySummaryDialog);}
