package account;

import kr.co.prinovo.user.presentation.view.setting.account.AccountActivity;

/**
 * Entry point that the activity's generated base casts its component to.
 */
public interface AccountActivityInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
