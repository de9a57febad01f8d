/*
 * Three request categories; getEntries returns one EnumEntries list built in declaration order at
 * class load.
 */
package app.schedule;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RequestKind {
    INNER_BUSINESS,
    URGENT_SCHEDULE,
    ETC;
    
    private static final EnumEntries<RequestKind> entries;

    static
    {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<RequestKind> getEntries()
    {
        return entries;
    }
}
