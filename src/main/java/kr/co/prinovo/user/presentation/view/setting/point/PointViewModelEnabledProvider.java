/*
 * Abstract class whose static provide() always returns true, with no input.
 */
package kr.co.prinovo.user.presentation.view.setting.point;

public abstract class PointViewModelEnabledProvider {
    public static boolean provide() {
        return true;
    }
}
