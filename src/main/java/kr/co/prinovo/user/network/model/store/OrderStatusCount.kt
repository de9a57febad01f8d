package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Each count defaults to zero when built without that value.
 */
data class OrderStatusCount(
    @JsonField("completedCount")
    val completedCount: Int = 0,
    @JsonField("preparedCount")
    val preparedCount: Int = 0,
    @JsonField("deliveringCount")
    val deliveringCount: Int = 0,
    @JsonField("deliveryCompletedCount")
    val deliveryCompletedCount: Int = 0
)
