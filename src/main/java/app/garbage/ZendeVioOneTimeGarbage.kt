/*
 * Binds the garbage-guide screen to its view model. State is collected with lifecycle awareness
 * and drawn by a stateless content composable, and user gestures go back to the view model as
 * GarbageEvent values through submitViewModelAction. One-shot GarbageEffect values from viewEvent
 * drive side effects that need Android objects: starting a web view, showing snackbars and
 * dialogs, and finishing the host activity. Back presses are captured and sent to the view model
 * instead of leaving directly, so leaving the screen goes through the effects handled here.
 */
package app.garbage

import app.util.findActivity
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog2.MessageDialog
import androidx.compose.foundation.text.input.TextFieldState
import app.guide.HouseFullGarbageContent
import app.res2.StringResources
import app.di.dialog.DialogHelper
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import reservation.component.ReservationFlowEditButton

/**
 * Stateless layout that only reads the given state and reports clicks, so it can be rendered
 * without a view model.
 */
@Composable
fun ZendeVioOneTimeGarbageContent(
    state: ZendeVioOneTimeGarbageState,
    onOptionOfGarbageClicked: (WorkType.GarbageType) -> Unit,
    onExcludeServiceClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Null guides fall back to an empty TextFieldState so the content always has something to
        // render.
        HouseFullGarbageContent(
            optionsOfGarbage = state.optionsOfGarbage,
            guideOfDisposeGarbage = state.guideOfDisposeGarbage ?: TextFieldState(),
            hintOfDisposeGarbage = state.hintOfDisposeGarbage,
            guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom ?: TextFieldState(),
            hintAfterEnteringTheRoom = state.hintAfterEnteringTheRoom,
            messages = state.excludeServiceMessages,
            onOptionOfGarbageClicked = onOptionOfGarbageClicked,
            onExcludeServiceClicked = onExcludeServiceClicked,
            guideType = state.focusType,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
        )

        // The guide content above takes the remaining height through weight(1F), which keeps this
        // save button at the bottom of the column.
        ReservationFlowEditButton(
            onSaveButtonClicked = onSaveButtonClicked,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

@Composable
fun ZendeVioOneTimeGarbageScreen(
    viewModel: ZendeVioOneTimeGarbageViewModel
) {
    // Collection pauses while the lifecycle is below STARTED, and reading state.value during
    // composition recomposes the content on each new state.
    val state = viewModel.state.collectAsStateWithLifecycle()

    // Replaces the default back behaviour with a BackButtonClicked event, so the activity is not
    // finished here.
    BackHandler {
        viewModel.submitViewModelAction(GarbageEvent.BackButtonClicked)
    }

    // The view anchors snackbars, and the context starts activities, builds dialogs and locates
    // the host activity.
    val view = LocalView.current
    val context = LocalContext.current

    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            is GarbageEffect.ShowExcludeService -> {
                // A null, empty or whitespace-only url such as " " opens nothing.
                event.url?.let {
                    if (!it.isBlank()) {
                        context.startActivity(UserCommonWebViewActivity.newIntent(context, it))
                    }
                }
            }

            is GarbageEffect.ShowSnackbar -> {
                DialogHelper.showSnackbar(
                    view, event.message,
                    bottomMargin = 135
                )
            }

            is GarbageEffect.ExitWithResult -> {
                // If no activity is found, no result is set and nothing finishes. The result is
                // put on the activity's own intent under "EXTRA_EDITABLE_DETAIL", and that intent
                // is returned with RESULT_OK even when the result is null.
                context.findActivity()?.apply {
                    setResult(
                        Activity.RESULT_OK,
                        intent.putExtra("EXTRA_EDITABLE_DETAIL", event.result)
                    )
                    finish()
                }
            }

            is GarbageEffect.ShowAskExitPopup -> {
                MessageDialog(context).show {
                    description(StringResources.txt_edit_exit_popup)
                    // Sends the same SaveObsaZaState event as the save button, so saving from the
                    // prompt follows the same path.
                    positiveButton(StringResources.common_save) {
                        viewModel.submitViewModelAction(GarbageEvent.SaveObsaZaState)
                        dismiss()
                    }
                    // This option finishes the activity directly with no event sent to the view
                    // model and no result set, so edits are not saved.
                    negativeButton(StringResources.negative_modify_check_when_finish) {
                        // 나가기
                        context.findActivity()
                            ?.finish()
                        dismiss()
                    }
                }
            }

            // Finishes without calling setResult, so the caller gets whatever result the activity
            // already holds, RESULT_CANCELED unless one was set earlier.
            GarbageEffect.Exit -> {
                context.findActivity()
                    ?.finish()
            }
        }
    }

    // Each callback maps one UI gesture to exactly one GarbageEvent.
    ZendeVioOneTimeGarbageContent(
        state = state.value,
        onOptionOfGarbageClicked = {
            viewModel.submitViewModelAction(GarbageEvent.UpdateOptionOfGarbage(it))
        },
        onExcludeServiceClicked = {
            viewModel.submitViewModelAction(GarbageEvent.ExcludeServiceLinkClicked)
        },
        onSaveButtonClicked = {
            viewModel.submitViewModelAction(GarbageEvent.SaveObsaZaState)
        },
        modifier = Modifier
            .fillMaxSize()
    )
}
