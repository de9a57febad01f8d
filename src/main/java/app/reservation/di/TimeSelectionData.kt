/*
 * Time-selection state: AM and PM slot lists, an optional toast, the button's display item and its
 * disabled flag.
 */
package app.reservation.di

import kr.co.prinovo.user.network.model.reservation.ReservationCustomToast

data class TimeSelectionData (
    val amList: List<TimeItem> = emptyList(),
    val pmList: List<TimeItem> = emptyList(),
    val customToast: ReservationCustomToast? = null,
    val buttonType: DisplayItem = DisplayItem.DefaultButtonType,
    val isButtonDisabled: Boolean = false
)
