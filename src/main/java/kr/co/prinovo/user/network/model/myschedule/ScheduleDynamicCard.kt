/*
 * Gson model of a schedule card built from server data: title, status, date, alias-and-time text,
 * description, an optional button and a url. Only statusIconUrl and button are nullable, and the
 * key aliasAndTimeTextModel maps to a plain String.
 */
package kr.co.prinovo.user.network.model.myschedule

import com.google.gson.annotations.SerializedName

data class ScheduleDynamicCard(
    @SerializedName("titleIcon")
    val titleIconUrl: String,

    @SerializedName("titleText")
    val titleText: String,

    @SerializedName("statusIcon")
    val statusIconUrl: String?,

    @SerializedName("statusTextModel")
    val statusTextModel: ScheduleDynamicCardTextModel,

    @SerializedName("dateText")
    val dateText: String,

    @SerializedName("aliasAndTimeTextModel")
    val aliasAndTimeText: String,

    @SerializedName("description")
    val description: ScheduleDynamicCardTextModel,

    @SerializedName("button")
    val button: ScheduleDynamicCardButton?,

    @SerializedName("url")
    val url: String,
)
