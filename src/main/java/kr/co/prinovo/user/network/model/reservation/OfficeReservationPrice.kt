package kr.co.prinovo.user.network.model.reservation

import X6.c_2

import java.io.Serializable

/**
 * Serializable as a whole, so PriceTable must be serializable too. items is required, while
 * discountItems, itemsTotalTitle and totalWarningText may be null.
 */
data class OfficeReservationPrice(
    @c_2("total_price")
    val totalPrice: Int,
    @c_2("items")
    val items: List<PriceTable>,
    @c_2("items_total_title")
    val itemsTotalTitle: String?,
    @c_2("items_total_description")
    val itemsTotalDescriptions: String,
    @c_2("discount_items")
    val discountItems: List<PriceTable>?,
    @c_2("total_title")
    val totalTitle: String,
    @c_2("total_description")
    val totalDescription: String,
    @c_2("total_warning_text")
    val totalWarningText: String?,
    @c_2("vat_info_url")
    val vatInfoUrl:String? = ""
) : Serializable
