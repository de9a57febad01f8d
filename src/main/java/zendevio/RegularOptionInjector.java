/*
 * Injection entry point that a component implements to fill in the dependencies of a
 * ZendeVioRegularOptionActivity.
 */
package zendevio;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.ZendeVioRegularOptionActivity;

public abstract interface RegularOptionInjector {
    public abstract void injectZendeVioRegularOptionActivity(ZendeVioRegularOptionActivity activity);
}
