/*
 * Defines every input the gift payment summary view model reduces: state updates fed from the
 * shared gift state and from network results, and screen triggers for starting payment, checking
 * its result and logging the page view.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.paysummary

import gift.GiftSendState
import kr.co.prinovo.user.network.model.GiftSummaryItem
import kr.co.prinovo.user.network.model.GiftType

sealed interface GiftPaySummaryAction {

    data class UpdateGiftPaySummary(
        val buttonText: String,
        val giftSummaryItem: GiftSummaryItem?,
        val giftType: GiftType?
    ): GiftPaySummaryAction

    data class UpdatePaymentInfo(val giftPaymentId: Int): GiftPaySummaryAction

    data object StartGiftPay: GiftPaySummaryAction

    data object CheckGiftPay: GiftPaySummaryAction

    data object LogViewPage: GiftPaySummaryAction

    data class UpdateState(
        val state: GiftSendState
    ): GiftPaySummaryAction

    data class FetchGiftPaySummary(
        val giftId: Int,
        val itemCount: Int
    ): GiftPaySummaryAction
}
