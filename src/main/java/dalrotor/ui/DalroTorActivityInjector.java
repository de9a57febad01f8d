/*
 * Single-method contract for injecting into a given DalroTorActivity instance.
 */
package dalrotor.ui;

import kr.co.prinovo.user.presentation.view.reservation.navigation.DalroTorActivity;

public interface DalroTorActivityInjector {
    void injectDalroTorActivity(DalroTorActivity activity);
}
