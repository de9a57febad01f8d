/*
 * Lists house notice kinds, from detail and phone through entrance, pet, baby, CCTV, parking and
 * cleaning guide, ending with NONE; getEntries returns one cached list.
 */
package app.address;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HouseNoticeType {
    DETAIL,
    PHONE,
    ENTRANCE,
    ENTRANCE_STAY_AT_HOME,
    ENTRANCE_STAY_AT_HOME_GUIDE,
    ENTRANCE_PWD,
    PET,
    BABY,
    CCTV,
    PARKING,
    PARKING_GUIDE,
    CLEANING_GUIDE,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HouseNoticeType> getEntries() {
        return $ENTRIES;
    }
}
