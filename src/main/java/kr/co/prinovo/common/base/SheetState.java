/*
 * Three sheet states. getEntries returns them from a list cached when the class loads.
 */
package kr.co.prinovo.common.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SheetState {
    NONE,
    PEEK,
    STRETCH;

    private static final EnumEntries<SheetState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SheetState> getEntries() {
        return $ENTRIES;
    }
}
