/*
 * Shows a garbage-disposal options editor and connects it to GarbageOptionViewModel. The screen
 * collects the view model's state in a lifecycle-aware way and passes it down to a stateless
 * content composable. Each user action, including system back, is sent up as a GuideEvent through
 * submitViewModelAction. One-shot ScheduleSideEffect events come back through viewEvent and are
 * turned into snackbars, dialogs, a web page or finishing the activity.
 */
package app.garbage.intent

import app.util.findActivity
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.guide.HouseFullGarbageContent
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import app.res2.StringResources
import app.dialog2.MessageDialog
import reservation.component.ReservationFlowEditButton
import androidx.compose.foundation.text.input.TextFieldState
import app.di.dialog.DialogHelper

/**
 * Stateless layout that renders the given state and reports taps through the callbacks. When
 * either guide TextFieldState is null, an empty TextFieldState is passed in its place so
 * HouseFullGarbageContent always gets a non-null field state.
 */
@Composable
fun ZendeVioOneRoomGarbageContent(
    state: ZendeVioOneRoomGarbageState,
    onOptionOfGarbageClicked: (WorkType.GarbageType) -> Unit,
    onExcludeServiceClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the guide content all height left in the Column, so the save button
        // below it stays pinned at the bottom.
        HouseFullGarbageContent(
            optionsOfGarbage = state.optionsOfGarbage,
            guideOfDisposeGarbage = state.guideOfDisposeGarbage ?: TextFieldState(),
            hintOfDisposeGarbage = state.hintOfDisposeGarbage,
            guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom ?: TextFieldState(),
            hintAfterEnteringTheRoom = state.hintAfterEnteringTheRoom,
            messages = state.excludeServiceMessages,
            onOptionOfGarbageClicked = onOptionOfGarbageClicked,
            onExcludeServiceClicked = onExcludeServiceClicked,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            guideType = state.focusType
        )

        ReservationFlowEditButton(
            onSaveButtonClicked = onSaveButtonClicked,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun ZendeVioOneRoomGarbageScreen(viewModel: GarbageOptionViewModel) {
    val optionsDialogState = viewModel.state.collectAsStateWithLifecycle()

    // Back presses are not handled here. The view model gets the event and answers with a side
    // effect such as Exit or ShowAskExitPopup.
    BackHandler() {
        viewModel.submitViewModelAction(GuideEvent.BackButtonClicked)
    }

    val view = LocalView.current
    val context = LocalContext.current
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is ScheduleSideEffect.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, it.message, bottomMargin = 135)
            }
            is ScheduleSideEffect.ExitWithResult -> {
                // findActivity can return null, and then the result is dropped and nothing
                // finishes. The result is put on the activity's own intent under
                // "EXTRA_EDITABLE_DETAIL". setResult runs before finish so the caller receives
                // RESULT_OK with that extra.
                context.findActivity()?.apply {
                    setResult(
                        Activity.RESULT_OK,
                        intent.putExtra("EXTRA_EDITABLE_DETAIL", it.result)
                    )
                    finish()
                }
            }
            ScheduleSideEffect.Exit -> {
                context.findActivity()?.finish()
            }

            ScheduleSideEffect.ShowAskExitPopup -> {
                // Save sends the same SaveObsaZaState event as the save button, so both paths save
                // the same way. The negative button finishes the activity without saving.
                MessageDialog(context).show {
                    description(StringResources.txt_edit_exit_popup)

                    positiveButton(StringResources.common_save) {
                        viewModel.submitViewModelAction(GuideEvent.SaveObsaZaState)
                        dismiss()
                    }
                    negativeButton(StringResources.negative_modify_check_when_finish) {
                        context.findActivity()?.finish()
                        dismiss()
                    }
                }
            }

            is ScheduleSideEffect.ShowExcludeService -> {
                // A null or blank url opens nothing.
                if(!it.url.isNullOrBlank())
                    context.startActivity(
                        UserCommonWebViewActivity.newIntent(context, it.url)
                    )
            }

            is ScheduleSideEffect.ShowAskApplyAllRegularSchedulePopup -> {
                // The side effect carries its own callbacks, so the dialog only forwards the
                // user's choice and ignores the argument it passes back.
                DialogHelper.showRegularMatchDialog(
                    context,
                    onRegularAll = { _ -> it.onChangeAllSchedule() },
                    onOneTime = { _ -> it.onChangeOnlyOneSchedule() },
                )
            }
        }
    }

    // fillMaxSize together with imePadding and navigationBarsPadding keeps the save button above
    // the keyboard and the navigation bar.
    ZendeVioOneRoomGarbageContent(
        state = optionsDialogState.value,
        onOptionOfGarbageClicked = {
            viewModel.submitViewModelAction(GuideEvent.UpdateOptionOfGarbage(it))
        },
        onExcludeServiceClicked = {
            viewModel.submitViewModelAction(GuideEvent.ExcludeServiceLinkClicked)
        },
        onSaveButtonClicked = {
            viewModel.submitViewModelAction(GuideEvent.SaveObsaZaState)
        },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding(),
    )
}
