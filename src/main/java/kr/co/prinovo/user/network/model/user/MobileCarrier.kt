/*
 * Describes a carrier by its key and display text, with the CiTerms entries it lists.
 */
package kr.co.prinovo.user.network.model.user

import com.google.gson.annotations.SerializedName

data class MobileCarrier(
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val displayText: String = "",
    @SerializedName("terms")
    val terms: List<CiTerms> = emptyList()
)
