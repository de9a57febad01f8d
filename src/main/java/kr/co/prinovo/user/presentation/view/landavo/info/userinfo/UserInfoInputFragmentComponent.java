package kr.co.prinovo.user.presentation.view.landavo.info.userinfo;

import kr.co.prinovo.user.presentation.view.landavo.info.UserInfoInputFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface UserInfoInputFragmentComponent {
  void injectUserInfoInputFragment(UserInfoInputFragment userInfoInputFragment);
}
