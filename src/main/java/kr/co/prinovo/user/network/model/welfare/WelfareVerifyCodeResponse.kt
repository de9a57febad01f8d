/*
 * Verification reply: both fields are nullable, so callers must handle a missing dialog or
 * snackbar message.
 */
package kr.co.prinovo.user.network.model.welfare

import com.google.gson.annotations.SerializedName

data class WelfareVerifyCodeResponse(
    @field:SerializedName("dialog") val dialog : WelfareVerifyCodeSuccessDialogData?,
    @field:SerializedName("snackbarMessage") val snackbarMessage : String?
)
