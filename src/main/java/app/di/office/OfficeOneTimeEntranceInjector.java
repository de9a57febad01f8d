/*
 * Declares one method that receives a ChangeOfficeOneTimeEntranceActivity instance for injection,
 * and nothing else.
 */
package app.di.office;

import kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.change.ChangeOfficeOneTimeEntranceActivity;

public interface OfficeOneTimeEntranceInjector {
    void injectChangeOfficeOneTimeEntranceActivity(ChangeOfficeOneTimeEntranceActivity activity);
}
