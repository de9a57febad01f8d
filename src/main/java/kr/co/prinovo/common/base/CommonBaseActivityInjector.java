/*
 * The generated activity component implements this; InjectingBaseActivity casts to it in order to
 * inject itself.
 */
package kr.co.prinovo.common.base;

public interface CommonBaseActivityInjector {
    void injectCommonBaseActivity(BaseActivity activity);
}
