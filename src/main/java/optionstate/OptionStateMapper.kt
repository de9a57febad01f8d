package optionstate

import house.onetime.HouseOneTimeOptionState
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.user.network.model.reservation.ReservationOptionDisplay
import kr.co.prinovo.user.network.model.reservation.toReservationDisplay

/** The store display offered beside the free options, as the option screen shows it. */
object OptionStateMapper {
    fun toOptionState(data: ReservationOptionDisplay): HouseOneTimeOptionState {
        val displaySet = data.displaySet
        return HouseOneTimeOptionState(
            displayTitle = displaySet?.title,
            displays = displaySet?.let { set -> set.displays.map { it.toReservationDisplay(set.id) } }.orEmpty().toImmutableList(),

        )
    }
}
