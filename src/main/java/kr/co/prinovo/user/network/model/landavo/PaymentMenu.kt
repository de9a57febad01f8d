package kr.co.prinovo.user.network.model.landavo

import json.JsonField

data class PaymentMenu(
    @JsonField("text")
    val text : String,
    @JsonField("menuType")
    val menuType : String,
    @JsonField("dimYn")
    val dimYn : Boolean,
) {
    /**
     * menuType is a plain String, so values outside these constants still deserialize; compare
     * against them explicitly.
     */
    companion object {
        const val MENU_TYPE_HOUSE_MAIN = "HOUSE_MAIN"
        const val MENU_TYPE_SENIOR_MAIN = "SENIOR_MAIN"
        const val MENU_TYPE_METHOD_DELETE = "METHOD_DELETE"
    }
}
