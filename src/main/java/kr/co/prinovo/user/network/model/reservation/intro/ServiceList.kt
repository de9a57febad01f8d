/*
 * Gson model for a titled list with a subtitle and its Section entries, each matched by its
 * SerializedName key.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

data class ServiceList(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("sectionList")
    val sectionList: List<Section>
)
