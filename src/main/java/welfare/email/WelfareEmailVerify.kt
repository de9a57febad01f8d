/*
 * Renders a business-email entry screen and connects it to WelfareEmailVerifyViewModel.
 * WelfareEmailVerifyScreen collects the view model's state and one-off effects, then passes the
 * state and three callbacks to WelfareEmailVerifyContent, which holds no state of its own apart
 * from focus. User input goes back to the view model only as WelfareEmailVerifyAction values: each
 * text change becomes UpdateEmail, the Next button becomes VerifyEmail, and the banner link
 * becomes ClickPartnerInquiry. Effects coming back from the view model open a web view, play a
 * reject haptic, or call moveNextScreen.
 */
package welfare.email

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.common.performHapticWithType
import app.common.HapticType
import app.compose.noRippleClickable
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.res2.StringResources
import app.designsystem.font.CleaningScaffold
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.snackbar.CDSSnackbarHost
import app.snackbar.CDSSnackbarHostState
import textfield.CDSTextField
import textfield.CDSTextFieldState
import app.theme2.AppTheme
import melsavel.CDSMelsaVel

/**
 * The opt-in is needed because WindowInsets.isImeVisible, used to hide the banner, is an
 * experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WelfareEmailVerifyContent(
    state: WelfareEmailVerifyState,
    onNextClick: () -> Unit,
    onPartnerInquiryClick: () -> Unit,
    onEmailChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps one FocusRequester across recompositions, so the startup focus request
    // reaches the same requester that the text field's focusRequester modifier attaches below.
    val focusRequester = remember { FocusRequester() }

    // Focus the email field once when the content first appears
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this scrolling column all the height left after the banner and button,
        // so the title and field scroll while the Next button stays pinned at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CDSLargeTitle(
                modifier = Modifier.fillMaxWidth(),
                state = CDSLargeTitleViewState(
                    titleText = stringResource(StringResources.title_welfare_business_email)
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            CDSSectionTitle(
                modifier = Modifier.fillMaxWidth(),
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.txt_business_email_2),
                    titleType = TitleSize.SMALL
                ),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The field is controlled: it shows state.email, so typed text appears only after the
            // view model handles UpdateEmail and emits new state. A non-null emailErrorMessage is
            // shown as the field's error.
            CDSTextField(
                state = CDSTextFieldState(
                    placeholder = stringResource(StringResources.txt_email_input_hint),
                    inputText = state.email,
                    errorText = state.emailErrorMessage
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(horizontal = 24.dp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                onTextChanged = onEmailChanged
            )
        }
        // The partner inquiry banner is hidden while the keyboard is shown
        if (state.partnerInquiry != null && !WindowInsets.isImeVisible) {
            // The background sits between two paddings: the first 20dp insets the rounded box from
            // the screen edges, and the second pads the content inside the box.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .background(
                        color = AppTheme.color.surfaceSecondary,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the message take the remaining width and wrap, while the link
                // beside it keeps its natural width.
                Text(
                    modifier = Modifier.weight(1f),
                    text = state.partnerInquiry.snackBarMessage,
                    style = AppTheme.font.B3_R,
                )
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .noRippleClickable(
                            onClick = onPartnerInquiryClick
                        ),
                    text = state.partnerInquiry.snackBarButtonText,
                    style = AppTheme.font.Label3_SB,
                    color = AppTheme.color.textAccentSubdued,
                    textDecoration = TextDecoration.Underline
                )
            }
            // This gap is part of the conditional block, so it goes away whenever the banner is
            // hidden.
            Spacer(modifier = Modifier.height(10.dp))
        }
        // The button is disabled whenever state.buttonEnabled is false. The rule for enabling it
        // is decided in the view model, not here.
        CDSFillButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            onClick = onNextClick,
            state = ButtonState(
                isDisabled = !state.buttonEnabled,
                buttonType = ButtonType.FixedLgRect,
                labelText = stringResource(StringResources.common_next)
            ),
        )
    }
}

/**
 * Hilt supplies the view model by default, and callers provide navigation through onBackClick and
 * moveNextScreen.
 */
@Composable
fun WelfareEmailVerifyScreen(
    onBackClick: () -> Unit,
    moveNextScreen: () -> Unit,
    viewModel: WelfareEmailVerifyViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // state updates are collected while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbarHostState = remember { CDSSnackbarHostState() }
    val context = LocalContext.current
    val view = LocalView.current

    // Effects are handled here as events rather than stored in state, so each navigation or haptic
    // effect is acted on once when it is emitted. The when covers the three effect types.
    collectViewEvent(viewModel.viewEvent) { event ->
        when (event) {
            is WelfareEmailVerifyEffect.ShowWebView -> {
                // The web view is launched as a separate activity from the composition's context,
                // using the URL the view model put in the effect.
                val webViewIntent = UserCommonWebViewActivity.newIntent(context, event.url)
                context.startActivity(webViewIntent)
            }
            is WelfareEmailVerifyEffect.VibrateError -> {
                // The haptic needs the host View, which is why LocalView is captured above.
                performHapticWithType(view, HapticType.REJECT)
            }
            is WelfareEmailVerifyEffect.MoveNextScreen -> {
                moveNextScreen()
            }
        }
    }
    // systemBarsPadding is applied before imePadding, and Compose insets consumption stops the
    // navigation bar height from being counted twice when the keyboard opens. This keeps the
    // bottom button just above the keyboard.
    CleaningScaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding(),
        topBar = {
            CDSMelsaVel(
                onLeftIconClick = onBackClick
            )
        },
        snackbarHost = {
            CDSSnackbarHost(snackbarHostState)
        }
    ) { padding ->
        WelfareEmailVerifyContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            state = state,
            onNextClick = { viewModel.submitViewModelAction(WelfareEmailVerifyAction.VerifyEmail) },
            onPartnerInquiryClick = { viewModel.submitViewModelAction(WelfareEmailVerifyAction.ClickPartnerInquiry) },
            onEmailChanged = { viewModel.submitViewModelAction(WelfareEmailVerifyAction.UpdateEmail(it)) }
        )
    }
}
