/*
 * Declares the one call that injects a PointHistoryActivity's members.
 */
package kr.co.prinovo.user.presentation.view.setting.point;

public interface PointHistoryInjector {
    void injectPointHistoryActivity(PointHistoryActivity activity);
}
