package kr.co.prinovo.user.network.model

import X6.c_2

/**
 * Only the two inquiry and introduction URLs are nullable with defaults; every other field is
 * required and non-null, and terms of use is a list.
 */
data class MoreTab (
    @c_2("service_coverage_url")
    val serviceCoverageUrl: String,

    @c_2("user_notice_url")
    val noticeUrl: String,

    @c_2("user_event_url")
    val eventUrl: String,

    @c_2("user_faq_url")
    val faqUrl: String,

    @c_2("user_privacy_out_url")
    val privacyOutUrl: String,

    @c_2("user_terms_of_use_url")
    val termsOfUseUrl: List<TermUrl>,

    @c_2("prinovo_info_url")
    val prinovoInfoUrl: String,

    @c_2("user_tip_url")
    val userTipUrl: String,

    @c_2("office_inquire_url")
    val officeInquireUrl: String,

    @c_2("store_partnership_inquiry_url")
    val storePartnershipInquiryUrl: String? = null,

    @c_2("b2b_introduction_url")
    val b2bIntroductionUrl: String? = null,

    @c_2("associate_inquiry_list")
    val associatedInquiryList: List<AssociatedInquiryItem>
)
