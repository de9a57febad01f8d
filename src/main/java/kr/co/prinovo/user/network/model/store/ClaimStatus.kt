package kr.co.prinovo.user.network.model.store

import json.JsonField

/**
 * Unlike sibling models, properties are var and can be reassigned after parsing.
 */
data class ClaimStatus(
    @JsonField("claimOrderIcId")
    var claimOrderIcId: Long,
    @JsonField("statuses")
    var statuses: List<ClaimProgressStatus>,
)
