package regularoption

import house.regular.option.HouseRegularOptionState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.network.model.reservation.ReservationOptionDisplay
import kr.co.prinovo.user.network.model.reservation.toReservationDisplay

/** The store display offered beside the regular options, as the option screen shows it. */
fun ReservationOptionDisplay.toOptionState(): HouseRegularOptionState {
    val set = displaySet
    return HouseRegularOptionState(
        displayTitle = set?.title,
        displays = set?.displays?.map { it.toReservationDisplay(set.id) }.orEmpty().toImmutableList(),
    )
}
