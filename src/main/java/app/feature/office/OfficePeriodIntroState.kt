/*
 * Holds the immutable UI state for an office service-period intro screen, with titles, the offered
 * period types and the selected call type.
 */
package app.feature.office

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.user.network.model.reservation.intro.OfficeIntroSection
import kr.co.prinovo.user.network.model.reservation.intro.ServicePeriodType

/**
 * Every field has a default, so a no-argument instance has an empty period list, nothing selected,
 * and no coverage URL or intro section.
 */
data class OfficePeriodIntroState(
    val title: String = "",
    val subTitle: String = "",
    val servicePeriodList: List<ServicePeriodType> = emptyList(),
    val selected: CallType? = null,
    val serviceCoverageUrl: String? = null,
    val officeIntroSection: OfficeIntroSection? = null,
)
