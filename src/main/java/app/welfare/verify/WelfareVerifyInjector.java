/*
 * Injection entry point that HiltBaseFragment.injectOnce calls to inject a
 * WelfareVerifySuccessDialog.
 */
package app.welfare.verify;

/**
 * 注入 WelfareVerifySuccessDialog
 */
public abstract interface WelfareVerifyInjector {
    public abstract void injectWelfareVerifySuccessDialog(WelfareVerifySuccessDialog dialog);
}
