package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The picture of a CTALK card.
 */
data class CTalkImage(
    @SerializedName("url") val url: String?,
)
