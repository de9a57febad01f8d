package kr.co.prinovo.user.network.model.reservation.intro

import X6.c_2

import kr.co.prinovo.user.network.model.reservation.RegularFaq

/**
 * Every field is non-null with no default. The two lists can still be empty. servicePeriodList is
 * annotated houseServicePeriodList.
 */
data class FullIntro(
    @field:c_2("title")
    val title: String,
    @field:c_2("subTitle")
    val subTitle: String,
    @field:c_2("serviceCoverageUrl")
    val serviceCoverageUrl: String,
    @field:c_2("faqTitle")
    val faqTitle: String,
    @field:c_2("faqList")
    val faqList: List<RegularFaq>,
    @field:c_2("houseServicePeriodList")
    val servicePeriodList: List<ServicePeriodType>,
)
