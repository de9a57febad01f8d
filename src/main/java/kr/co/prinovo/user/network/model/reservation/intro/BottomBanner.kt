/*
 * Gson model of a reservation intro bottom banner, holding a url and optional PushData that may be
 * null.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.PushData

data class BottomBanner(
    @SerializedName("url")
    val url : String,
    @SerializedName("pushData")
    val pushData : PushData?
)
