package kr.co.prinovo.user.network.model.store

import json.JsonField

import kr.co.prinovo.common.api.commonmodel.PushData

/**
 * Pairs the button label with its PushData; neither field has a default.
 */
data class PurchaseInfoButton(
    @JsonField("pushData")
    val pushData: PushData,
    @JsonField("buttonText")
    val buttonText: String,
)
