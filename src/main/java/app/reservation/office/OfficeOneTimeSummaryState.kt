/*
 * Immutable state for a one-time office reservation summary: address id and details, visit date
 * and time, work time, garbage options, guidance texts, entrance and extra-info data, notices,
 * link text and price.
 */
package app.reservation.office

import app.address.OfficeAddressEntranceData
import app.address.OfficeAddressExtraInfoData
import kotlinx.collections.immutable.ImmutableList
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kotlinx.collections.immutable.persistentListOf
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.office.OfficeAddressInfo

/**
 * Every field has a default, so an empty instance exists before data arrives; unknown values stay
 * null, lists start as empty persistent lists, and numbers start at 0. Being a data class, updates
 * go through copy.
 */
data class OfficeOneTimeSummaryState(
    val addressId: Int? = null,
    val workTime: Int = 0,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val officeAddressInfo: OfficeAddressInfo? = null,
    val optionsOfGarbage: ImmutableList<OfficeGarbageOption> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val guideOfDalroTor: String? = null,
    val officeAddressEntranceData: OfficeAddressEntranceData = OfficeAddressEntranceData(),
    val officeAddressExtraInfoData: OfficeAddressExtraInfoData = OfficeAddressExtraInfoData(),
    val reservationNotices: ImmutableList<String> = persistentListOf(),
    val reservationLinkText: String = "",
    val reservationNoticeUrl: String? = null,
    val price: Int = 0
)
