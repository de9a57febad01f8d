/*
 * Lists two serializable change scopes, ONE_DAY and ALL, and caches their Kotlin EnumEntries list
 * once for getEntries.
 */
package app.reservation.servicetime;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.io.Serializable;

public enum ChangeScope implements Serializable {
    ONE_DAY,
    ALL;

    private static final EnumEntries<ChangeScope> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChangeScope> getEntries() {
        return $ENTRIES;
    }
}
