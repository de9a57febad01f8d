/*
 * Singleton list item marking the bottom of the notification centre list; the private constructor
 * leaves INSTANCE as the only instance created here.
 */
package notification.model;

public final class NotificationCenterBottomItem implements NotificationCenterListItem {
    public static final int $stable = 0;
 
    public static final NotificationCenterBottomItem INSTANCE = new NotificationCenterBottomItem();

    private NotificationCenterBottomItem() {}

    /**
     * Any object of this type counts as equal, which is consistent with the constant hashCode.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NotificationCenterBottomItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1547474369;
    }

    @Override
    public String toString() {
        return "NotificationCenterBottomItem";
    }
}
