/*
 * Lists extra info kinds (CCTV, free parking, its guide, memo) with NONE last, exposed as one
 * cached entries list.
 */
package app.address;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExtraInfoType {
    CCTV,
    FREE_PARKING,
    FREE_PARKING_GUIDE,
    ETC_MEMO,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ExtraInfoType> getEntries() {
        return $ENTRIES;
    }
}
