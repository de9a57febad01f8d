package kr.co.prinovo.user.network.model.user

import json.JsonField

/**
 * Wraps the carrier list sent under the "carriers" JSON key.
 */
data class CiCarrier(
    @JsonField("carriers")
    val carriers: List<MobileCarrier>
)
