/*
 * Lists the kinds of office-entry information, from office address and contact details through
 * open and password errors, CCTV and parking to a memo, ending with NONE; getEntries returns one
 * list built once from values() in declaration order.
 */
package app.address;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BringIntoOfficeInfoType {
    OFFICE_ADDRESS,
    OFFICE_ALIAS,
    BRING_INTO_OFFICE_ADDRESS,
    BRING_INTO_OFFICE_USER_NAME,
    BRING_INTO_OFFICE_USER_PHONE,
    BRING_INTO_OFFICE_EMERGENCY_PHONE,
    BRING_INTO_OFFICE_EMAIL,
    BRING_INTO_OPEN_ERROR,
    BRING_INTO_PWD_ERROR,
    BRING_INTO_CCTV,
    BRING_INTO_FREE_PARKING,
    FREE_PARKING_GUIDE,
    ETC_MEMO,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BringIntoOfficeInfoType> getEntries() {
        return $ENTRIES;
    }
}
