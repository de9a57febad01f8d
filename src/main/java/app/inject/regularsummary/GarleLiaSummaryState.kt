package app.inject.regularsummary

import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import java.time.LocalDate
import java.time.LocalTime

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import app.address.OfficeAddressEntranceData
import app.address.OfficeAddressExtraInfoData

import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.office.OfficeAddressInfo
import kr.co.prinovo.user.network.model.reservation.GarleLiaPaymentSummary

/**
 * Every field has a default, so GarleLiaSummaryState() is a valid starting state. Nullable
 * fields start null, price and workTime start at 0, and lists start empty and read-only. Change
 * one with copy().
 */
data class GarleLiaSummaryState(
        val addressId: Int? = null,
        val workTime: Int = 0,
        val visitDate: LocalDate? = null,
        val visitTime: LocalTime? = null,
        val period: Period = Period.EVERY_WEEK,
        val daysOfWeek: ImmutableList<Int> = persistentListOf(),
        val garleLiaSummary: GarleLiaPaymentSummary? = null,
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
        val price: Int = 0,
)
