/*
 * Gson model for the office intro body nested in OfficeFullIntro: a title, a DescriptionSection, a
 * ServiceType list and bottom text.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

data class OfficeIntroSection(
    @SerializedName("title") val title: String,
    @SerializedName("descriptionSection") val descriptionSection: DescriptionSection,
    @SerializedName("serviceList") val serviceList: List<ServiceType>,
    @SerializedName("bottomDescription") val bottomDescription: String,
)
