/*
 * Gson model bundling page URLs from one response, mostly single strings, plus a list of TermUrl
 * entries for terms of use and a list of AssociatedInquiryItem values.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only storePartnershipInquiryUrl and b2bIntroductionUrl are nullable with null defaults; every
 * other property must be passed when constructing from Kotlin.
 */
data class MoreTab (
    @SerializedName("service_coverage_url")
    val serviceCoverageUrl: String,

    @SerializedName("user_notice_url")
    val noticeUrl: String,

    @SerializedName("user_event_url")
    val eventUrl: String,

    @SerializedName("user_faq_url")
    val faqUrl: String,

    @SerializedName("user_privacy_out_url")
    val privacyOutUrl: String,

    @SerializedName("user_terms_of_use_url")
    val termsOfUseUrl: List<TermUrl>,

    @SerializedName("prinovo_info_url")
    val prinovoInfoUrl: String,

    @SerializedName("user_tip_url")
    val userTipUrl: String,

    @SerializedName("office_inquire_url")
    val officeInquireUrl: String,

    @SerializedName("store_partnership_inquiry_url")
    val storePartnershipInquiryUrl: String? = null,

    @SerializedName("b2b_introduction_url")
    val b2bIntroductionUrl: String? = null,

    @SerializedName("associate_inquiry_list")
    val associatedInquiryList: List<AssociatedInquiryItem>
)
