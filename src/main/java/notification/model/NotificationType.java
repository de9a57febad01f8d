/*
 * Three-value enum of notification kinds, with UNKNOWN as the third entry.
 */
package notification.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationType {
    MSG,
    IMAGE,
    UNKNOWN;

    /**
     * Built once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries<NotificationType> $ENTRIES = EnumEntriesKt.enumEntries(NotificationType.values());

    public static EnumEntries<NotificationType> getEntries() {
        return $ENTRIES;
    }
}
