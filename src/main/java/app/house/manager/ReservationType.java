package app.house.manager;

import I8.a_2;

import I8.b_2;

public enum ReservationType {
    ONETIME,
    REGULAR,
    PARTIAL,
    OFFICE_REGULAR,
    OFFICE_ONETIME;

    /**
     * Built once at class load, so getEntries always returns the same object.
     */
    private static final a_2 $ENTRIES = b_2.enumEntries(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
