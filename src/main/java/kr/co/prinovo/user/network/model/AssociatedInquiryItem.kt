/*
 * Gson model pairing an inquiry title with the PushData delivered alongside it.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class AssociatedInquiryItem(
    @SerializedName("title") val title: String,
    @SerializedName("push_data") val pushData: PushData
)
