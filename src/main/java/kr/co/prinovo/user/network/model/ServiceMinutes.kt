/*
 * One service-duration option parsed from JSON by Gson.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only subMessage is a var, so it can be reassigned after parsing. It still counts in the
 * generated equals and hashCode.
 */
data class ServiceMinutes(
    @SerializedName("price")
    val price: Int,
    @SerializedName("minutes")
    val minutes: Int,
    @SerializedName("worktime_user")
    val workTimeUser: Int,
    @SerializedName("has_next")
    val hasNext: Boolean,
    @SerializedName("has_before")
    val hasBefore: Boolean,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("sub_message")
    var subMessage:String? = null
) : Serializable
