/*
 * Three match outcomes, with their EnumEntries list built once in declaration order and shared by
 * getEntries.
 */
package app.schedule;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MatchState {
    MATCHED,
    NOT_MATCHED,
    ADJUSTMENT;
    
    private static final EnumEntries<MatchState> entries;

    static
    {
        entries = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries<MatchState> getEntries()
    {
        return entries;
    }
}
