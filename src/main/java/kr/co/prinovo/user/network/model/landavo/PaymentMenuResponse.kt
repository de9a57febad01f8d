/*
 * Gson model of a payment action menu: an optional warning message plus the list of PaymentMenu
 * entries.
 */
package kr.co.prinovo.user.network.model.landavo

import com.google.gson.annotations.SerializedName

data class PaymentMenuResponse(
    @SerializedName("warningMessage")
    val warningMessage : String?,
    @SerializedName("actionMenuList")
    val actionMenuList : List<PaymentMenu>
)
