/*
 * Holds badge text with its background and text color strings; @Parcelize generates the Parcelable
 * implementation, so it can go into a Bundle or Intent.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusBadge(
    @SerializedName("bgColor")
    val bgColor: String,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("text")
    val text: String,
) : Parcelable
