package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Holds OrderDetailGroupStorage entries under the "itemCompositions" JSON key.
 */
data class ItemCompositionSection(
    @JsonField("itemCompositions")
    val itemCompositions: List<OrderDetailGroupStorage>,
)
