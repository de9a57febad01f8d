package calletec;

import kr.co.prinovo.user.presentation.view.setting.gift.history.CalleTecFragment;

/**
 * Entry point that the fragment's generated base casts its component to.
 */
public interface CalleTecFragmentInjector {
  void injectCalleTecFragment(CalleTecFragment calleTecFragment);
}
