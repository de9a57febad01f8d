/*
 * Feature flag holder whose provide method always returns true.
 */
package notificationcenter;

public abstract class NotificationCenterFeature {
    public static boolean provide() {
        return true;
    }
}
