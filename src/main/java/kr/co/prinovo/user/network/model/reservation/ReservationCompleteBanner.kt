package kr.co.prinovo.user.network.model.reservation

import serialization.JsonField
import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * The JSON key "id" maps to bannerId. pushData is required, not nullable.
 */
data class ReservationCompleteBanner(
    @JsonField("id")
    val bannerId: Int,
    @JsonField("imgUrl")
    val imgUrl: String,
    @JsonField("pushData")
    val pushData: PushData,
)
