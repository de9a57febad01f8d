/*
 * Holds a reservation's price breakdown read from JSON under the Gson SerializedName keys: a
 * total, the item lines, optional discount lines, and the titles, descriptions and warning text
 * shown with them.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * vatInfoUrl falls back to an empty string only when Kotlin code leaves that argument out.
 */
data class OfficeReservationPrice(
    @SerializedName("total_price")
    val totalPrice: Int,
    @SerializedName("items")
    val items: List<PriceTable>,
    @SerializedName("items_total_title")
    val itemsTotalTitle: String?,
    @SerializedName("items_total_description")
    val itemsTotalDescriptions: String,
    @SerializedName("discount_items")
    val discountItems: List<PriceTable>?,
    @SerializedName("total_title")
    val totalTitle: String,
    @SerializedName("total_description")
    val totalDescription: String,
    @SerializedName("total_warning_text")
    val totalWarningText: String?,
    @SerializedName("vat_info_url")
    val vatInfoUrl:String? = ""
) : Serializable
