/*
 * Lists the two screens of the kitchen garbage flow, SUMMARY and ADDRESS_INFO, and maps each one
 * to a navigation destination id from ViewIds.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.res2.ViewIds;

enum KitchenGarbageScreen {
    SUMMARY(ViewIds.houseKitchenSummaryFragment),
    ADDRESS_INFO(ViewIds.houseKitchenAddressInfoFragment)
    ;

    /**
     * Built once from values(); getEntries returns this same list every time.
     */
    private static final EnumEntries<KitchenGarbageScreen> $ENTRIES = EnumEntriesKt.enumEntries(values());

    // Navigation destination id of this screen.
    private final int screenId;

    KitchenGarbageScreen(int screenId) {
        this.screenId = screenId;
    }

    public static EnumEntries<KitchenGarbageScreen> getEntries() {
        return $ENTRIES;
    }

    public final int getScreenId() {
        return screenId;
    }
}
