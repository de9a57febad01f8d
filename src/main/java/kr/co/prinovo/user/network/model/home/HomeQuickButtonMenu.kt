package kr.co.prinovo.user.network.model.home

import X6.c_2
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * pushData has no default, so Kotlin callers must pass it explicitly, even as null.
 */
data class HomeQuickButtonMenu(
    @c_2("status_text")
    val title: String,
    @c_2("image_url")
    val imgUrl: String,
    val newBadgeYn: Boolean = false,
    val revision: Long? = null,
    @c_2("status_badge")
    val statusBadge: HomeQuickStatusBadge? = null,
    @c_2("push_data")
    val pushData: PushData?,
)
