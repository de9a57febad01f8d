/*
 * Adapts a parsed cleaning tool to CleaningToolItem; its imageUrl and name getters forward imgUrl
 * and title on every read.
 */
package kr.co.prinovo.user.network.model.reservation

import com.google.gson.annotations.SerializedName
import tool.CleaningToolItem

data class ReservationDalroTor(
    @SerializedName("title")
    val title: String,
    @SerializedName("imgUrl")
    val imgUrl: String = ""

) : CleaningToolItem {
    override val imageUrl: String
        get() = imgUrl
    override val name: String
        get() = title

}
