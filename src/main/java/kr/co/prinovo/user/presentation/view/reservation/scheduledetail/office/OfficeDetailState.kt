/*
 * Screen state for an office schedule detail: Initial before data arrives, then Success carrying
 * the loaded contract, billing and usage data.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office

import kr.co.prinovo.user.network.model.reservation.BillingAmount
import kr.co.prinovo.user.network.model.reservation.ContractInfo
import kr.co.prinovo.user.network.model.reservation.OfficeContractType
import kr.co.prinovo.user.network.model.reservation.UsageInfo

sealed interface OfficeDetailState {
    object Initial : OfficeDetailState

    /**
     * Only the contract type and billing info are required; the other parts may be null.
     */
    data class Success(
        val scheduleId: Int,
        val officeContractType: OfficeContractType,
        val contractInfo: ContractInfo?,
        val billingInfo: BillingAmount,
        val usageInfo: UsageInfo?,
        val precautionList: List<String>?,
    ) : OfficeDetailState
}
