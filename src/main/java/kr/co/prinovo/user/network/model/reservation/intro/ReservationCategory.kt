package kr.co.prinovo.user.network.model.reservation.intro

import json.JsonField
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Only title and sectionList are non-null; subTitle, serviceCoveragePushData and abTest may be
 * null.
 */
data class ReservationCategory(
    @field:JsonField("title")
    val title: String,
    @field:JsonField("subTitle")
    val subTitle: String?,
    @field:JsonField("sectionList")
    val sectionList: List<Section>,
    @field:JsonField("serviceCoveragePushData")
    val serviceCoveragePushData: PushData?,
    @field:JsonField("abTest")
    val abTest: String?
)
