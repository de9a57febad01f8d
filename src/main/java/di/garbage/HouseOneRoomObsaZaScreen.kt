/*
 * Shows a garbage-option editing screen in Compose and connects it to a view model. The screen
 * composable collects state in a lifecycle-aware way and passes it to the stateless content
 * composable. It turns each user action (option click, exclusion link, save, back press) into a
 * GarbageEvent sent to the view model. One-time GarbageOptionEvents coming back drive the side
 * effects: closing, opening a web page, showing a snackbar, or asking about unsaved changes.
 */
package di.garbage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di.dialog.DialogHelper
import app.dialog2.MessageDialog
import app.guide.HouseFullGarbageContent
import app.res2.StringResources
import androidx.compose.foundation.text.input.TextFieldState
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import reservation.component.ReservationFlowEditButton

/**
 * Holds no state of its own: it draws from the given state and only forwards callbacks, so it can
 * be previewed or reused apart from the view model.
 */
@Composable
fun HouseOneRoomObsaZaContent(
	state: HouseOneRoomObsaZaState,
	onOptionOfGarbageClicked: (garbageType: WorkType.GarbageType) -> Unit,
	onExcludeServiceClicked: () -> Unit,
	onSaveButtonClicked: () -> Unit,
	modifier: Modifier = Modifier,
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// weight(1f) makes this content take the leftover height, so the save button stays pinned
		// below it. Missing guide texts fall back to an empty TextFieldState.
		HouseFullGarbageContent(
			optionsOfGarbage = state.optionsOfGarbage,
			guideOfDisposeGarbage = state.guideOfDisposeGarbage ?: TextFieldState(),
			hintOfDisposeGarbage = state.hintOfDisposeGarbage,
			guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom ?: TextFieldState(),
			hintAfterEnteringTheRoom = state.hintAfterEnteringTheRoom,
			messages = state.excludeServiceMessages,
			onOptionOfGarbageClicked = onOptionOfGarbageClicked,
			onExcludeServiceClicked = onExcludeServiceClicked,
			modifier = Modifier.fillMaxWidth().weight(weight = 1f)
		)

		ReservationFlowEditButton(
			onSaveButtonClicked = onSaveButtonClicked,
			modifier = Modifier
				.fillMaxWidth()
		)
	}
}

@Composable
fun HouseOneRoomObsaZaScreen(
	// 화면 닫기
	onDismiss: () -> Unit,
	viewModel: HouseRegularObsaZaViewModel,
) {
	// 상태
	val state by viewModel.state.collectAsStateWithLifecycle()

	// Back presses are intercepted and sent to the view model instead of closing the screen, which
	// leaves any exit or popup to the view events handled below.
	BackHandler {
		viewModel.submitViewModelAction(GarbageEvent.BackButtonClicked)
	}

	// 1회성 이벤트 처리
	val view = LocalView.current
	val context = LocalContext.current
	viewModel.viewEvent.collectViewEvent { event ->
		when (event) {
			is GarbageOptionEvent.Exit -> onDismiss()
			is GarbageOptionEvent.ShowExcludeService -> {
				// A null or blank URL, such as "" or "  ", skips launching the web view entirely.
				if (!event.url.isNullOrBlank()) {
					context.startActivity(UserCommonWebViewActivity.newIntent(context, event.url))
				}
			}

			is GarbageOptionEvent.ShowSnackbar -> {
				DialogHelper.showSnackbar(view, event.message)
			}

			is GarbageOptionEvent.ShowAskExitPopup -> {
				val dialog = MessageDialog(context)
				dialog.show {
					description(StringResources.txt_edit_exit_popup)
					// Saving here only submits SaveObsaZaState and closes the dialog; it does not
					// call onDismiss, so closing the screen depends on a later event.
					positiveButton(StringResources.common_save) {
						viewModel.submitViewModelAction(GarbageEvent.SaveObsaZaState)
						dismiss()
					}
					// Leaving without saving calls onDismiss directly, bypassing the view model.
					negativeButton(StringResources.negative_modify_check_when_finish) {
						onDismiss()
						dismiss()
					}
				}
			}
		}
	}

	// The save button sends the same SaveObsaZaState event as the popup's save action.
	HouseOneRoomObsaZaContent(
		state = state,
		onOptionOfGarbageClicked = { garbageType ->
			viewModel.submitViewModelAction(GarbageEvent.UpdateOptionOfGarbage(garbageType))
		},
		onExcludeServiceClicked = {
			viewModel.submitViewModelAction(GarbageEvent.ExcludeServiceLinkClicked)
		},
		onSaveButtonClicked = {
			viewModel.submitViewModelAction(GarbageEvent.SaveObsaZaState)
		},
		modifier = Modifier.fillMaxSize()
	)
}
