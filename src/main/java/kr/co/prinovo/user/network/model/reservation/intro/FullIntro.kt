/*
 * Gson-mapped full intro data: titles, a service coverage url, an FAQ title with a RegularFaq
 * list, and ServicePeriodType values read from the JSON key houseServicePeriodList into
 * servicePeriodList.
 */
package kr.co.prinovo.user.network.model.reservation.intro

import com.google.gson.annotations.SerializedName

import kr.co.prinovo.user.network.model.reservation.RegularFaq

data class FullIntro(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("subTitle")
    val subTitle: String,
    @field:SerializedName("serviceCoverageUrl")
    val serviceCoverageUrl: String,
    @field:SerializedName("faqTitle")
    val faqTitle: String,
    @field:SerializedName("faqList")
    val faqList: List<RegularFaq>,
    @field:SerializedName("houseServicePeriodList")
    val servicePeriodList: List<ServicePeriodType>,
)
