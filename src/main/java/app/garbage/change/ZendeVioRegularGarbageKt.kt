/*
 * Renders the regular garbage editing screen and passes user input and one-shot effects between it
 * and its view model. ZendeVioRegularGarbageScreen collects state in a lifecycle-aware way and
 * hands it to ZendeVioRegularGarbageContent. That content's callbacks wrap each click in a
 * GuideEvent and send it through submitViewModelAction. Effects arriving on viewEvent drive the
 * platform side: snackbars, a web page, dialogs whose buttons submit more GuideEvents, and
 * finishing the hosting activity with or without a result.
 */
package app.garbage.change

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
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
import app.util.findActivity
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import androidx.compose.foundation.text.input.TextFieldState
import reservation.component.ReservationFlowEditButton

@Composable
fun ZendeVioRegularGarbageContent(
    state: ZendeVioRegularGarbageState,
    onOptionOfGarbageClicked: (WorkType.GarbageType) -> Unit,
    onExcludeServiceClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Null guides fall back to TextFieldState(), so HouseFullGarbageContent always receives non-null guide
    // values.
    val guideOfDisposeGarbage = state.guideOfDisposeGarbage ?: TextFieldState()
    val guideAfterEnteringTheRoom = state.guideAfterEnteringTheRoom ?: TextFieldState()
    Column(
        modifier = modifier.navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The guide takes weight(1f), so it fills the space the column leaves above the edit
        // button and keeps that button at the bottom.
        HouseFullGarbageContent(
            state.optionsOfGarbage,
            guideOfDisposeGarbage,
            state.hintOfDisposeGarbage,
            guideAfterEnteringTheRoom,
            state.hintAfterEnteringTheRoom,
            state.excludeServiceMessages,
            onOptionOfGarbageClicked,
            onExcludeServiceClicked,
            Modifier
                .fillMaxWidth()
                .weight(1f),
            state.focusType
        )
        ReservationFlowEditButton(onSaveButtonClicked, Modifier.fillMaxWidth())
    }
}

@Composable
internal fun ZendeVioRegularGarbageScreen(viewModel: ZendeVioRegularGarbageViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // System back does not finish the activity here; it is turned into BackButtonClicked, and the
    // screen closes only when a later exit effect or dialog choice does so.
    BackHandler {
        viewModel.submitViewModelAction(GuideEvent.BackButtonClicked)
    }
    val view = LocalView.current
    val context = LocalContext.current
    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is GarbageEffect.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, it.message, bottomMargin = 135)
            }
            is GarbageEffect.ShowExcludeService -> {
                // A null or blank link is ignored; return@collectViewEvent leaves only this
                // effect's handler lambda, not the collection itself.
                if (it.url.isNullOrBlank()) return@collectViewEvent
                context.startActivity(UserCommonWebViewActivity.newIntent(context, it.url))
            }
            GarbageEffect.ShowAskApplyAllRegularSchedulePopup -> {
                // The user chooses whether the edit applies to every regular schedule or only the
                // current one, and each choice goes back to the view model as its own GuideEvent.
                DialogHelper.showRegularMatchDialog(
                    context,
                    onRegularAll = { viewModel.submitViewModelAction(GuideEvent.RequestUpdateAllRegularSchedule) },
                    onOneTime = { viewModel.submitViewModelAction(GuideEvent.RequestUpdateOnlyCurrentSchedule) }
                )
            }
            GarbageEffect.ShowAskExitPopup -> {
                MessageDialog(context).show {
                    description(StringResources.txt_edit_exit_popup)
                    // Saving from the exit popup sends the same SaveObsaZaState event as the edit
                    // button, then closes the dialog.
                    positiveButton(StringResources.common_save) {
                        viewModel.submitViewModelAction(GuideEvent.SaveObsaZaState); dismiss()
                    }
                    // Discarding finishes the activity without setting a result; if findActivity
                    // returns null, only the dialog closes.
                    negativeButton(StringResources.negative_modify_check_when_finish) {
                        context.findActivity()?.finish(); dismiss()
                    }
                }
            }
            is GarbageEffect.ExitWithResult -> {
                // The result is written into the activity's own launching intent under
                // EXTRA_EDITABLE_DETAIL and returned with RESULT_OK before finishing.
                context.findActivity()?.let { activity ->
                    val resultIntent = activity.intent
                    resultIntent.putExtra("EXTRA_EDITABLE_DETAIL", it.result)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.finish()
                }
            }
            // A plain exit finishes without calling setResult.
            GarbageEffect.Exit -> {
                context.findActivity()?.finish()
            }
        }
    }
    ZendeVioRegularGarbageContent(
        state = state,
        onOptionOfGarbageClicked = {
            viewModel.submitViewModelAction(GuideEvent.UpdateOptionOfGarbage(it))
        },
        onExcludeServiceClicked = {
            viewModel.submitViewModelAction(GuideEvent.ExcludeServiceLinkClicked)
        },
        onSaveButtonClicked = {
            viewModel.submitViewModelAction(GuideEvent.SaveObsaZaState)
        },
        modifier = Modifier.fillMaxSize()
    )
}
