/*
 * Four room facility kinds, exposed through a cached Kotlin EnumEntries list built once in
 * declaration order.
 */
package app.house.manager;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RoomFacility {
    REFRIGERATOR,
    RESTROOM,
    KITCHEN,
    FULL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
