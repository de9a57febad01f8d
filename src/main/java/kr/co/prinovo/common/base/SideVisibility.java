/*
 * Four side visibility values. getEntries exposes a list built once from values() when the class
 * loads.
 */
package kr.co.prinovo.common.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SideVisibility {
    LEFT,
    RIGHT,
    NONE,
    GONE;

    private static final EnumEntries<SideVisibility> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SideVisibility> getEntries() {
        return $ENTRIES;
    }
}
