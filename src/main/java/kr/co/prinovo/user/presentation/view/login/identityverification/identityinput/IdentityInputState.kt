/*
 * Holds the immutable UI state of the identity input screen. It covers flags that show the
 * resident number, carrier and phone sections, dialog states, the next button's enabled flag, the
 * focused field, and text holders with error flags or messages for each field.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import androidx.compose.foundation.text.input.TextFieldState
import app.identity2.IdentityFieldOrder
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.user.MobileCarrier

/**
 * By default every section flag is false and focus is on NAME.
 */
data class IdentityInputState(
	val navigationType: ScreenTransition = ScreenTransition.BACK_B,
	val showResidentNumberSection: Boolean = false,
	val showMobileCarrierSection: Boolean = false,
	val showPhoneNumberSection: Boolean = false,
	val mobileCarrierSelectionDialogState: MobileCarrierDialogAction = MobileCarrierDialogAction.Dismiss,
	val ciTermsDialogState: IdentityInputAction = IdentityInputAction.Dismiss,
	val nextButtonEnabled: Boolean = false,
	val focusType: IdentityFieldOrder? = IdentityFieldOrder.NAME,
	val residentFrontNumber: TextFieldState = TextFieldState(),
	val hasResidentFrontNumberError: Boolean = false,
	val residentBackNumber: TextFieldState = TextFieldState(),
	val hasResidentBackNumberError: Boolean = false,
	val residentNumberErrorMessage: String? = null,
	val name: TextFieldState = TextFieldState(),
	val nameErrorMessage: String? = null,
	val mobileCarrier: MobileCarrier? = null,
	val mobileCarrierErrorMessage: String? = null,
	val phoneNumber: TextFieldState = TextFieldState(),
	val phoneNumberErrorMessage: String? = null
)
