package kr.co.prinovo.user.network.model.landavo

import json.JsonField

/**
 * warningMessage may be null, while actionMenuList is declared non-null.
 */
data class PaymentMenuResponse(
    @JsonField("warningMessage")
    val warningMessage : String?,
    @JsonField("actionMenuList")
    val actionMenuList : List<PaymentMenu>
)
