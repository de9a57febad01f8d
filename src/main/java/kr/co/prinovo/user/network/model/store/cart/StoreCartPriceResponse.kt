package kr.co.prinovo.user.network.model.store.cart

import X6.c_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import kr.co.prinovo.user.network.model.RowData

/**
 * Parcelize generates the Parcelable code, so every field, including both RowData lists, must be
 * parcelable.
 */
@Parcelize
data class StoreCartPriceResponse(
    @c_2("displayCount") val displayCount: Int,
    @c_2("totalPrice") val totalPrice: Int,
    @c_2("shipmentText") val shipmentText: String,
    @c_2("upperRows") val upperRows: List<RowData>,
    @c_2("lowerRows") val lowerRows: List<RowData>
) : Parcelable
