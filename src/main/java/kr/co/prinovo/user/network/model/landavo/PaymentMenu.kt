/*
 * Gson model of one action menu entry, holding display text, a menuType string and a dimYn flag
 * read as a JSON boolean.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class PaymentMenu(
    @SerializedName("text")
    val text : String,
    @SerializedName("menuType")
    val menuType : String,
    @SerializedName("dimYn")
    val dimYn : Boolean,
) {
    /**
     * Known menuType values; menuType stays a plain String, so no enum check is applied when
     * parsing.
     */
    companion object {
        const val MENU_TYPE_HOUSE_MAIN = "HOUSE_MAIN"
        const val MENU_TYPE_SENIOR_MAIN = "SENIOR_MAIN"
        const val MENU_TYPE_METHOD_DELETE = "METHOD_DELETE"
    }
}
