/*
 * Gson binds same-named JSON keys into a pre-signed image URL and its response URL.
 */
package upload

import com.google.gson.annotations.SerializedName

data class ImagePreSignedUrl(
    @SerializedName("imagePreSignedUrl") val imagePreSignedUrl : String,
    @SerializedName("imageResponseUrl") val imageResponseUrl : String,
)
