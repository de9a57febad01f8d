/*
 * Two-constant enum with no fields. getEntries returns an EnumEntries list built once from
 * values().
 */
package app.guide;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisposeGuideType {
    GUIDE_OF_DISPOSE_GARBAGE,
    GUIDE_ENTERING_THE_ROOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
