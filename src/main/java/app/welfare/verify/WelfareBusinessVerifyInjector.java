/*
 * Injection entry point for filling in the dependencies of a WelfareBusinessVerifyActivity.
 */
package app.welfare.verify;

import kr.co.prinovo.user.presentation.view.setting.welfare.WelfareBusinessVerifyActivity;

public interface WelfareBusinessVerifyInjector {
   void injectWelfareBusinessVerifyActivity(WelfareBusinessVerifyActivity activity);
}
