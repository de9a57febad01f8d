package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The content of a VIDEO log.
 */
data class VideoMessage(
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("videoLength") val videoLength: String?,
) : ChatMessage
