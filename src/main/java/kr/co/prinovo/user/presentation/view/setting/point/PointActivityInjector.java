/*
 * Declares the one call that fills a PointActivity's injected members.
 */
package kr.co.prinovo.user.presentation.view.setting.point;

public interface PointActivityInjector {
    void injectPointActivity(PointActivity activity);
}
