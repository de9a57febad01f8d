/*
 * Lists the single-use events that the one-room cleaning-tool step sends to its screen: back or
 * next navigation, opening a display's detail, a snackbar message and a vibration.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.dalrotor.oneroom

/**
 * 한칸청소 예약플로우 청소도구선택 이벤트
 */
sealed interface OneRoomViewEvent {
    data object ShowBackScreen : OneRoomViewEvent

    data object ShowNextScreen : OneRoomViewEvent

    data object Vibrate : OneRoomViewEvent

    data class ShowDisplayDetail(val setId: Long, val displayId: Long, val inStorage: Boolean): OneRoomViewEvent

    data class ShowSnackbar(val message: String): OneRoomViewEvent
}
