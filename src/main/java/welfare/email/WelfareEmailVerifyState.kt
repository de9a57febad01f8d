package welfare.email

import kr.co.prinovo.user.network.model.welfare.WelfarePartnerInquiry

/**
 * buttonEnabled starts false, so nothing can be submitted before an edit.
 */
data class WelfareEmailVerifyState(
    val email: p0.p = p0.p(),
    val partnerInquiry: WelfarePartnerInquiry? = null,
    val emailErrorMessage: String? = null,
    val buttonEnabled: Boolean = false
)
