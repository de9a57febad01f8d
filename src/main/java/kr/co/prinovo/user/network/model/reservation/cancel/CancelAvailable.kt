/*
 * Gson-mapped model for a reservation cancellation dialog, with its title and button text, a
 * heading, optional fee texts and a flag that tells whether cancelling is allowed.
 */
package kr.co.prinovo.user.network.model.reservation.cancel

import com.google.gson.annotations.SerializedName

data class CancelAvailable(
    @field:SerializedName("dialog_title")
    val dialogTitle: String,
    @field:SerializedName("dialog_button")
    val dialogButton: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("cancel_fee_description")
    val cancelFeeDescription: String?,
    // 활성화처리 항목
    @field:SerializedName("cancel_available_yn")
    val cancelAvailableYn: Boolean,
    @field:SerializedName("regular_cancel_fee_text")
    val regularCancelFeeText: String?,
    @field:SerializedName("regular_cancel_fee_highlight")
    val regularCancelFeeHighLight: String?,
)
