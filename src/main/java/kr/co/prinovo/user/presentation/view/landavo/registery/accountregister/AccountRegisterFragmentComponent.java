package kr.co.prinovo.user.presentation.view.landavo.registery.accountregister;

import kr.co.prinovo.user.presentation.view.landavo.registery.AccountRegisterFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface AccountRegisterFragmentComponent {
  void injectAccountRegisterFragment(AccountRegisterFragment accountRegisterFragment);
}
