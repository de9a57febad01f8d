package kr.co.prinovo.user.network.model.reservation.intro

import X6.c_2

import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Only title and subTitle are required. Badge, icon and pushData default to null.
 */
data class Category(
    @field:c_2("title")
    val title: String,
    @field:c_2("subTitle")
    val subTitle: String,
    @field:c_2("imageBadge")
    val imageBadge: ImageBadge? = null,
    @field:c_2("icon")
    val icon: Icon? = null,
    @field:c_2("pushData")
    val pushData: PushData? = null
)
