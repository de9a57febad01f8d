/*
 * Gson model of an address cut down to id, detail text and an availability flag. @Parcelize makes
 * it Parcelable, so it can travel in a Bundle or Intent.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleAddress(
    @SerializedName("id")
    val id : Int,
    @SerializedName("detail")
    val detail : String,
    @SerializedName("isAvailable")
    val isAvailable : Boolean
) : Parcelable
