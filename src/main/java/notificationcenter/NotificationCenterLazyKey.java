/*
 * A public, reassignable static key string that names the NotificationCenterViewModel class.
 */
package notificationcenter;

public final class NotificationCenterLazyKey {

    public static String lazyClassKeyName = "notificationcenter.NotificationCenterViewModel";

}
