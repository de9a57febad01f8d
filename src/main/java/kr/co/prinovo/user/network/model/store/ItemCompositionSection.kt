/*
 * Gson model wrapping a list of item compositions as OrderDetailGroupStorage entries.
 */
package kr.co.prinovo.user.network.model.store

import com.google.gson.annotations.SerializedName

data class ItemCompositionSection(
    @SerializedName("itemCompositions")
    val itemCompositions: List<OrderDetailGroupStorage>,
)
