/*
 * Two-value enum naming the header and body parts of the received-info list.
 */
package gift2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceivedInfoSection {
    HEADER,
    BODY;

    /**
     * Built once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries<ReceivedInfoSection> $ENTRIES = EnumEntriesKt.enumEntries(ReceivedInfoSection.values());

    public static EnumEntries<ReceivedInfoSection> getEntries() {
        return $ENTRIES;
    }
}
