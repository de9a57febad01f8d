package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Wrapper matching the "addresses" array of the address list response.
 */
data class StoreAddressList(
    @JsonField("addresses") val addresses: List<StoreAddress>
)
