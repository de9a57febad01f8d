/*
 * One-off screen events: opening a web page or showing a snackbar.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.oneroom

sealed interface HouseOneRoomGarbageViewEvent {
    data class ShowExcludeService(val url: String?) : HouseOneRoomGarbageViewEvent
    data class ShowSnackbar(val message: String) : HouseOneRoomGarbageViewEvent
}
