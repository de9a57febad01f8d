/*
 * Five identity fields, each carrying an order number equal to its declaration position plus one.
 * getOrder exposes that number, and getEntries lists every constant.
 */
package app.identity2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IdentityField {
    NAME(1),
    RESIDENT_FRONT_NUMBER(2),
    RESIDENT_BACK_NUMBER(3),
    MOBILE_CARRIER(4),
    PHONE_NUMBER(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int order;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    IdentityField(int order) {
        this.order = order;
    }

    public final int getOrder() {
        return this.order;
    }
}
