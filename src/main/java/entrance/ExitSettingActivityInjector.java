package entrance;

import kr.co.prinovo.user.presentation.view.reservation.office.entrance.ExitSettingActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ExitSettingActivityInjector {
  void injectExitSettingActivity(ExitSettingActivity exitSettingActivity);
}
