package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The content of a CTALK log: a notice card, or a marketing card when it has an image.
 */
data class CTalkMessage(
    @SerializedName("content") val content: String,
    @SerializedName("title") val title: String?,
    @SerializedName("postScript") val postScript: String?,
    @SerializedName("buttonType") val buttonType: ButtonType?,
    @SerializedName("button") val button: List<CTalkButton>?,
    @SerializedName("img") val image: CTalkImage?,
) : ChatMessage
