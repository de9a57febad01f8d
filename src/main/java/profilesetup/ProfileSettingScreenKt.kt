/*
 * Renders a profile-name entry screen driven by a view model. The screen reads the view model's
 * state with lifecycle awareness and sends name edits and save requests back as actions. It also
 * reacts to one-off side effects, either finishing the host activity or playing haptic feedback.
 * The content scrolls in a column above a fixed bottom action area that holds the completion
 * button. Saving can start from that button or from the text field's keyboard action, and both
 * send the same SaveName action.
 */
package profilesetup

import android.app.Activity.RESULT_OK
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.common.performHapticWithType
import app.designsystem.font.CleaningScaffold
import app.layout.collapsing.BottomActionViewLayout
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.util.findActivity
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.common.base.ScreenTransition
import textfield.CDSTextField
import textfield.CDSTextFieldState
import melsavel.CDSMelsaVel
import melsavel.CDSMelsaVelState

/**
 * The caller supplies only the back callback. Closing after a successful save comes from the
 * Finish side effect instead of onBackClick, and it also hands a result to the calling activity.
 */
@Composable
fun ProfileSettingScreen(
    viewModel: ProfileSettingViewModel,
    onBackClick: () -> Unit,
) {
    // Collection pauses while the lifecycle is below its active state and resumes with the latest
    // value, so the screen redraws from the current state when it returns to the foreground.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The context and view are captured during composition so the effect below can use them. The
    // effect is keyed on Unit, so it keeps the instances it saw when it started.
    val context: Context = LocalContext.current
    val view: View = LocalView.current

    // The Unit key means one collector starts when the screen enters composition and is cancelled
    // when it leaves. Recomposition caused by state changes does not restart it.
    LaunchedEffect(Unit) {
        viewModel.viewEvent.collect { event ->
            when (event) {
                is ProfileSideEffect.Finish ->
                    context.findActivity()?.let {
                        // The result is set before finish so that the calling activity receives
                        // RESULT_OK. If findActivity returns null, the Finish event does nothing.
                        it.setResult(RESULT_OK)
                        it.finish()
                    }

                is ProfileSideEffect.Haptic ->
                    performHapticWithType(
                        view = view,
                        type = event.hapticType,
                    )
            }
        }
    }

    // systemBarsPadding goes on the scaffold so the top bar and the content both stay clear of the
    // status and navigation bars.
    CleaningScaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            val iconRes = when (state.navigationType) {
                // Only CLOSE_B gets the dismiss icon, and every other navigation type falls back
                // to the back arrow. Whichever icon is shown, a tap calls the same onBackClick.
                ScreenTransition.CLOSE_B -> DrawableRes.ic_dismissaction_s24
                else -> DrawableRes.ic_backaction_s24
            }
            CDSMelsaVel(
                modifier = Modifier.fillMaxWidth(),
                state = CDSMelsaVelState(
                    leftIconImg = iconRes,
                ),
                onLeftIconClick = onBackClick,
            )
        },
    ) { innerPadding ->
        ProfileSettingContent(
            state = state,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .imePadding(),
            onNameChanged = { viewModel.submitViewModelAction(ProfileSettingAction.OnNameChanged(it)) },
            onSaveClick = { viewModel.submitViewModelAction(ProfileSettingAction.SaveName) },
        )
    }
}

/**
 * Takes everything it shows from state and reports user input only through the two callbacks. The
 * only state it keeps is its scroll position.
 */
@Composable
private fun ProfileSettingContent(
    state: ProfileSettingState,
    onNameChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The weight of 1 gives the column all the space left above the bottom action. The column
    // scrolls inside that space while the completion button stays in place. The imePadding passed
    // in through modifier lifts both above the keyboard.
    BottomActionViewLayout(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CDSLargeTitle(
                    state = CDSLargeTitleViewState(
                        titleText = stringResource(StringResources.title_profile_name),
                    ),
                )

                // The 24dp horizontal padding matches the text field below, so the description and
                // the input line up at the same left edge.
                Text(
                    text = stringResource(StringResources.desc_profile_name),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(
                            top = 12.dp,
                            bottom = 16.dp,
                        ),
                    color = AppTheme.color.textSecondary,
                    style = AppTheme.font.B2_R,
                )

                CDSSectionTitle(
                    state = CDSSectionTitleState(
                        titleText = stringResource(StringResources.section_title_profile_name),
                        titleType = TitleSize.SMALL,
                    ),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // maxLength of 10 limits the name inside the text field. The hint, current text
                // and error message all come from state, so an error appears only after the view
                // model sets nameErrorMessage.
                CDSTextField(
                    state = CDSTextFieldState(
                        placeholder = state.hint,
                        inputText = state.name,
                        errorText = state.nameErrorMessage,
                        maxLength = 10,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    onKeyboardAction = { onSaveClick() },
                    onTextChanged = onNameChanged,
                )

                // This bottom spacer keeps the last field clear of the bottom action area when the
                // column is scrolled to its end.
                Spacer(modifier = Modifier.height(24.dp))
            }
        },
        bottomAction = {
            CDSBottomActionView(
                state = CDSBottomActionViewState(
                    contentArea = {
                        val label = stringResource(StringResources.common_complete)
                        CDSFillButton(
                            state = ButtonState(
                                buttonType = ButtonType.FixedLgRect,
                                labelText = label,
                                isDisabled = !state.buttonEnabled,
                            ),
                            onClick = onSaveClick,
                        )
                    },
                ),
            )
        },
        modifier = modifier,
    )
}
