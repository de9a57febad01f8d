package kr.co.prinovo.user.network.model.welfare

import X6.c_2

/**
 * Both fields are nullable. The key snackbarMessage uses a lowercase b, unlike
 * WelfarePartnerInquiry's snackBarMessage.
 */
data class WelfareVerifyCodeResponse(
    @field:c_2("dialog") val dialog : WelfareVerifyCodeSuccessDialogData?,
    @field:c_2("snackbarMessage") val snackbarMessage : String?
)
