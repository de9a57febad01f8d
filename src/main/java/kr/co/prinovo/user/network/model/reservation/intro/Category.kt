/*
 * Gson-mapped category entry. Its title and subtitle are required texts, while the image badge,
 * icon and PushData are nullable and may be missing.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.common.api.commonmodel.PushData

data class Category(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("subTitle")
    val subTitle: String,
    @field:SerializedName("imageBadge")
    val imageBadge: ImageBadge? = null,
    @field:SerializedName("icon")
    val icon: Icon? = null,
    @field:SerializedName("pushData")
    val pushData: PushData? = null
)
