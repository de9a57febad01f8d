/*
 * Declares the one call that injects a PointChargeActivity's dependencies.
 */
package kr.co.prinovo.user.presentation.view.setting.point;

public interface PointChargeInjector {
    void injectPointChargeActivity(PointChargeActivity activity);
}
