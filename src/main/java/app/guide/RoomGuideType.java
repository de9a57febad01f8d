/*
 * Two-constant enum with no data. getEntries returns an EnumEntries list built once when the class
 * loads.
 */
package app.guide;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomGuideType {
    GUIDE_OF_DISPOSE_GARBAGE,
    GUIDE_ENTERING_THR_ROOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
