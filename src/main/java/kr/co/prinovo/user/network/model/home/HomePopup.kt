package kr.co.prinovo.user.network.model.home

import X6.c_2
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * pushData and ratio are nullable, so readers must handle either being absent.
 */
data class HomePopup(
    @c_2("id")
    val id: Int,
    @c_2("url")
    val url: String,
    @c_2("pushData")
    val pushData: PushData?,
    @c_2("ratio")
    val ratio: Float?,
)
