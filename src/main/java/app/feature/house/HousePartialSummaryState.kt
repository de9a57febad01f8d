/*
 * Holds the immutable UI state for a partial house-service summary screen: titles, manager choice,
 * address, selected options, guide texts, reservation notices and link, total price and cart size.
 * Through ErrorStateAware it reports an unexpected state whenever the address id or option data is
 * absent.
 */
package app.feature.house

import app.common.ErrorStateAware
import app.house.manager.ManagerSelection
import app.house.option.PartialOptionData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.user.network.model.address.AddressSummary

data class HousePartialSummaryState(
    val bigTitle: String = "",
    val smallTitle: String = "",
    val managerUi: ManagerSelection = ManagerSelection.SmartMatching,
    val addressId: Int? = null,
    val addressSummary: AddressSummary = AddressSummary(),
    val partialOptionData: PartialOptionData? = null,
    val guideOfDisposeGarbage: String? = null,
    val guideAfterEnteringTheRoom: String? = null,
    val reservationNotices: ImmutableList<String> = persistentListOf(),
    val reservationLinkText: String = "",
    val reservationNoticeUrl: String? = null,
    val totalPrice: Int = 0,
    val cartSize: Int? = null,
) : ErrorStateAware {

    /**
     * Both checked fields default to null, so a state built only from defaults reports this error
     * until both are supplied.
     */
    override fun isUnexpectedStateError(): Boolean = addressId == null || partialOptionData == null
}
