package accountinjection;

import kr.co.prinovo.user.presentation.view.landavo.account.BankSelectionFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface BankSelectionFragmentComponent {
  void injectBankSelectionFragment(BankSelectionFragment bankSelectionFragment);
}
