/*
 * Gson model for the office intro: titles, coverage URL, service periods and a nested
 * OfficeIntroSection.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

/**
 * servicePeriodList is read from the JSON key officeServicePeriodList, not from its own name.
 */
data class OfficeFullIntro(
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("serviceCoverageUrl") val serviceCoverageUrl: String,
    @SerializedName("officeServicePeriodList") val servicePeriodList: List<ServicePeriodType>,
    @SerializedName("introSection") val introSection: OfficeIntroSection,
)
