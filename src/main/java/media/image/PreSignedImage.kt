/*
 * Gson-mapped pair of URL strings read from the presignedUrl and responseUrl keys.
 */
package media.image

import com.google.gson.annotations.SerializedName

data class PreSignedImage(
    @SerializedName("presignedUrl") val presignedUrl: String,
    @SerializedName("responseUrl") val responseUrl: String
)
