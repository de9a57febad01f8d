/*
 * Single-method interface that accepts a ZendeVioOneTimeOptionActivity instance to inject into.
 */
package app.zendevio;

import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.option.ZendeVioOneTimeOptionActivity;

public interface ZendeVioOneTimeOptionInjector {
    void injectZendeVioOneTimeOptionActivity(ZendeVioOneTimeOptionActivity zendeVioOneTimeOptionActivity);
}
