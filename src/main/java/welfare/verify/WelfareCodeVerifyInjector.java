/*
 * Injector contract with one method that takes a WelfareCodeVerifyFragment to inject.
 */
package welfare.verify;

import kr.co.prinovo.user.presentation.view.setting.welfare.code.WelfareCodeVerifyFragment;

public interface WelfareCodeVerifyInjector {
    void injectWelfareCodeVerifyFragment(WelfareCodeVerifyFragment fragment);
}
