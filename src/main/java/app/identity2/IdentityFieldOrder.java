/*
 * Same names as IdentityField, but MOBILE_CARRIER comes before RESIDENT_BACK_NUMBER, so these
 * ordinals don't follow IdentityField's order values.
 */
package app.identity2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentityFieldOrder {
    NAME,
    RESIDENT_FRONT_NUMBER,
    MOBILE_CARRIER,
    RESIDENT_BACK_NUMBER,
    PHONE_NUMBER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
