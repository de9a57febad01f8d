/*
 * Turns the current IdentityInputState into the IdentityInputContent screen and maps each content
 * callback to an IdentityInputIntent. Every intent goes to the view model through
 * submitViewModelAction. Because the class implements the composable function type, an instance
 * can fill any `@Composable () -> Unit` content slot.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.identityinput

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class IdentityInputContentLambdas(
	private val paddingValues: PaddingValues,
	private val viewModel: IdentityInputViewModel,
	private val state: State<IdentityInputState>,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// Order matters here: the padding from paddingValues is applied first, and imePadding then
		// adds keyboard space inside it.
		val modifier = Modifier
			.fillMaxSize()
			.padding(paddingValues)
			.imePadding()
			.focusable()

		// Reading value during composition subscribes to the State, so each new IdentityInputState
		// recomposes the screen. The local shadows the constructor field.
		val state = state.value

		// Text callbacks pass the new value inside the intent, while done, focus and click
		// callbacks send intents with no arguments.
		IdentityInputContent(
			state = state,
			onNextClick = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.ClickNext
				)
			},
			onNameDoneClick = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.CheckName
				)
			},
			onNameChanged = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.ChangedName(it)
				)
			},
			onResidentFrontNumberChanged = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.ChangedResidentFrontNumber((it))
				)
			},
			onResidentFrontNumberDoneClick = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.CheckResidentFrontNumber
				)
			},
			onResidentBackNumberChanged = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.ChangedResidentBackNumber(it)
				)
			},
			onResidentBackNumberFocused = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.FocusedResidentBackNumber
				)
			},
			onResidentBackNumberDoneClick = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.CheckResidentBackNumber
				)
			},
			onMobileCarrierClick = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.ShowMobileCarrierSelectionDialog
				)
			},
			onPhoneNumberChanged = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.ChangedPhoneNumber(it)
				)
			},
			onPhoneNumberDoneClick = {
				viewModel.submitViewModelAction(
					IdentityInputIntent.CheckPhoneNumber
				)
			},
			modifier = modifier
		)
	}
}
