package kr.co.prinovo.user.network.model.reservation

import java.io.Serializable
import X6.c_2

/**
 * Every field has a default, so PriceTable() builds an empty NORMAL row with BASIC styles.
 */
data class PriceTable(
    @c_2("title")
    val title: String = "",
    @c_2("description")
    val description: String = "",
    @c_2("title_style")
    val titleStyle: PriceTableStyle = PriceTableStyle.BASIC,
    @c_2("description_style")
    val descriptionStyle: PriceTableStyle = PriceTableStyle.BASIC,
    @c_2("type")
    val type: PriceTableType = PriceTableType.NORMAL
): Serializable
