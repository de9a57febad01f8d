/*
 * Gson model of the partner-inquiry reply: snackbar message, its button label and an introduction
 * URL, read by WelfareRepository.
 */
package kr.co.prinovo.user.network.model.welfare

import com.google.gson.annotations.SerializedName

data class WelfarePartnerInquiry(
    @field:SerializedName("snackBarMessage") val snackBarMessage: String,
    @field:SerializedName("snackBarButtonText") val snackBarButtonText: String,
    @field:SerializedName("b2bIntroductionUrl") val b2bIntroductionUrl : String
)
