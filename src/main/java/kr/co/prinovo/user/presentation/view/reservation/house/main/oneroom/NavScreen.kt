/*
 * Ties each one-room main flow step to a navigation destination id and resolves an id back to its
 * step.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom

import androidx.annotation.IdRes
import app.res2.ViewIds

enum class NavScreen(@IdRes val navigationFragmentId: Int) {
    FLOW(ViewIds.oneRoomFlow),
    SUMMARY(ViewIds.oneRoomSummary),
    PAYMENT(ViewIds.aldaNo),
    EDIT_GUIDE(ViewIds.oneRoomObsaZa),
    CLEANING_TOOL(ViewIds.oneRoomDalroTor);

    companion object {
        /**
         * Returns null when the id is null or matches no entry.
         */
        fun getOneRoomMainScreen(navigationRoomMainFragmentId: Int?): NavScreen? =
            NavScreen.entries.firstOrNull { it.navigationFragmentId == navigationRoomMainFragmentId }
    }
}
