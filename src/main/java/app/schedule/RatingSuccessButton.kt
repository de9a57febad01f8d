/*
 * Parcelable Gson model for the button nested in RatingSuccess: required text and PushData, plus
 * optional highlight text and highlight color read as strings.
 */
package app.schedule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

import kr.co.prinovo.common.api.commonmodel.PushData

@Parcelize
data class RatingSuccessButton(
    @SerializedName("text")
    val text: String,
    @SerializedName("highlight_text")
    val highlightText: String?,
    @SerializedName("highlight_color")
    val highlightColor: String?,
    @SerializedName("push_data")
    val pushData: PushData
) : Parcelable
