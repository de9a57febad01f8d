package kr.co.prinovo.user.network.model.reservation

import json.JsonField
import tool.CleaningToolItem

/**
 * Maps the JSON keys title and imgUrl onto CleaningToolItem's name and imageUrl.
 */
data class ReservationDalroTor(
    @JsonField("title")
    val title: String,
    @JsonField("imgUrl")
    val imgUrl: String = ""

) : CleaningToolItem {
    override val imageUrl: String
        get() = imgUrl
    override val name: String
        get() = title

}
