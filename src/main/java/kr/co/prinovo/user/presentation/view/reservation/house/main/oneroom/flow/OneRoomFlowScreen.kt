/*
 * Maps each step of the one-room flow to its navigation destination id and to whether that step's
 * bottom button is drawn filled.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.main.oneroom.flow

import app.res2.ViewIds

enum class OneRoomFlowScreen(
    val navigationFragmentId: Int,
    val bottomButtonFilled: Boolean,
) {
    INTRO(ViewIds.oneRoomFlowIntro, true),
    ADDRESS_CHOICE(ViewIds.oneRoomAddressChoice, true),
    DATE_TIME(ViewIds.oneRoomFlowOneTimeDateTime, false),
    DATE_TIME_REGULAR(ViewIds.oneRoomFlowRegularDateTime, false),
    GUIDE(ViewIds.oneRoomGarbage, false),
    HOUSE_DETAIL(ViewIds.oneRoomAddressInfo, false),
    ENTRANCE(ViewIds.oneRoomFlowEntrance, false);

    companion object {
        /**
         * Returns null for a null id or one no entry uses; if two entries shared an id,
         * declaration order picks the first.
         */
        fun getOneRoomFlowScreen(fragmentId: Int?): OneRoomFlowScreen? {
            return entries.firstOrNull { fragmentId != null && it.navigationFragmentId == fragmentId }
        }
    }
}
