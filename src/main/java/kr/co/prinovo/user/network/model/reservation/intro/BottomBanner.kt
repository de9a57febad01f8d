package kr.co.prinovo.user.network.model.reservation.intro

import dd.c_2

import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * url is always present; pushData is nullable, so a banner may carry none.
 */
data class BottomBanner(
    @c_2("url")
    val url : String,
    @c_2("pushData")
    val pushData : PushData?
)
