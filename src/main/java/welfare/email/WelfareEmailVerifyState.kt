/*
 * Holds the screen state: the editable email field, a partner inquiry that stays null until it is
 * loaded, the error text and the button's enabled flag.
 */
package welfare.email

import kr.co.prinovo.user.network.model.welfare.WelfarePartnerInquiry

data class WelfareEmailVerifyState(
    val email: androidx.compose.foundation.text.input.TextFieldState = androidx.compose.foundation.text.input.TextFieldState(),
    val partnerInquiry: WelfarePartnerInquiry? = null,
    val emailErrorMessage: String? = null,
    val buttonEnabled: Boolean = false
)
