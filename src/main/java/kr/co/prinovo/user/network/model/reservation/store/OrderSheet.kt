package kr.co.prinovo.user.network.model.reservation.store

import serialization.JsonField

/**
 * Groups the display ids chosen under a single display set id.
 */
data class OrderSheet(
    @JsonField("display_ids") val displayIds: List<Long>,
    @JsonField("display_set_id") val displaySetId: Long
)
