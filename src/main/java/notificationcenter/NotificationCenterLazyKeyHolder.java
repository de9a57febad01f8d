/*
 * Holds the same reassignable view model key string as NotificationCenterLazyKey.
 */
package notificationcenter;

public final class NotificationCenterLazyKeyHolder {

    public static String lazyClassKeyName = "notificationcenter.NotificationCenterViewModel";

}
