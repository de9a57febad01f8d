/*
 * Shows the gift receiver form: a large title, sender name, receiver name and receiver phone
 * inputs, a load-contact action and a Next button. GiftReceiverScreen collects
 * ReceiverInputViewModel state and passes it to the stateless GiftReceiverContent, and turns each
 * UI callback into a ReceiverInputAction submitted back to the view model. One-shot view events
 * show a snackbar or a message dialog, or call the navigation lambdas. A fragment result listener
 * on the hosting FragmentActivity receives a picked GiftContact and feeds its name and phone back
 * as actions. Input focus is state-driven: state.focus names a field, the content focuses it, then
 * asks the view model to reset focus to NONE.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.receiver

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.dialog2.MessageDialog
import app.keyboard.ComposeSnackbar
import app.res2.R
import app.util.findActivity
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.coroutines.launch
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.network.model.GiftContact
import gift4.GiftReceiverInputContent
import receiverinput.ReceiverFocus
import receiverinput.ReceiverInputState

/**
 * Bottom offset passed to ComposeSnackbar along with the host that GiftReceiverScreen shows
 * messages on.
 */
private val SNACK_BAR_BOTTOM_PADDING = 96.dp

/**
 * Holds no form state of its own. Field values and the focus target come from state, and every
 * change goes out through the callbacks. Callers that show snackbars must pass the same host they
 * call showSnackbar on.
 */
@Composable
fun GiftReceiverContent(
    state: ReceiverInputState,
    onSenderNameChanged: (String) -> Unit,
    onReceiverNameChanged: (String) -> Unit,
    onReceiverPhoneChanged: (String) -> Unit,
    onLoadContactClick: () -> Unit,
    onButtonClick: () -> Unit,
    clearScreenFocus: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = SnackbarHostState()
    ) {
    ComposeSnackbar(snackbarHostState, SNACK_BAR_BOTTOM_PADDING)

    // The three requesters are remembered so the same instances survive recomposition and stay
    // attached to the fields inside GiftReceiverInputContent.
    val (senderNameFocusRequester, receiverNameFocusRequester, receiverPhoneFocusRequester) =
        remember { FocusRequester.createRefs() }

    // 요청된 입력 필드로 포커스를 옮긴 뒤 포커스 요청을 초기화한다.
    LaunchedEffect(state.focus) {
        when (state.focus) {
            ReceiverFocus.SENDER_NAME -> senderNameFocusRequester.requestFocus()
            ReceiverFocus.RECEIVER_NAME -> receiverNameFocusRequester.requestFocus()
            ReceiverFocus.RECEIVER_PHONE -> receiverPhoneFocusRequester.requestFocus()
            else -> Unit
        }
        // Resetting is what lets a repeated request work. If focus goes RECEIVER_PHONE, the phone
        // field is focused, then NONE is submitted. A later RECEIVER_PHONE changes the effect key
        // again and refocuses. Without the reset, the key would stay the same and the effect would
        // not rerun.
        clearScreenFocus()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CDSLargeTitle(
                state = CDSLargeTitleViewState(stringResource(R.string.title_gift_receiver))
            )

            GiftReceiverInputContent(
                state = state,
                onSenderNameChanged = onSenderNameChanged,
                onReceiverNameChanged = onReceiverNameChanged,
                onReceiverPhoneChanged = onReceiverPhoneChanged,
                onLoadContactClick = onLoadContactClick,
                senderNameFocusRequester = senderNameFocusRequester,
                receiverNameFocusRequester = receiverNameFocusRequester,
                receiverPhoneFocusRequester = receiverPhoneFocusRequester,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 26.dp),
            )
        }

        // The button only submits Submit. Any validation, snackbar, dialog or move to the gift
        // card screen comes back through viewEvent.
        CDSBottomActionView(
            CDSBottomActionViewState(
                contentArea = {
                    CDSFillButton(
                        onClick = onButtonClick,
                        state = ButtonState(
                            buttonType = ButtonType.FixedLgRect,
                            labelText = stringResource(R.string.common_next),
                        ),
                    )
                }
            )
        )
    }
}

@Composable
fun GiftReceiverScreen(
    viewModel: ReceiverInputViewModel,
    moveGiftCardScreen: () -> Unit,
    moveRecentContactScreen: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are read only while
    // the screen is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembered so the event handler and ComposeSnackbar in the content share one host across
    // recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    viewModel.viewEvent.collectViewEvent { effect ->
        when (effect) {
            is GiftReceiverEffect.ShowSnackbar -> {
                // showSnackbar is a suspend call, so this branch runs inside a coroutine.
                snackbarHostState.showSnackbar(message = effect.message)
            }

            is GiftReceiverEffect.ShowDialog -> {
                MessageDialog(context).show {
                    description(text = effect.message)
                    positiveButton(
                        onClick = {
                            effect.toDo()
                            dismiss()
                        },
                    )
                }
            }

            is GiftReceiverEffect.MoveGiftCardScreen -> moveGiftCardScreen()

            is GiftReceiverEffect.MoveRecentContactScreen -> moveRecentContactScreen()
        }
    }

    // Keyed on Unit, so the listener is registered once each time this screen enters composition.
    // It is not registered again on recomposition.
    LaunchedEffect(Unit) {
        launch {
            val activity = context.findActivity()
            if (activity is FragmentActivity) {
                // The listener is bound to lifecycleOwner. Results for this key are delivered only
                // while that owner is at least STARTED, and registering the same key again
                // replaces the earlier listener.
                activity.supportFragmentManager.setFragmentResultListener(
                    "GIFT_CONTACT_KEY",
                    lifecycleOwner,
                ) { _, bundle ->
                    val contact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("GIFT_CONTACT_KEY", GiftContact::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("GIFT_CONTACT_KEY") as? GiftContact
                    }
                    // A missing or null contact changes nothing. Otherwise the name and then the
                    // phone go through the same actions as typed input.
                    contact?.let {
                        viewModel.submitViewModelAction(
                            ReceiverInputAction.ReceiverNameInput(it.receiverName)
                        )
                        viewModel.submitViewModelAction(
                            ReceiverInputAction.PhoneInput(it.receiverPhone)
                        )
                    }
                }
            }
        }
    }

    // Scrolling is applied before navigation bar padding, so the padding lies inside the
    // scrollable content.
    val contentModifier =
        modifier
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()

    // Each callback maps one-to-one to a ReceiverInputAction. clearScreenFocus maps to a
    // FocusRequest with NONE.
    GiftReceiverContent(
        state = state,
        onSenderNameChanged = {
            viewModel.submitViewModelAction(ReceiverInputAction.SenderNameInput(it))
        },
        onReceiverNameChanged = {
            viewModel.submitViewModelAction(ReceiverInputAction.ReceiverNameInput(it))
        },
        onReceiverPhoneChanged = {
            viewModel.submitViewModelAction(ReceiverInputAction.PhoneInput(it))
        },
        onLoadContactClick = { viewModel.submitViewModelAction(ReceiverInputAction.LoadContact) },
        onButtonClick = { viewModel.submitViewModelAction(ReceiverInputAction.Submit) },
        modifier = contentModifier,
        snackbarHostState = snackbarHostState,
        clearScreenFocus = {
            viewModel.submitViewModelAction(ReceiverInputAction.FocusRequest(ReceiverFocus.NONE))
        }
    )

}
