/*
 * Hosts an editing screen driven by a view model and lays out its content. The screen reads the
 * view model's state, and sends back presses and every click to it as a ScreenEvent. It also
 * handles each EditScreenEvent that comes back on viewEvent: snackbars, a web view link, an exit
 * popup, or closing. The content composable holds no state of its own. It shows whatever state it
 * gets and reports clicks through its lambdas.
 */
package app.obsaza

import androidx.compose.foundation.text.input.TextFieldState
import app.chat3.showSnackbar
import app.dialog2.MessageDialog
import app.guide.HouseFullGarbageContent
import app.res2.StringResources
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
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import reservation.component.ReservationFlowEditButton

@Composable
fun HouseRegularObsaZaScreen(
    viewModel: HouseRegularObsaZaViewModel,
    onDismiss: () -> Unit
) {
    // Lifecycle-aware collection; reading state.value inside the content call makes the content
    // recompose whenever the view model publishes new state.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current

    // Back presses never close the screen directly. The screen only closes through onDismiss, on
    // an Exit event or the popup's negative button.
    BackHandler {
        viewModel.submitViewModelAction(ScreenEvent.BackButtonClicked)
    }


    viewModel.viewEvent.collectViewEvent {
        when (it) {
            is EditScreenEvent.ShowSnackbar -> {
                showSnackbar(view, it.message, bottomMargin = 135)
            }
            is EditScreenEvent.ShowExcludeService -> {
                // A null or blank url is ignored, so no activity is started and the user gets no
                // feedback.
                if(!it.url.isNullOrBlank()) {
                    val intent = UserCommonWebViewActivity.newIntent(
                        context,
                        it.url
                    )
                    context.startActivity(intent)
                }
            }
            is EditScreenEvent.ShowAskExitPopup -> {
                // Saving from the popup submits the same action as the save button and dismisses
                // only the dialog, so the screen closes only if an Exit event follows.
                val builder = MessageDialog(context)

                builder.show { val dialog = this
                    dialog.description(StringResources.txt_edit_exit_popup)
                    dialog.positiveButton(StringResources.common_save, onClick = {
                        viewModel.submitViewModelAction(ScreenEvent.SaveGarbageStateEdit)
                        dialog.dismiss()
                    })
                    // This choice closes the screen without submitting a save.
                    dialog.negativeButton(StringResources.negative_modify_check_when_finish, onClick = {
                        onDismiss()
                        dialog.dismiss()
                    })
                }
            }
            is EditScreenEvent.Exit -> {
                onDismiss()
            }
        }
    }


    // Every callback maps to exactly one ScreenEvent. imePadding keeps the save button above the
    // keyboard while a text field is being edited.
    HouseRegularObsaZaContent(
        state = state.value,
        onOptionOfGarbageClicked = {
            viewModel.submitViewModelAction(ScreenEvent.UpdateOptionOfGarbage(it))
        },
        onExcludeServiceClicked = {
            viewModel.submitViewModelAction(ScreenEvent.ExcludeServiceLinkClicked)
        },
        onSaveButtonClicked = {
            viewModel.submitViewModelAction(ScreenEvent.SaveGarbageStateEdit)
        },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
    )
}

/**
 * Stateless, so it can be previewed or tested with a hand-built HouseRegularObsaZaState.
 */
@Composable
internal fun HouseRegularObsaZaContent(
    state: HouseRegularObsaZaState,
    onOptionOfGarbageClicked: (WorkType.GarbageType) -> Unit,
    onExcludeServiceClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Null guide fields fall back to an empty TextFieldState, so the content always receives a
        // non-null field. weight(1f) gives this block the leftover height, which pins the button
        // to the bottom.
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
                .weight(1f)
        )

        // This sits below the weighted content, so it stays at the bottom edge.
        ReservationFlowEditButton(
            onSaveButtonClicked = onSaveButtonClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }

}
