/*
 * Immutable state for a one-room intro screen; the intro data, newbie flag and selected call type
 * start null until set, and the three expand flags start true, so those sections open expanded.
 */
package reservation.oneroom.intro

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.reservation.oneroom.OneRoomIntro

data class OneRoomFlowIntroState(
    val oneRoomIntro: OneRoomIntro? = null,
    val navigationType: ScreenTransition = ScreenTransition.BACK_B,
    val square: Int = 0,
    val newbieYn: Boolean? = null,
    val isExpandOfReservationNotices: Boolean = true,
    val isExpandOfCleaningScope: Boolean = true,
    val isExpandOfExcludeService: Boolean = true,
    val selectedCallType: CallType? = null
)
