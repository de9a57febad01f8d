/*
 * Shows the house one-time garbage edit screen and turns user input into ReservationAction
 * submissions on the view model. HouseOneTimeObsaZaScreen collects the view model's state and
 * passes it to the stateless HouseOneTimeObsaZaContent, whose callbacks each submit one action.
 * Results come back as ViewEffect events from viewEvent: a snackbar, a web view for the
 * exclude-service link, an exit, or an exit-confirmation dialog. onDismiss runs only on ExitEffect
 * or the dialog's negative button, so a back press never closes the screen on its own.
 */
package garbage.edit.effect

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
import app.chat3.showSnackbar
import app.dialog2.MessageDialog
import androidx.compose.foundation.text.input.TextFieldState
import app.guide.HouseFullGarbageContent
import app.res2.StringResources
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import reservation.component.ReservationFlowEditButton

/**
 * 생활권 일회성 클리닝 - 전체 쓰레기 예약 화면의 인터페이스 부분
 * */
@Composable
fun HouseOneTimeObsaZaContent(
    state: HouseOneTimeObsaZaState,
    onOptionOfGarbageClicked: (WorkType.GarbageType) -> Unit,
    onExcludeServiceClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Null guides fall back to an empty TextFieldState; weight(1f) gives this block the remaining
        // height so the save button stays at the bottom.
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
        )
        ReservationFlowEditButton(
            onSaveButtonClicked = onSaveButtonClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}


@Composable
fun HouseOneTimeObsaZaScreen(
    viewModel: HouseOneTimeObsaZaViewModel,
    onDismiss: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and reading state.value during
    // composition makes the content recompose on each new state.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // The system back press is consumed here and turned into an action, so whether the screen
    // closes depends on which effect the view model sends back.
    BackHandler { viewModel.submitViewModelAction(
        action = ReservationAction.BackButtonClicked
    ) }
    val view = LocalView.current
    val context = LocalContext.current
    val viewEvent = viewModel.viewEvent
    // The when must cover every ViewEffect subtype because the interface is sealed, so adding a
    // subtype requires a new branch here.
    viewEvent.collectViewEvent { viewModelEffect ->
        when (viewModelEffect) {
            is ViewEffect.ShowSnackbarEffect -> {
                showSnackbar(view, viewModelEffect.message, bottomMargin = 135)
            }
            is ViewEffect.ShowExcludeServiceEffect -> {
                // A null or blank URL is ignored, so no activity is started and the user gets no
                // feedback.
                if(viewModelEffect.url.isNullOrBlank().not()) {
                    context.startActivity(
                        UserCommonWebViewActivity.newIntent(context, viewModelEffect.url)
                    )
                }
            }
            is ViewEffect.ExitEffect -> { onDismiss() }
            ViewEffect.ShowAskExitPopupEffect -> {
                // The positive button saves through the same action as the save button and only
                // closes the dialog, leaving the screen open until a later effect arrives. The
                // negative button leaves without saving.
                MessageDialog(context).show {
                    description(StringResources.txt_edit_exit_popup)
                    positiveButton(res = StringResources.common_save) {
                        viewModel.submitViewModelAction(action = ReservationAction.SaveGarbageStateEdit)
                        dismiss()
                    }
                    negativeButton(res = StringResources.negative_modify_check_when_finish) {
                        onDismiss()
                        dismiss()
                    }
                }
            }
        }
    }
    // imePadding keeps the bottom save button above the soft keyboard while the guide fields are
    // edited, and navigationBarsPadding keeps it clear of the navigation bar.
    val modifier = Modifier
        .fillMaxSize()
        .imePadding()
        .navigationBarsPadding()
    // Each callback only forwards an action and changes no state locally, so every edit must come
    // back through the view model's state flow.
    HouseOneTimeObsaZaContent(
        state = state.value,
        onOptionOfGarbageClicked = {
            viewModel.submitViewModelAction(action = ReservationAction.UpdateOptionOfObsaZa(it))
        },
        onExcludeServiceClicked = {
            viewModel.submitViewModelAction(action = ReservationAction.ExcludeServiceLinkClicked)
        },
        onSaveButtonClicked = {
            viewModel.submitViewModelAction(action = ReservationAction.SaveGarbageStateEdit)
        },
        modifier = modifier
    )
}
