/*
 * Parcelable Gson model with a required title and optional description and button, read from
 * matching JSON keys.
 */
package app.schedule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingSuccess(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("button")
    val button: RatingSuccessButton?
) : Parcelable
