package kr.co.prinovo.user.presentation.view.landavo.account.accountinjection;

import kr.co.prinovo.user.presentation.view.landavo.account.BankAccountInputFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface BankAccountInputFragmentComponent {
  void injectBankAccountInputFragment(BankAccountInputFragment bankAccountInputFragment);
}
