/*
 * Lists the regular flow's two screens, SUMMARY and ADDRESS_INFO, each paired with a ViewIds id
 * returned by getScreenId. getEntries exposes them in declaration order.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.regular;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.res2.ViewIds;

enum HouseRegularScreen {
    SUMMARY(ViewIds.houseRegularSummaryFragment),
    ADDRESS_INFO(ViewIds.houseRegularAddressInfoFragment);
    HouseRegularScreen(int screenId) {
        this.screenId = screenId;
    }
    private static final EnumEntries<HouseRegularScreen> entries = EnumEntriesKt.enumEntries(values());
    private final int screenId;
    public final int getScreenId() {
        return screenId;
    }

    public static EnumEntries<HouseRegularScreen> getEntries() {
        return entries;
    }
}
