/*
 * Builds the scrolling form where a user picks garbage-disposal options and types two free-text
 * notes: disposal details, and instructions for after entering the room. The option list drives
 * visibility, so the disposal text area appears only while at least one option has runYn set. The
 * caller owns both TextFieldState objects and the scroll state, so typed text and scroll position
 * stay with the caller. The caller also supplies guideType, which decides which text area gets
 * keyboard focus automatically. GUIDE_ENTERING_THE_ROOM focuses the bottom text area once the
 * screen is resumed. GUIDE_OF_DISPOSE_GARBAGE focuses the disposal text area once its enter
 * animation has settled.
 */
package app.guide

import print.layout.PageMarginType
import print.layout.ScrollUnit
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kr.co.prinovo.user.network.model.reservation.WorkType
import print.layout.CDSDivider
import print.layout.DividerConfig
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import androidx.compose.foundation.text.input.TextFieldState

/**
 * Holds no state of its own beyond focus requesters; every option click and text change is
 * forwarded to the caller's callbacks.
 */
@Composable
fun HouseKitchenGarbageContent(
    optionsOfGarbage: ImmutableList<WorkType.GarbageType>,
    disposeGarbageText: TextFieldState,
    hintOfDisposeGarbage: String,
    enteringRoomText: TextFieldState,
    hintAfterEnteringTheRoom: String,
    onOptionOfGarbageClicked: (WorkType.GarbageType) -> Unit,
    modifier: Modifier = Modifier,
    guideType: DisposeGuideType? = null,
    scrollState: ScrollState = rememberScrollState(),
    onDisposeGarbageChanged: (String) -> Unit = {},
    onEnteringRoomChanged: (String) -> Unit = {},
) {
    // Focus target for the entering-room text area; it is remembered so the same instance stays
    // attached to that field across recompositions.
    val focusRequester: FocusRequester = remember { FocusRequester() }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Reading the lifecycle as Compose state makes the effect below restart whenever the screen
    // moves between lifecycle states.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateAsState()

    // Relaunches on every change of either key, and each relaunch cancels the previous run,
    // including one still waiting in delay.
    LaunchedEffect(
        key1 = lifecycleState,
        key2 = guideType,
    ) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            if (guideType == DisposeGuideType.GUIDE_ENTERING_THE_ROOM) {
                // Waits 300 ms after the screen reaches RESUMED; if the lifecycle or guideType
                // changes first, the coroutine is cancelled and no focus is requested.
                delay(300)
                focusRequester.requestFocus()
            }
        }
    }

    // The caller's scrollState is used here, so the caller can read or drive the scroll position
    // of the whole form.
    Column(
        modifier = modifier.verticalScroll(scrollState),
    ) {
        CDSLargeTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.title_service_option_partial),
            ),
        )

        CDSSectionTitle(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_how_to_garbage_discharge),
                titleType = TitleSize.MEDIUM,
            ),
        )

        // Clicks pass the tapped GarbageType straight up; the updated list comes back through
        // optionsOfGarbage on recomposition.
        HouseOptionsOfGarbageContent(
            optionsOfGarbage = optionsOfGarbage,
            onOptionOfGarbageClicked = onOptionOfGarbageClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp),
        )

        // 분리수거 요청 상세 입력 textfield
        val isDisposeGarbageVisible: Boolean = optionsOfGarbage.any {
            // Checks whether any option has runYn set; for example, options flagged false, true
            // and false give true, and an empty list gives false, which hides the section.
            it.runYn
        }

        // The content is composed only while visible or animating, so a new disposeFocusRequester
        // is created each time the section enters.
        AnimatedVisibility(
            visible = isDisposeGarbageVisible,
        ) {
            val disposeFocusRequester: FocusRequester = remember { FocusRequester() }
            // transition.currentState becomes Visible only after the enter animation finishes, so
            // focus is requested on a field that is already laid out.
            LaunchedEffect(
                key1 = transition.currentState,
                key2 = guideType,
            ) {
                if (guideType == DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE) {
                    if (transition.currentState == EnterExitState.Visible) {
                        delay(100)
                        disposeFocusRequester.requestFocus()
                    }
                }
            }

            Column {
                CDSSectionTitle(
                    modifier = Modifier.fillMaxWidth(),
                    state = CDSSectionTitleState(
                        titleText = stringResource(StringResources.txt_how_to_discharge),
                        titleType = TitleSize.SMALL,
                    ),
                )
                // Input is capped at 200 characters, and the counter shows the current length
                // against that cap.
                CDSTextArea(
                    state = CDSTextAreaState(
                        placeholder = hintOfDisposeGarbage,
                        inputText = disposeGarbageText,
                        maxLength = 200,
                        hasCounter = true,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester = disposeFocusRequester)
                        .padding(horizontal = 24.dp)
                        .padding(top = 8.dp, bottom = 24.dp),
                    onTextChanged = onDisposeGarbageChanged,
                        )
            }
        }

        // Section divider separating the disposal options from the entry-guide section.
        CDSDivider(config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL))

        // 출입 지침 TextField
        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_notice_and_cleaning_tool_location),
                titleType = TitleSize.SMALL,
            ),
        )

        val guide = stringResource(StringResources.txt_guide_source)
        val guideEndTimeText = stringResource(StringResources.txt_guide_end_time_text)
        // Finds where the highlighted phrase sits inside the full guide text. For example, if the
        // phrase has 5 characters and starts at index 10, then start is 10 and end is 15, with end
        // exclusive.
        val start = guide.indexOf(guideEndTimeText)

        val end = start + guideEndTimeText.length
        val annotatedString = buildAnnotatedString {
            append(guide)
            // Only the located span gets B3_SB in the accent colour; the rest of the text uses the
            // style and colour given to Text below.
            addStyle(
                style = AppTheme.font.B3_SB.toSpanStyle().copy(
                    color = AppTheme.color.textAccentSubdued,
                ),
                start = start,
                end = end,
            )
        }
        Text(
            text = annotatedString,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B3_R,
        )

        // Uses the focusRequester that the lifecycle effect above targets for
        // GUIDE_ENTERING_THE_ROOM.
        CDSTextArea(
            state = CDSTextAreaState(
                placeholder = hintAfterEnteringTheRoom,
                inputText = enteringRoomText,
                maxLength = 200,
                hasCounter = true,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester = focusRequester)
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp, bottom = 24.dp),
            onTextChanged = onEnteringRoomChanged,
        )
        // Fixed 40 dp gap under the last field, added before the keyboard-height spacer so the
        // field can scroll clear of the bottom edge.
        Spacer(
            modifier = Modifier.height(40.dp),
        )

        // SoftKeyboard 만큼 아래 여백을 준다.
        Spacer(
            modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime),
        )
    }
}
