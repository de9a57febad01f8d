/*
 * Single-method interface that accepts a WeekdayTestActivity to inject into.
 */
package app.weekday;

import kr.co.prinovo.user.presentation.view.setting.test.WeekdayTestActivity;

public interface WeekdayTestInjector {
    void injectWeekdayTestActivity(WeekdayTestActivity weekdayTestActivity);
}
