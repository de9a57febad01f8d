package kr.co.prinovo.user.network.model.reservation.store

import serialization.JsonField
import kr.co.prinovo.user.network.model.store.detail.DetailImageType

/**
 * Pairs a detail image type with the url of that image.
 */
data class ReservationStoreDetailInfo(
    @JsonField("type") val type: DetailImageType,
    @JsonField("url") val url: String,
)
