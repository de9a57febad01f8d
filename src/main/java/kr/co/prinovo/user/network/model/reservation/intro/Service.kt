package kr.co.prinovo.user.network.model.reservation.intro

import json.JsonField
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Reads the all-lowercase key "subtitle", unlike ReservationCategory's "subTitle"; only title and
 * iconUrl are non-null.
 */
data class Service(
    @field:JsonField("title")
    val title: String,
    @field:JsonField("subtitle")
    val subtitle: String? = null,
    @field:JsonField("iconUrl")
    val iconUrl: String,
    @field:JsonField("imageBadge")
    val imageBadge: ImageBadge? = null,
    @field:JsonField("pushData")
    val pushData: PushData? = null,
)
