/*
 * Shows a screen for entering a verification code and links it to
 * IdentityVerificationCodeViewModel. CiCodeInputScreen collects the view model's state and its
 * stream of one-off events, and passes the state and three callbacks to CiCodeInputContent.
 * CiCodeInputContent draws the title, the description, a timed code field, a resend link and a
 * bottom confirm button. Each user action goes back to the view model as a CodeInputState value
 * through submitViewModelAction. The view model replies by updating state or by emitting an
 * IdentityVerificationCodeInputEvent. The screen creates one FocusRequester and passes it down, so
 * the first focus and later FocusInputField events reach the same text field.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.codeinput

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.layout.collapsing.BottomActionViewLayout
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.ci.CiCodeInputState
import app.dialog2.MessageDialog
import app.common.performHapticWithType
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.compose.noRippleClickable
import app.res2.StringResources
import app.designsystem.font.CleaningScaffold
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.snackbar.CDSSnackbarHost
import app.snackbar.CDSSnackbarHostState
import app.snackbar.CDSSnackbarState
import component.textfield.TimerTextField
import app.theme2.AppTheme
import melsavel.CDSMelsaVel
import melsavel.CDSMelsaVelState
import app.util.findActivity
import kotlinx.coroutines.launch

/**
 * Stateless layout: it reads everything from state and only reports clicks and edits through the
 * callbacks. The default FocusRequester is only useful if no caller needs to refocus the field
 * later. LaunchedEffect(Unit) runs once, when the content first enters composition, so any later
 * refocusing has to come from the caller's own requester.
 */
@Composable
fun CiCodeInputContent(
    state: CiCodeInputState,
    onCodeChanged: () -> Unit,
    onClickCodeRecreate: () -> Unit,
    onClickConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // Focus the code field as soon as the content is shown
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // The scrollable column fills the content slot with weight(1f), and the confirm button sits in
    // the bottom action slot. The button is disabled whenever state.buttonEnabled is false, so the
    // view model decides when the code can be submitted.
    BottomActionViewLayout(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CDSLargeTitle(
                    state = CDSLargeTitleViewState(
                        titleText = stringResource(id = StringResources.title_ci_code_input)
                    )
                )
                // Secondary description text, padded 24dp at the sides to line up with the code
                // field below it.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 12.dp),
                    text = stringResource(id = StringResources.desc_ci_code_input),
                    style = AppTheme.font.B2_R,
                    color = AppTheme.color.textSecondary
                )
                Spacer(modifier = Modifier.height(16.dp))
                CDSSectionTitle(
                    state = CDSSectionTitleState(
                        titleText = stringResource(id = StringResources.txt_authenticate_number),
                        titleType = TitleSize.SMALL
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The field edits state.code directly, so onValueChange sends no value and
                // onCodeChanged only tells the view model to re-read its own code state. The
                // remaining time is passed as a lambda, so it is read when the field asks for it
                // rather than at this call. errorText shows state.codeErrorMessage.
                TimerTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .focusRequester(focusRequester),
                    textFieldState = state.code,
                    hint = stringResource(id = StringResources.txt_authenticate_number),
                    errorText = state.codeErrorMessage,
                    timeSecondsProvider = { state.remainTimeSeconds },
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    onValueChange = { onCodeChanged() }
                )

                Spacer(modifier = Modifier.height(24.dp))
                // Underlined resend link, centered in the column, with no ripple on click. Each
                // tap calls onClickCodeRecreate, and this code does not guard against repeated
                // taps.
                Text(
                    modifier = Modifier
                        .noRippleClickable(onClick = onClickCodeRecreate)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(id = StringResources.txt_ci_code_resend),
                    style = AppTheme.font.Label4_SB,
                    color = AppTheme.color.textSupport,
                    textDecoration = TextDecoration.Underline
                )
            }
        },
        bottomAction = {
            CDSBottomActionView(
                state = CDSBottomActionViewState(
                    contentArea = {
                        CDSFillButton(
                            onClick = onClickConfirm,
                            state = ButtonState(
                                isDisabled = !state.buttonEnabled,
                                buttonType = ButtonType.FixedLgRect,
                                labelText = stringResource(id = StringResources.common_complete)
                            )
                        )
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        },
        modifier = modifier
    )
}

/**
 * Screen entry point. It owns the snackbar host state and the shared focus requester, turns view
 * model events into UI side effects, and maps the three content callbacks to ChangedCode,
 * RecreateCode and ClickComplete actions.
 */
@Composable
fun CiCodeInputScreen(viewModel: IdentityVerificationCodeViewModel, onBackClick: () -> Unit) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates are not collected while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val focusRequester = remember { FocusRequester() }
    val hostState = remember { CDSSnackbarHostState() }
    val context = LocalContext.current
    val view = LocalView.current

    // Keyed on Unit, so one collector lives for the whole time the screen is in composition and is
    // not restarted on recomposition. Each event is handled in the order it arrives.
    LaunchedEffect(Unit) {
        viewModel.viewEvent.collect {
            when (it) {
                is IdentityVerificationCodeInputEvent.Finish -> {
                    // findActivity may return null. The safe calls then skip both setResult and
                    // finish, and the screen stays open. Otherwise the calling activity receives
                    // RESULT_OK before this one closes.
                    val activity = context.findActivity()
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }

                is IdentityVerificationCodeInputEvent.ShowSnackbar -> {
                    // Shown on the effect's scope so collecting is not suspended
                    launch {
                        hostState.showSnackbar(
                            CDSSnackbarState(
                                titleText = it.message
                            )
                        )
                    }
                }

                is IdentityVerificationCodeInputEvent.ShowIdentityVerificationAlert -> {
                    // The dialog is built from the event's alert title and description. The
                    // positive button dismisses the dialog first and then runs the event's
                    // onOkClick, so any follow-up action starts after the dialog has closed.
                    MessageDialog(context).show {
                        title(text = it.alert.title)
                        description(text = it.alert.description)
                        positiveButton {
                            dismiss()
                            it.onOkClick.invoke()
                        }
                    }
                }

                is IdentityVerificationCodeInputEvent.FocusInputField -> focusRequester.requestFocus()
                is IdentityVerificationCodeInputEvent.Haptic -> performHapticWithType(view, it.hapticType)
            }
        }
    }

    // systemBarsPadding keeps the content clear of the status and navigation bars. The content
    // applies the scaffold padding and then imePadding, so the layout shrinks when the keyboard
    // opens. The snackbar host uses a 96dp bottom margin.
    CleaningScaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            CDSMelsaVel(
                modifier = Modifier.fillMaxWidth(),
                state = CDSMelsaVelState(),
                onLeftIconClick = onBackClick
            )
        },
        snackbarHost = {
            CDSSnackbarHost(
                hostState = hostState,
                bottomMargin = 96.dp
            )
        },
        content = { padding ->
            CiCodeInputContent(
                state = state,
                onCodeChanged = { viewModel.submitViewModelAction(CodeInputState.ChangedCode) },
                onClickCodeRecreate = { viewModel.submitViewModelAction(CodeInputState.RecreateCode) },
                onClickConfirm = { viewModel.submitViewModelAction(CodeInputState.ClickComplete) },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .imePadding(),
                focusRequester = focusRequester
            )
        }
    )
}
