/*
 * Holds immutable state for a kitchen reservation screen, starting with empty titles and lists, an
 * empty cart and no price.
 */
package jalmetix

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kr.co.prinovo.user.network.model.reservation.ReservationPrice
import kr.co.prinovo.user.network.model.reservation.ReservationDalroTor
import reservation2.ReservationDisplayUi

/**
 * The cart maps each Long key to a set of Long values. reservationPrice stays null until a price
 * is supplied through copy.
 */
data class HouseKitchenDalroTorState(
    val title: String = "",
    val dalroTor: ImmutableList<ReservationDalroTor> = persistentListOf(),
    val displayTitle: String = "",
    val displays: ImmutableList<ReservationDisplayUi> = persistentListOf(),
    val cart: ImmutableMap<Long, Set<Long>> = persistentMapOf(),
    val reservationPrice: ReservationPrice? = null
)
