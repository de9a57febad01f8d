/*
 * Gson model for one button on a dynamic schedule card: its label, an optional type string and the
 * PushData it carries.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

data class ScheduleDynamicCardButton(
    @SerializedName("titleText")
    val titleText: String,

    @SerializedName("buttonType")
    val buttonType: String?,

    @SerializedName("pushData")
    val pushData: PushData
)
