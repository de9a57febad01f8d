/*
 * Enumerates five summary row kinds, exposing them as an EnumEntries list built once from values.
 */
package app.ui.summary;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RowType {
    SUMMARY, HEADER, ITEM, EMPTY, MORE_BUTTON;

    private static final EnumEntries<RowType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RowType> getEntries() {
        return entries;
    }
}
