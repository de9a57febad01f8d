/*
 * Four font size choices. getEntries returns a list built once from values(), in declaration
 * order.
 */
package kr.co.prinovo.common.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FontSize {
    REGULAR, SMALL, LARGE, NONE;

    private static final EnumEntries<FontSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FontSize> getEntries() {
        return $ENTRIES;
    }
}
