package kr.co.prinovo.user.network.model.reservation.cancel

import X6.c_2

/**
 * Only the fee description and the regular-fee text and highlight are nullable. The dialog and
 * title strings are always required.
 */
data class CancelAvailable(
    @field:c_2("dialog_title")
    val dialogTitle: String,
    @field:c_2("dialog_button")
    val dialogButton: String,
    @field:c_2("title")
    val title: String,
    @field:c_2("cancel_fee_description")
    val cancelFeeDescription: String?,
    // 활성화처리 항목
    @field:c_2("cancel_available_yn")
    val cancelAvailableYn: Boolean,
    @field:c_2("regular_cancel_fee_text")
    val regularCancelFeeText: String?,
    @field:c_2("regular_cancel_fee_highlight")
    val regularCancelFeeHighLight: String?,
)
