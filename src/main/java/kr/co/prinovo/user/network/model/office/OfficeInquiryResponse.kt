/*
 * Gson model of an office inquiry reply, carrying only the server's success message.
 */
package kr.co.prinovo.user.network.model.office

import com.google.gson.annotations.SerializedName

data class OfficeInquiryResponse(
    @SerializedName("success_msg")
    val successMsg : String
)
