/*
 * Declares one injection method that takes only the NotificationCenterActivity screen instance.
 */
package notificationcenter;

import kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationCenterActivity;

public interface NotificationCenterInjector {
    void injectNotificationCenterActivity(NotificationCenterActivity activity);
}
