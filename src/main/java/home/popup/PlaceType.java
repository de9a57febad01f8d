/*
 * Two-value enum of place kinds, whose getEntries returns a cached EnumEntries list.
 */
package home.popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaceType {
    HOUSE,
    OFFICE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
