package kr.co.prinovo.user.network.model.reservation.intro

import X6.c_2

import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * pushData defaults to null, so a banner can be built from a url alone.
 */
data class Banner(
    @field:c_2("url")
    val url: String,
    @field:c_2("pushData")
    val pushData: PushData? = null
)
