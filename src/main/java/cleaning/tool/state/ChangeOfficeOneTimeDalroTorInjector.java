/*
 * Declares one injection method that accepts only ChangeOfficeOneTimeDalroTorActivity;
 * implementations decide what gets injected into that activity.
 */
package cleaning.tool.state;

import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.change.ChangeOfficeOneTimeDalroTorActivity;

public interface ChangeOfficeOneTimeDalroTorInjector {
    /**
     * Accepts only ChangeOfficeOneTimeDalroTorActivity, one interface per screen.
     */
    void injectChangeOfficeOneTimeDalroTorActivity(ChangeOfficeOneTimeDalroTorActivity activity);
}
