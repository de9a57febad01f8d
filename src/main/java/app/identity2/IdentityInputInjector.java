/*
 * Single-method interface that accepts an IdentityInputFragment to inject into.
 */
package app.identity2;

import kr.co.prinovo.user.presentation.view.login.identityverification.identityinput.IdentityInputFragment;

public interface IdentityInputInjector {
    void injectIdentityInputFragment(IdentityInputFragment identityInputFragment);
}
