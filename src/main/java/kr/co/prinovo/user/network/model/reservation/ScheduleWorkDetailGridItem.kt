package kr.co.prinovo.user.network.model.reservation

import X6.c_2
import java.io.Serializable

/**
 * quantityText is optional; dimYn is held as a Boolean, not text.
 */
data class ScheduleWorkDetailGridItem(
    @c_2("icon_url")
    val iconUrl: String,
    @c_2("text")
    val text: String,
    @c_2("quantity_text")
    val quantityText: String?,
    @c_2("dim_yn")
    val dimYn: Boolean,
) : Serializable
