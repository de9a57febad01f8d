package entrance;

import kr.co.prinovo.user.presentation.view.reservation.office.entrance.EntranceSettingActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface EntranceSettingActivityInjector {
  void injectEntranceSettingActivity(EntranceSettingActivity entranceSettingActivity);
}
