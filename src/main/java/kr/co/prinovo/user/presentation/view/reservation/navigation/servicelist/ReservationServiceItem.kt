/*
 * Rows of the reservation service list, each either a section header (Title) or a selectable
 * service (Service) with an optional icon, badge and push data.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist

import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.network.model.reservation.intro.ImageBadge

sealed class ReservationServiceItem {
    data class Title(
        val title: String,
    ): ReservationServiceItem()

    data class Service(
        val title: String,
        val iconUrl: String? = "",
        val imagerBadge: ImageBadge? = null,
        val pushData: PushData? = null
    ): ReservationServiceItem()
}
