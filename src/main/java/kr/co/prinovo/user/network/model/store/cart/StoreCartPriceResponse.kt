/*
 * Cart price summary that Gson reads from JSON and Parcelize makes Parcelable, so the whole object
 * can be put in a Bundle or Intent.
 */
package kr.co.prinovo.user.network.model.store.cart

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kr.co.prinovo.user.network.model.RowData

/**
 * The upperRows and lowerRows lists keep the order given in the JSON.
 */
@Parcelize
data class StoreCartPriceResponse(
    @SerializedName("displayCount") val displayCount: Int,
    @SerializedName("totalPrice") val totalPrice: Int,
    @SerializedName("shipmentText") val shipmentText: String,
    @SerializedName("upperRows") val upperRows: List<RowData>,
    @SerializedName("lowerRows") val lowerRows: List<RowData>
) : Parcelable
