/*
 * Gson binds four same-named JSON keys: pre-signed URLs for a video and its thumbnail, each paired
 * with a response URL.
 */
package upload

import com.google.gson.annotations.SerializedName

data class VideoPreSignedUrl(
    @SerializedName("videoPreSignedUrl") val videoPreSignedUrl : String,
    @SerializedName("thumbnailPreSignedUrl") val thumbnailPreSignedUrl : String,
    @SerializedName("videoResponseUrl") val videoResponseUrl : String,
    @SerializedName("thumbnailResponseUrl") val thumbnailResponseUrl : String,
)
