/*
 * Declares one method that takes an IdentityVerifyActivity, so an implementing component can
 * inject into it.
 */
package app.identity;

import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity;

public interface IdentityVerifyInjector {
    void injectIdentityVerifyActivity(IdentityVerifyActivity activity);
}
