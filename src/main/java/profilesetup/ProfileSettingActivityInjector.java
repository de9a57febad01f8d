package profilesetup;

import kr.co.prinovo.user.presentation.view.profile.ProfileSettingActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface ProfileSettingActivityInjector {
  void injectProfileSettingActivity(ProfileSettingActivity profileSettingActivity);
}
