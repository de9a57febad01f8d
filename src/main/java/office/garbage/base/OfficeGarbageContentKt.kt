/*
 * Draws a scrollable service-option screen in Compose: a title, a tappable list of disposal
 * options, a guide text area that only shows while some option is selected, an after-entering text
 * area and an exclusive-service section. It keeps no state of its own: options and text field
 * states come in from the caller, and every tap or edit goes back out through a callback. The
 * first guide area can pull focus once, when focusType asks for it and its enter animation has
 * finished, and then calls onClearFocus so the caller can drop that request.
 * OfficeOptionsOfGarbageContent draws the option rows and reports taps, but never changes the
 * selection itself.
 */
package office.garbage.base

import app.guide.DisposeGuideType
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import app.address6.ExclusiveService
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import logging.AppLog
import kotlinx.coroutines.delay
import kr.co.prinovo.user.R
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kotlinx.collections.immutable.ImmutableList

/**
 * 사무실 쓰레기 처리 옵션 화면 콘텐츠.
 *
 * 표시 요소:
 * - 타이틀 + 배출 방법 옵션 목록
 * - 옵션이 하나라도 선택된 경우 배출 방법 안내 입력
 * - 입실 후 안내 입력 + 예외 서비스
 */
@Composable
internal fun OfficeGarbageContent(
    optionsOfGarbage: ImmutableList<OfficeGarbageOption>,
    guideOfDisposeGarbage: androidx.compose.foundation.text.input.TextFieldState?,
    guideAfterEnteringTheRoom: androidx.compose.foundation.text.input.TextFieldState?,
    excludeServiceMessages: Messages,
    modifier: Modifier = Modifier,
    errorOfDisposeGarbageGuide: String? = null,
    onOptionOfGarbageClicked: (OfficeGarbageOption) -> Unit = {},
    onExclusiveAction: () -> Unit = {},
    focusType: DisposeGuideType? = null,
    scrollState: ScrollState = rememberScrollState(),
    onGuideChanged: (String) -> Unit = {},
    onAfterEnteringChanged: (String) -> Unit = {},
    onClearFocus: () -> Unit = {},
) {
    // Scrolling uses the caller's scrollState, so the caller can read or drive the position, for
    // example to bring a field into view. The IME spacer at the bottom works with this scroll so
    // content can move above the keyboard.
    Column(
        modifier = modifier
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ── 타이틀 ───────────────────────────────────────────────────────
        CDSLargeTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSLargeTitleViewState(
                titleText = stringResource(R.string.title_service_option),
            )
        )


        Spacer(modifier = Modifier.height(24.dp))
        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                titleText = stringResource(R.string.txt_how_to_garbage_discharge),
                titleType = TitleSize.MEDIUM,
            )
        )

        OfficeOptionsOfGarbageContent(
            optionsOfGarbage = optionsOfGarbage,
            onOptionOfGarbageClicked = onOptionOfGarbageClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp),
        )

        // ── 선택된 옵션: 안내 텍스트 ───────────────────────────────────────

        val guideVisible =  optionsOfGarbage.any { it.runYn }
        // Visible only while at least one option has runYn set. With an empty list, or with
        // nothing selected, the guide area is hidden.
        AnimatedVisibility(
            visible = guideVisible,
        ) {
            // The requester is remembered inside the animated content, so a new one is made each
            // time the area is shown again after it has fully left the composition.
            val guideFocusRequester = remember { FocusRequester() }
            // Keyed on both the transition state and focusType, so the effect runs again when the
            // enter animation settles or when a new focus request arrives. Focus is requested only
            // when both conditions hold.
            LaunchedEffect(transition.currentState, focusType) {
                if (
                    focusType == DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE &&
                    transition.currentState == EnterExitState.Visible
                ) {
                    // Waits 100 ms after the area becomes Visible before requesting focus.
                    // onClearFocus then tells the caller to reset focusType, so the same request
                    // does not pull focus again when the area is shown again later.
                    delay(100)
                    guideFocusRequester.requestFocus()
                    onClearFocus()
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CDSSectionTitle(
                    modifier = Modifier.fillMaxWidth(),
                    state = CDSSectionTitleState(
                        titleText = stringResource(R.string.txt_how_to_discharge),
                        titleType = TitleSize.SMALL,
                    )
                )
                // Input is capped at 200 characters. errorOfDisposeGarbageGuide is shown under the
                // field when it is non-null. The focus requester comes before the padding in the
                // modifier chain, so it is tied to this text area.
                CDSTextArea(
                    state = CDSTextAreaState(
                        placeholder = stringResource(R.string.hint_office_guide_garbage_disposal),

                        inputText = guideOfDisposeGarbage,
                        errorText = errorOfDisposeGarbageGuide,
                        maxLength = 200,
                    ),
                    onTextChanged = onGuideChanged,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(guideFocusRequester)
                        .padding(horizontal = 24.dp)
                        .padding(top = 8.dp, bottom = 24.dp),
                )
            }
        }

        // A full-width section divider separates the disposal guide from the after-entering
        // section.
        CDSDivider(
            config = DividerConfig(scrollUnit = ScrollUnit.SECTION, pageMarginType = PageMarginType.FULL)
        )

        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                titleText = stringResource(R.string.txt_enter_notice),
                titleType = TitleSize.SMALL,
            )
        )

        // Only the first occurrence of boldText inside fullText gets the accent style. For
        // example, if fullText is "Leave by END please" and boldText is "END", startIndex is 9 and
        // characters 9 to 12 are styled.
        val fullText = stringResource(R.string.txt_guide_source)
        val boldText = stringResource(R.string.txt_guide_end_time_text)
        val startIndex = fullText.indexOf(boldText)
        // The span sets a semi-bold font and an accent color over the matched range. The rest of
        // the text keeps the base style given to Text below.
        val annotatedStyledText = buildAnnotatedString {
            append(fullText)
            addStyle(
                style = AppTheme.font.B3_SB.toSpanStyle()
                    .copy(color = AppTheme.color.textAccentSubdued),
                start = startIndex,
                end = startIndex + boldText.length,
            )
        }
        // The base style B3_R with textSecondary applies everywhere, and the annotated span
        // overrides weight and color only for the matched range.
        Text(
            text = annotatedStyledText,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B3_R,
        )
        // Like the disposal guide, this field is capped at 200 characters. It is always visible,
        // though, and has no error text and no focus requester.
        CDSTextArea(
            state = CDSTextAreaState(

                placeholder = stringResource(R.string.hint_office_after_entering_room),
                inputText = guideAfterEnteringTheRoom,
                maxLength = 200,
            ),
            onTextChanged = onAfterEnteringChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp, bottom = 24.dp),
        )

        // ── 예외 서비스 ───────────────────────────────────────────────
        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                titleText = stringResource(R.string.title_need_to_know),
                titleType = TitleSize.SMALL,
            )
        )
        // Taps on the exclusive service go straight to onExclusiveAction, and the messages are
        // shown as given.
        ExclusiveService(
            messages = excludeServiceMessages,
            onExcludeServiceClicked = onExclusiveAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .padding(horizontal = 24.dp),
        )
        // A fixed 40 dp gap, then a spacer as tall as the on-screen keyboard. Together they let
        // the last field scroll clear of the IME while typing.
        Spacer(modifier = Modifier.height(40.dp))
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime))
    }
}

@Preview
@Composable
fun OfficeGarbageContentPrev() {
    PrinoVoTheme {
    }
}

/**
 * The opt-in is needed because GlideImage is marked experimental.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfficeOptionsOfGarbageContent(
    optionsOfGarbage: ImmutableList<OfficeGarbageOption>,
    onOptionOfGarbageClicked: (OfficeGarbageOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,

        ) {
        // Options are laid out in a plain Column, not a lazy list, so every option is composed at
        // once, in list order.
        optionsOfGarbage.forEach { option ->
            AppLog.debug("-- option : $option")
            // Keying by option.type ties each row's composition to its type, so reordering the
            // list moves rows instead of reusing them in the wrong place.
            androidx.compose.runtime.key(option.type) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp, horizontal = 24.dp)
                        .noRippleClickable {
                            // The whole row is tappable without a ripple. It only reports the
                            // option to the caller, and any change to runYn has to come back in a
                            // new list.
                            onOptionOfGarbageClicked(option)
                        },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is loaded from option.iconUrl at 48 dp and has no content
                    // description.
                    GlideImage(
                        model = option.iconUrl,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp)
                    )
                    // Weight 1f lets the title take the remaining width, which keeps the checkbox
                    // at the end of the row.
                    Text(
                        text = option.title,
                        style = AppTheme.font.B1_R,
                        modifier = Modifier.weight(1f),
                    )
                    Image(
                        painter = painterResource(
                            if (option.runYn) {
                                R.drawable.ic_checkbox_enabled_selected_bu_s28
                            } else {
                                // runYn false shows the unselected checkbox icon.
                                R.drawable.ic_checkbox_disabled_unselected_s28
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp)
                    )
                }
            }
        }

    }
}
