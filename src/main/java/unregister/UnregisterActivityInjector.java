package unregister;

import kr.co.prinovo.user.presentation.view.setting.unregister.UnregisterActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface UnregisterActivityInjector {
  void injectUnregisterActivity(UnregisterActivity unregisterActivity);
}
