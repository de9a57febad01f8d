package webview;

import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface UserCommonWebViewActivityInjector {
  void injectUserCommonWebViewActivity(UserCommonWebViewActivity userCommonWebViewActivity);
}
