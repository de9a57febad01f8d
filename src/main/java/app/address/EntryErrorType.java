/*
 * Lists entry error kinds, from entrance option through exit-guide password errors, with NONE
 * last; getEntries returns one cached list.
 */
package app.address;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EntryErrorType {
    ENTRANCE_OPTION_ERROR,
    OPEN_ERROR,
    PWD_ERROR,
    PWD_EXIT_TYPE_ERROR,
    PWD_EXIT_GUIDE_ERROR,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EntryErrorType> getEntries() {
        return $ENTRIES;
    }
}
