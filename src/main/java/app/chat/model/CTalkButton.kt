package app.chat.model

import com.google.gson.annotations.SerializedName
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * A button of a CTALK card; a press opens its push data.
 */
data class CTalkButton(
    @SerializedName("text") val text: String,
    @SerializedName("temporaryYn") val temporaryYn: Boolean?,
    @SerializedName("pushData") val pushData: PushData?,
)
