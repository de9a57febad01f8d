package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Wrapper matching the "couponList" array of the coupon response.
 */
data class MelreVioList(
    @JsonField("couponList") val couponList: List<MelreVio>
)
