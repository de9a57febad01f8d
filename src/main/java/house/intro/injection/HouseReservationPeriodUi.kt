/*
 * Immutable UI data for the reservation period intro. Every field has a default, so an empty
 * instance is valid, and a null selected means no CallType has been chosen.
 */
package house.intro.injection

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.reservation.RegularFaq
import kr.co.prinovo.user.network.model.reservation.intro.ServicePeriodType

data class HouseReservationPeriodUi(
    val title: String = "",
    val subTitle: String = "",
    val faqTitle: String = "",
    val servicePeriodList: List<ServicePeriodType> = emptyList(),
    val regularFaq: List<RegularFaq> = emptyList(),
    val selected: CallType? = null,
    val serviceCoverageUrl: String = "",
)
