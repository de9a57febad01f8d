/*
 * One price table row: title and description text, a style for each, and a row type.
 */
package kr.co.prinovo.user.network.model.reservation

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin adds a no-argument constructor. Keys missing from JSON
 * keep empty text, BASIC or NORMAL.
 */
data class PriceTable(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("title_style")
    val titleStyle: PriceTableStyle = PriceTableStyle.BASIC,
    @SerializedName("description_style")
    val descriptionStyle: PriceTableStyle = PriceTableStyle.BASIC,
    @SerializedName("type")
    val type: PriceTableType = PriceTableType.NORMAL
): Serializable
