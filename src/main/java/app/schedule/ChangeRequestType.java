/*
 * Enumerates six kinds of change request and builds one EnumEntries list at class load, so each
 * getEntries call reuses it instead of copying values().
 */
package app.schedule;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ChangeRequestType {
    CHANGE_REQUEST_SERVICE_OPTION_TYPE,
    CHANGE_REQUEST_MEMO_TYPE,
    CHANGE_REQUEST_GARBAGE_MEMO_TYPE,
    CHANGE_REQUEST_ADDRESS_TYPE,
    CHANGE_REQUEST_NECESSARY_ADDRESS_TYPE,
    CHANGE_REQUEST_EXTRA_TYPE;
    
    private static final EnumEntries<ChangeRequestType> entries;

    static
    {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<ChangeRequestType> getEntries()
    {
        return entries;
    }
}
