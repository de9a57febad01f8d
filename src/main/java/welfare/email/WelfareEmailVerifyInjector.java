/*
 * Declares a single injection entry point taking a WelfareEmailVerifyFragment instance.
 */
package welfare.email;

import kr.co.prinovo.user.presentation.view.setting.welfare.email.WelfareEmailVerifyFragment;

public interface WelfareEmailVerifyInjector {
    void injectWelfareEmailVerifyFragment(WelfareEmailVerifyFragment welfareEmailVerifyFragment);
}
