package kr.co.prinovo.user.network.model.welfare

import X6.c_2

/**
 * Returned by getWelfareEmailPartnerInquiry. All three fields are non-null strings.
 */
data class WelfarePartnerInquiry(
    @field:c_2("snackBarMessage") val snackBarMessage: String,
    @field:c_2("snackBarButtonText") val snackBarButtonText: String,
    @field:c_2("b2bIntroductionUrl") val b2bIntroductionUrl : String
)
