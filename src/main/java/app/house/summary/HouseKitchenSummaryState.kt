/*
 * Holds the kitchen reservation summary state: titles, hood flag, manager choice, address, garbage
 * options, guide texts, notices and price. Through ErrorStateAware it reports an unexpected-state
 * error whenever no address id is set.
 */
package app.house.summary

import app.common.ErrorStateAware
import app.house.manager.ManagerSelection
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.network.model.reservation.WorkType

/**
 * Defaults give smart matching as the manager, a zero total and a null cart size, and addressId
 * stays null until set.
 */
data class HouseKitchenSummaryState(
    val bigTitle: String = "",
    val smallTitle: String = "",
    val hoodYn: Boolean = false,
    val managerUi: ManagerSelection = ManagerSelection.SmartMatching,
    val addressId: Int? = null,
    val addressSummary: AddressSummary = AddressSummary(),
    val optionsOfGarbage: ImmutableList<WorkType.GarbageType> = persistentListOf(),
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val reservationNotices: ImmutableList<String> = persistentListOf(),
    val reservationLinkText: String = "",
    val reservationNoticeUrl: String? = null,
    val totalPrice: Int = 0,
    val cartSize: Int? = null
) : ErrorStateAware {
    /**
     * Only addressId is checked, so an empty address summary or zero price is never flagged.
     */
    override fun isUnexpectedStateError(): Boolean = addressId == null
}
