/*
 * Holds a required title plus an optional description and warning parsed by Gson; @Parcelize makes
 * it Parcelable, so it can travel in an Intent.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RepaymentData(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("warning_message")
    val warningMessage: String?
) : Parcelable
