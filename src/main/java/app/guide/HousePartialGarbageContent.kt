/*
 * Renders a scrollable form for partial garbage-service guidance: a large title, a disposal
 * section with a text area, a divider, then a notice section with highlighted guide text and a
 * second text area. The entered text lives in caller-owned TextFieldState objects, and edits are
 * also reported through the two change callbacks. An effect keyed on lifecycle state and stage
 * moves focus to one of the two areas through FocusRequesters that are bound to those areas by
 * their focusRequester modifiers. A bottom spacer sized to the keyboard insets lets the last field
 * scroll above the keyboard.
 */
package app.guide

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.compose.material3.Text
import androidx.compose.foundation.text.input.TextFieldState
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.coroutines.delay
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import textfield.CDSTextArea
import textfield.CDSTextAreaState

/**
 * The caller may pass its own scrollState to read or drive the scroll position; otherwise one is
 * remembered here.
 */
@Composable
fun HousePartialGarbageContent(
    titleOfGarbageDispose: String,
    hintOfGarbageDispose: String,
    hintOfNoticeAndDalroTorLocation: String,
    guideOfDispose: TextFieldState,
    guideOfNotice: TextFieldState,
    modifier: Modifier = Modifier,
    stage: RoomGuideType? = null,
    scrollState: ScrollState = rememberScrollState(),
    onGarbageDisposeChange: (String) -> Unit = {},
    onNoticeChange: (String) -> Unit = {},
) {
    // Remembered so the same requester survives recomposition; each requester is bound to exactly
    // one text area below, so requesting it focuses that area.
    val disposeFocusRequester = remember { FocusRequester() }
    val noticeFocusRequester = remember { FocusRequester() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Reading the lifecycle as state makes the effect below restart on each lifecycle change, so
    // coming back to RESUMED focuses the stage's area again.
    val lifecycleState by lifecycle.currentStateAsState()

    // Once resumed, focus the text area that belongs to the requested stage.
    LaunchedEffect(lifecycleState, stage) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            when (stage) {
                RoomGuideType.GUIDE_OF_DISPOSE_GARBAGE -> {
                    // If the lifecycle state or stage changes during this 300 ms wait, the effect
                    // is cancelled and this focus request never runs.
                    delay(300)
                    disposeFocusRequester.requestFocus()
                }

                RoomGuideType.GUIDE_ENTERING_THR_ROOM -> {
                    delay(300)
                    noticeFocusRequester.requestFocus()
                }

                // With no stage, nothing is focused and the user picks a field.
                null -> {}
            }
        }
    }

    // Scrolling is applied to the whole column, so the titles, guide text and both text areas
    // scroll as one unit.
    Column(
        modifier = modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.title_service_option_partial)
            )
        )

        CDSSectionTitle(
            modifier = Modifier.padding(top = 24.dp),
            state = CDSSectionTitleState(
                titleText = titleOfGarbageDispose,
                titleType = TitleSize.SMALL
            )
        )
        // Input is capped at 200 characters, and the counter shows the current length against that
        // cap.
        CDSTextArea(
            state = CDSTextAreaState(
                placeholder = hintOfGarbageDispose,
                inputText = guideOfDispose,
                maxLength = 200,
                hasCounter = true,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(disposeFocusRequester)
                .padding(horizontal = 24.dp).padding(top = 8.dp, bottom = 24.dp),
            onTextChanged = onGarbageDisposeChange,
        )

        // Separates the disposal section from the notice section.
        CDSDivider(
            config = DividerConfig(scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL)
        )

        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_notice_and_cleaning_tool_location),
                titleType = TitleSize.SMALL
            ),
        )

        Text(
            text = buildAnnotatedString {
                val text = stringResource(StringResources.txt_guide_source)
                val textEnd = stringResource(StringResources.txt_guide_end_time_text)
                // Finds where the end-time phrase first appears in the guide text so that only
                // that span is restyled; e.g. a phrase of length 5 starting at index 12 is styled
                // from 12 up to 17.
                val textStart = text.indexOf(textEnd)
                append(text)
                // The accent span style is layered over the secondary colour and B3_R style given
                // to the Text, so only the end-time phrase stands out.
                addStyle(
                    style = AppTheme.font.B3_SB.toSpanStyle().copy(color = AppTheme.color.textAccentSubdued),
                    start = textStart,
                    end = textStart + textEnd.length
                )
            },
            modifier = Modifier.padding(top = 8.dp).padding(horizontal = 24.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B3_R
        )

        // Same limits as the disposal area, but its edits go to guideOfNotice and onNoticeChange.
        CDSTextArea(
            state = CDSTextAreaState(
                placeholder = hintOfNoticeAndDalroTorLocation,
                inputText = guideOfNotice,
                maxLength = 200,
                hasCounter = true,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(noticeFocusRequester)
                .padding(horizontal = 24.dp).padding(top = 8.dp, bottom = 24.dp),
            onTextChanged = onNoticeChange,
        )
        // A fixed 40 dp gap after the last field.
        Spacer(modifier = Modifier.height(40.dp))
        // This spacer's height follows the on-screen keyboard and is zero when the keyboard is
        // hidden, so the column can scroll the notice area above the keyboard.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime))
    }
}
