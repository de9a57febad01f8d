/*
 * Gson-mapped banner entry that holds a url and an optional PushData, which defaults to null.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.PushData

data class Banner(
    @field:SerializedName("url")
    val url: String,
    @field:SerializedName("pushData")
    val pushData: PushData? = null
)
