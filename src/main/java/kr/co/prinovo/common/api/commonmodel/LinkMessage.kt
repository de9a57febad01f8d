/*
 * Holds a link message's title image and its size, title, body, button label and app link. Gson
 * fills it from snake_case keys, and it can be passed in Android bundles as a Parcelable.
 */
package kr.co.prinovo.common.api.commonmodel

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LinkMessage(
    @SerializedName("title_image_url") val titleImageUrl: String,
    @SerializedName("title_image_width") val titleImageWidth: Int,
    @SerializedName("title_image_height") val titleImageHeight: Int,
    @SerializedName("title") val title: String,
    @SerializedName("contents") val contents: String,
    @SerializedName("button_name") val buttonName: String,
    @SerializedName("app_link") val appLink: String
) : Parcelable
