/*
 * Renders the welfare verification-code entry screen and connects it to its view model.
 * WelfareCodeVerifyContent is stateless: it draws everything from a WelfareCodeVerifyState and
 * reports taps and typing through callbacks. WelfareCodeVerifyScreen collects that state from the
 * Hilt view model and turns each callback into a VerifyCodeEvent sent through
 * submitViewModelAction. It also handles one-shot WelfareCodeVerifyEffect events by finishing the
 * activity with a result extra, showing a dialog or snackbar, or vibrating.
 */
package welfare.verify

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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.button.CDSWrapButton
import app.common.performHapticWithType
import app.common.HapticType
import app.designsystem.font.CleaningScaffold
import app.dialog2.MessageDialog
import app.res2.DrawableRes
import app.res2.StringResources
import app.snackbar.CDSSnackbarHost
import app.snackbar.CDSSnackbarHostState
import app.snackbar.CDSSnackbarState
import app.theme2.AppTheme
import app.util.findActivity
import component.textfield.TimerTextField
import kr.co.prinovo.common.base.collectViewEvent
import melsavel.CDSMelsaVel
import melsavel.CDSMelsaVelState

/**
 * Holds no state of its own, so the same state always yields the same layout and the caller owns
 * every reaction to input.
 */
@Composable
fun WelfareCodeVerifyContent(
    state: WelfareCodeVerifyState,
    onNextClick: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onResendCodeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps one FocusRequester across recompositions, so the field attached below and the
    // request in the effect refer to the same object.
    val focusRequester = remember { FocusRequester() }
    // The Unit key means this effect runs only once, when the content first enters composition. By
    // then the focusRequester modifier on the code field is attached, so the field receives focus.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(36.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 55.dp),
            text = buildAnnotatedString {
                // The email is formatted into the message and then located again, so that only its
                // characters are coloured. For example, if the email is 5 characters long and
                // starts at index 10, the style covers 10 to 15.
                val message = stringResource(StringResources.txt_email_verify, state.email)
                append(message)
                val startIndex = message.indexOf(state.email)
                // indexOf returns the first match, or -1 when the formatted text does not contain
                // the email. In the -1 case the whole message stays in the base style.
                if (startIndex != -1) {
                    addStyle(
                        style = SpanStyle(
                            color = AppTheme.color.textAccentSubdued
                        ),
                        start = startIndex,
                        end = startIndex + state.email.length
                    )
                }
            },
            textAlign = TextAlign.Center,
            style = AppTheme.font.B1_R
        )

        Spacer(modifier = Modifier.height(28.dp))
        // The remaining time is passed as a provider lambda rather than a plain value, so the
        // field reads the count when it draws. Typed text goes out through onCodeChanged, and the
        // field shows whatever state.code holds.
        TimerTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(horizontal = 24.dp),
            textFieldState = state.code,
            hint = stringResource(StringResources.txt_verify_code),
            errorText = state.codeErrorMessage,
            timeSecondsProvider = { state.remainTimeSeconds },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            ),
            onValueChange = onCodeChanged,
        )

        // The resend button is added to the layout only while this flag is true. When
        // resendVerificationCodeEnabled is false, the button stays visible but is disabled.
        if (state.showResendVerificationCode) {
            Spacer(Modifier.height(24.dp))
            CDSWrapButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = onResendCodeClick,
                state = ButtonState(
                    buttonType = ButtonType.WrapSmRect,
                    normalColor = ButtonVariant.Ontint,
                    labelText = stringResource(StringResources.txt_resend_verify_code),
                    leftIconRes = DrawableRes.ic_refresh_s16,
                    isDisabled = !state.resendVerificationCodeEnabled
                )
            )
        }

        // This weighted spacer takes all leftover height in the column, which pushes the Next
        // button to the bottom edge. The caller's fillMaxSize is what gives the column that spare
        // height.
        Spacer(modifier = Modifier.weight(1f))
        CDSFillButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp,vertical = 20.dp),
            onClick = onNextClick,
            state = ButtonState(
                buttonType = ButtonType.FixedLgRect,
                labelText = stringResource(StringResources.common_next),
                isDisabled = !state.buttonEnabled,
            )
        )
    }
}

/**
 * Connects the view model's state and effects to the content and builds the scaffold around it.
 */
@Composable
fun WelfareCodeVerifyScreen(
    onBackClick: () -> Unit,
    viewModel: WelfareCodeVerifyViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so the UI does not observe state
    // while it is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // This single remembered host is shared by the effect handler, which shows snackbars, and the
    // scaffold's snackbarHost, which displays them.
    val snackBarHostState = remember { CDSSnackbarHostState() }
    val context = LocalContext.current
    val view = LocalView.current
    viewModel.viewEvent.collectViewEvent { viewEffect ->
        when (viewEffect) {
            is WelfareCodeVerifyEffect.FinishWithDialog -> {
                // If no Activity is found, findActivity returns null and the effect does nothing.
                // setResult is called before finish so the caller receives RESULT_OK with the
                // dialog data under this extra key.
                context.findActivity()?.let { activity ->
                    activity.setResult(
                        Activity.RESULT_OK,
                        activity.intent.putExtra("EXTRA_WELFARE_VERIFY_DIALOG", viewEffect.dialogData)
                    )
                    activity.finish()
                }
            }

            is WelfareCodeVerifyEffect.FinishWithSnackbar -> {
                // Follows the same pattern as the dialog case, but returns the snackbar message
                // under its own extra key.
                context.findActivity()?.let { activity ->
                    activity.setResult(
                        Activity.RESULT_OK,
                        activity.intent.putExtra("EXTRA_WELFARE_VERIFY_SNACKBAR", viewEffect.message)
                    )
                    activity.finish()
                }
            }

            // The dialog's positive button first runs onBackClick and then dismisses the dialog.
            WelfareCodeVerifyEffect.ShowUnExpectedEmailError -> {
                MessageDialog(context).show {
                    description(StringResources.error_email_unexpected)
                    positiveButton {
                        onBackClick()
                        dismiss()
                    }
                }
            }

            is WelfareCodeVerifyEffect.ShowSnackbar -> {
                // The message is shown through the host shared with the scaffold's snackbarHost.
                snackBarHostState.showSnackbar(
                    CDSSnackbarState(titleText = viewEffect.message),
                )
            }

            // Gives reject-type haptic feedback on the current view.
            WelfareCodeVerifyEffect.VibrateError -> {
                performHapticWithType(view, HapticType.REJECT)
            }
        }
    }

    // systemBarsPadding and imePadding keep the content clear of the system bars and the keyboard,
    // so the bottom button sits above the keyboard. The scaffold's paddingValues are applied to
    // the content so it does not sit under the top bar.
    CleaningScaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding(),
        topBar = {
            CDSMelsaVel(
                state = CDSMelsaVelState(
                    titleText = stringResource(StringResources.txt_verify_code)
                ),
                onLeftIconClick = onBackClick
            )
        },
        snackbarHost = {
            CDSSnackbarHost(
                hostState = snackBarHostState,
            )
        },
        content = { paddingValues ->
            WelfareCodeVerifyContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                state = state,
                onNextClick = {
                    viewModel.submitViewModelAction(
                        VerifyCodeEvent.RequestVerifyCode
                    )
                },
                onCodeChanged = {
                    viewModel.submitViewModelAction(
                        VerifyCodeEvent.UpdateCode(it)
                    )
                },
                onResendCodeClick = {
                    viewModel.submitViewModelAction(
                        VerifyCodeEvent.RecreateCode
                    )
                },
            )
        }
    )
}
