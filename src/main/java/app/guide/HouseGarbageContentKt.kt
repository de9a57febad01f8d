/*
 * Builds a scrollable Compose form for a garbage-disposal service option. The screen has a list of
 * garbage types, a disposal-guide text area that appears only while some type is selected, an
 * entering-room notice with its own text area, and an optional service-exclusion block. All state
 * is hoisted to the caller. Row clicks and text edits go out through callbacks, and checkboxes and
 * section visibility change only when the caller passes in a new optionsOfGarbage. guideType picks
 * which of the two text areas gets keyboard focus automatically.
 */
package app.guide

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.address6.ExclusiveService
import kotlinx.coroutines.delay
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.reservation.WorkType.GarbageType
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.text.input.TextFieldState
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import app.address6.ExclusiveService
import textfield.CDSTextArea
import textfield.CDSTextAreaState

/**
 * Stateless screen body. Both TextFieldState parameters may be null and are handed straight to
 * CDSTextAreaState. scrollState defaults to a remembered state, so pass one in only to control or
 * observe scrolling from outside.
 */
@Composable
fun HouseFullGarbageContent(
    optionsOfGarbage: ImmutableList<GarbageType>,
    guideOfDisposeGarbage: TextFieldState?,
    hintOfDisposeGarbage: String,
    guideAfterEnteringTheRoom: TextFieldState?,
    hintAfterEnteringTheRoom: String,
    messages: Messages?,
    onOptionOfGarbageClicked: (GarbageType) -> Unit,
    onExcludeServiceClicked: () -> Unit,
    modifier: Modifier = Modifier,
    guideType: DisposeGuideType? = null,
    scrollState: ScrollState = rememberScrollState(),
    onDisposeGarbageInputChanged: (String) -> Unit = {},
    onEnteringRoomInputChanged: (String) -> Unit = {},
) {
    // Remembered so the same requester stays attached to the entering-room text area across
    // recompositions. The effect below can only call requestFocus after the modifier has been
    // attached, and that holds because effects run after composition.
    val enteringRoomFocusRequester = remember { FocusRequester() }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Read as Compose state so the effect restarts on every lifecycle transition. For example,
    // returning to the screen from the background moves it to RESUMED again and focus is requested
    // again.
    val lifecycleState by lifecycle.currentStateAsState()

    // Focuses the entering-room input after a short delay once the screen is resumed
    LaunchedEffect(lifecycleState, guideType) {
        // Focus is requested only while resumed and only for GUIDE_ENTERING_THE_ROOM. If
        // lifecycleState or guideType changes during the 300 ms wait, the effect is cancelled and
        // no focus request is made.
        if (lifecycleState == Lifecycle.State.RESUMED && guideType == DisposeGuideType.GUIDE_ENTERING_THE_ROOM) {
            delay(300)
            enteringRoomFocusRequester.requestFocus()
        }
    }

    Column(
        modifier = modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.title_service_option),
            ),
        )
        CDSSectionTitle(
            modifier = Modifier.padding(top = 24.dp),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_how_to_garbage_discharge),
                titleType = TitleSize.MEDIUM,
            ),
        )
        HouseOptionsOfGarbageContent(
            optionsOfGarbage = optionsOfGarbage,
            onOptionOfGarbageClicked = onOptionOfGarbageClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp),
        )

        // True when at least one option has runYn set. For an empty list or with no option
        // selected, it is false and the disposal-guide section stays hidden.
        val hasRunYn = optionsOfGarbage.any { it.runYn }
        AnimatedVisibility(visible = hasRunYn) {
            // This requester lives inside the AnimatedVisibility content. It is created when the
            // section enters composition and dropped after the exit animation finishes.
            val disposeFocusRequester = remember { FocusRequester() }

            // Focuses the dispose-garbage input once the section has become visible
            LaunchedEffect(transition.currentState, guideType) {
                // transition.currentState becomes Visible only after the enter animation has
                // finished. The extra 100 ms delay therefore runs after the text area is fully
                // shown, and a key change during the delay cancels the request.
                if (guideType == DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE && transition.currentState == EnterExitState.Visible) {
                    delay(100L)
                    disposeFocusRequester.requestFocus()
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CDSSectionTitle(
                    state = CDSSectionTitleState(
                        titleText = stringResource(StringResources.txt_how_to_discharge),
                        titleType = TitleSize.SMALL,
                    ),
                )
                // Input is capped at 200 characters, with a visible counter. Edits are reported
                // through onDisposeGarbageInputChanged.
                CDSTextArea(
                    state = CDSTextAreaState(
                        placeholder = hintOfDisposeGarbage,
                        inputText = guideOfDisposeGarbage,
                        maxLength = 200,
                        hasCounter = true,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(disposeFocusRequester)
                        .padding(horizontal = 24.dp)
                        .padding(top = 8.dp, bottom = 24.dp),
                    onTextChanged = onDisposeGarbageInputChanged,
                )
            }
        }

        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL,
            ),
        )

        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_enter_notice),
                titleType = TitleSize.SMALL,
            ),
        )
        // The notice text has one substring drawn in semibold with the accent colour, over the
        // base secondary style.
        Text(
            text = buildAnnotatedString {
                val guideSourceText = stringResource(StringResources.txt_guide_source)
                val guideEndTimeText = stringResource(StringResources.txt_guide_end_time_text)
                // indexOf finds only the first occurrence of the highlight text inside the source
                // text. For example, a highlight that starts at index 10 and is 5 characters long
                // gets the style on the range 10 until 15.
                val guideEndTimeStart = guideSourceText.indexOf(guideEndTimeText)

                append(guideSourceText)
                addStyle(
                    style = AppTheme.font.B3_SB.toSpanStyle().copy(
                        color = AppTheme.color.textAccentSubdued,
                    ),
                    start = guideEndTimeStart,
                    end = guideEndTimeStart + guideEndTimeText.length,
                )
            },
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B3_R,
        )
        // This is the text area that the lifecycle-driven effect above focuses, through
        // enteringRoomFocusRequester.
        CDSTextArea(
            state = CDSTextAreaState(
                placeholder = hintAfterEnteringTheRoom,
                inputText = guideAfterEnteringTheRoom,
                maxLength = 200,
                hasCounter = true,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(enteringRoomFocusRequester)
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp, bottom = 24.dp),
            onTextChanged = onEnteringRoomInputChanged,
        )
        // This title is shown even when messages is null, in which case nothing follows it.
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_need_to_know),
                titleType = TitleSize.SMALL,
            ),
        )
        // The exclusion block appears only when messages is present. Its clicks are forwarded
        // unchanged to onExcludeServiceClicked.
        if (messages != null) ExclusiveService(
            messages, onExcludeServiceClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .padding(horizontal = 24.dp),
        )

        // A fixed bottom gap, followed by a spacer as tall as the keyboard inset. Together they
        // let the scroll move the last text area above an open IME.
        Spacer(Modifier.height(40.dp))
        Spacer(
            modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime),
        )
    }
}

/**
 * Renders each GarbageType as one tappable row with an icon, a title and a checkbox. Rows are 6 dp
 * apart.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun HouseOptionsOfGarbageContent(
    optionsOfGarbage: ImmutableList<GarbageType>,
    onOptionOfGarbageClicked: (GarbageType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are keyed by garbageType.type, so when the list is reordered each row keeps its own
        // composition state instead of reusing the one at the same position.
        optionsOfGarbage.forEach { garbageType ->
            key(garbageType.type) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 8.dp)
                        .noRippleClickable {
                            // A tap passes the whole GarbageType to the caller. The row never
                            // toggles itself, so the checkbox changes only when the caller
                            // supplies a list with an updated runYn.
                            onOptionOfGarbageClicked(garbageType)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Glide loads the icon from iconUrl into a 48 dp box. There is no content
                    // description, so the title text carries the meaning.
                    GlideImage(
                        model = garbageType.iconUrl,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                    )
                    // weight(1f) gives the title all width left after the icon and checkbox, which
                    // keeps the checkbox at the row's end.
                    Text(
                        text = garbageType.title,
                        modifier = Modifier.weight(1f),
                        style = AppTheme.font.B1_R,
                    )
                    // The checkbox drawable is chosen from runYn, the same flag that drives
                    // hasRunYn in the parent.
                    Image(
                        painter = painterResource(
                            if (garbageType.runYn) DrawableRes.ic_checkbox_enabled_selected_bu_s28
                            else DrawableRes.ic_checkbox_disabled_unselected_s28
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                    )
                }
            }
        }
    }
}
