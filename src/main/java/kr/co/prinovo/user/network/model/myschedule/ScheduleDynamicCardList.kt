/*
 * Gson model for a titled group of ScheduleDynamicCard items, with an optional sortKey string.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class ScheduleDynamicCardList(
    @SerializedName("sortKey")
    val sortKey: String?,

    @SerializedName("cards")
    val cards: List<ScheduleDynamicCard>,

    @SerializedName("titleText")
    val titleText: String
)
