/*
 * Declares one void method that receives a CiCodeInputFragment to inject.
 */
package app.ci;

import kr.co.prinovo.user.presentation.view.login.identityverification.codeinput.CiCodeInputFragment;

public interface CiCodeInputInjector {
  void injectCiCodeInputFragment(CiCodeInputFragment fragment);
}
