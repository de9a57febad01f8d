/*
 * Holds the three values parsed from an image upload request.
 */
package app.imageupload

import com.google.gson.annotations.SerializedName

data class ImageUploadRequestData(
    @SerializedName("type")
    val type: String,
    @SerializedName("maxCount")
    val maxCount: Int,
    @SerializedName("compressSize")
    val compressSize: Int,
)
