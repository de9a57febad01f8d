/*
 * Renders a visit-time picker. TimeSelectionScreen collects the view model's timeSelectionData and
 * passes it to TimeSelectionContent, which places a scrolling area (title, optional toast, morning
 * and afternoon grids) above a fixed footer holding a status area and a confirm button. Tapping an
 * enabled, unselected time goes to the view model through setSelectedTime. The next emitted state
 * then redraws the grid and the footer. The footer's left side switches on data.buttonType. The
 * confirm button only forwards to the caller's callback, and data.isButtonDisabled decides whether
 * it responds.
 */
package app.reservation.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.CDSFixedButton
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.compose.noRippleClickable
import app.res2.R
import app.theme2.AppTheme
import app.util.getSelectedTimeString
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.ReservationCustomToast

/**
 * 시간 선택 화면 전체 레이아웃.
 *
 * 제목, 커스텀 토스트, 오전/오후 시간 목록, 하단 버튼 영역을 배치합니다.
 *
 * @param data 화면에 표시할 데이터 묶음
 * @param onTimeClicked 시간 항목 클릭 콜백
 * @param onButtonClicked 하단 확인 버튼 클릭 콜백
 * @param modifier Column에 적용할 외부 Modifier
 */
@Composable
fun TimeSelectionContent(data: TimeSelectionData, onTimeClicked: (LocalTime) -> Unit, onButtonClicked: () -> Unit, modifier: Modifier = Modifier) {
    // The scrolling Column takes weight 1f and the footer keeps its natural height. The button row
    // therefore stays pinned at the bottom while long time lists scroll above it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 스크롤 구간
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
                    titleText = stringResource(R.string.choose_visit_time)
                )
            )

            // 커스텀 토스트가 있으면 제목 하단에 노출
            if (data.customToast != null && data.customToast.text.isNotEmpty()) {
                // The toast is drawn only when it is non-null and its text is non-empty, so an
                // empty message adds no padded blank line. data.customToast is passed positionally
                // as the second parameter, text, after the named modifier.
                TimeSelectionCustomToast(modifier = Modifier.padding(top = 12.dp), data.customToast)
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each half is drawn only when its list has items, so an empty morning list
                // produces neither a title nor an empty grid. Both halves share onTimeClicked, so
                // the callback receives only the LocalTime and not which half it came from.
                if (data.amList.isNotEmpty()) {
                    TimeSelectionListContent(
                        title = stringResource(R.string.common_am),
                        list = data.amList,
                        onTimeClicked = onTimeClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp)
                    )
                }

                // Same rule as the morning list. When both lists are empty, only the title, the
                // toast and the bottom spacer remain in the scroll area.
                if (data.pmList.isNotEmpty()) {
                    TimeSelectionListContent(
                        title = stringResource(R.string.common_pm),
                        list = data.pmList,
                        onTimeClicked = onTimeClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp)
                    )
                }

                // This gap sits below the last grid so the final row does not end flush against
                // the footer divider when the list is scrolled to the end.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }

        // 버튼 영역
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider marks where the scrolling area stops and the fixed footer begins.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = AppTheme.color.surfaceDivider,
            )

            // SpaceBetween puts the status content at the start and the button at the end. For
            // DefaultButtonType, a weighted Spacer fills the row instead, which still pushes the
            // button right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                /// 버튼 컨테츠
                TimeSelectionButtonContent(data.buttonType)

                // The button is present in every state and is blocked only through isDisabled. Its
                // click goes straight to onButtonClicked, and the selected time is not read here.
                CDSFixedButton(
                    100,
                    onClick = onButtonClicked,
                    state = ButtonState(
                        buttonType = ButtonType.FixedLgRound,
                        isDisabled = data.isButtonDisabled,
                        normalColor = ButtonVariant.Tertiary,
                        labelText = stringResource(R.string.common_ok)
                    )
                )
            }
        }
    }
}

/**
 * 시간 선택 화면 진입점 컴포저블.
 *
 * [TimeSelectionViewModel] 의 상태를 수집해 [TimeSelectionContent] 에 전달합니다.
 * 시스템 네비게이션 바 영역을 피하기 위해 하단에 [navigationBarsPadding] 을 적용합니다.
 *
 * @param viewModel 시간 데이터를 생성하고 선택 상태를 관리하는 뷰모델
 * @param onButtonClicked 하단 확인 버튼 클릭 콜백
 */
@Composable
fun TimeSelectionScreen(viewModel: TimeSelectionViewModel, onButtonClicked: () -> Unit) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // TimeSelectionData recomposes the whole content with the latest lists, toast and footer item.
    val timeSelectionData by viewModel.timeSelectionData.collectAsStateWithLifecycle()

    // The content never changes the selection itself. It forwards the tapped LocalTime to
    // setSelectedTime and waits for the view model's next state before anything moves.
    TimeSelectionContent(
        data = timeSelectionData,
        onTimeClicked = { viewModel.setSelectedTime(it) },
        onButtonClicked = { onButtonClicked() },
        modifier = Modifier.fillMaxSize().navigationBarsPadding()
    )
}

/**
 * The RowScope receiver is what allows the default branch to use Modifier.weight inside the footer
 * Row.
 */
@Composable
private fun RowScope.TimeSelectionButtonContent(displayItem: DisplayItem) {
    // Each branch supplies the left-hand part of the footer: an empty flexible gap, a warning
    // sentence, or the chosen time with an icon.
    when (displayItem) {
        DisplayItem.DefaultButtonType -> {
            Spacer(modifier = Modifier.weight(1f))
        }

        is DisplayItem.DimWarning -> {
            // Example: text "Closed at 10:00" with highlight "10:00" gives indexOf 10, so
            // characters 10 to 15 get the error colour and SemiBold. If the highlight is null,
            // blank or absent from the text, the text stays plain. Only the first occurrence is
            // styled.
            val text = buildAnnotatedString {
                append(displayItem.text)

                displayItem.highlight?.takeIf { it.isNotBlank() }?.let { highlight ->
                    val startIndex = displayItem.text.indexOf(highlight)
                    if (startIndex >= 0) addStyle(
                        style = SpanStyle(
                            color = AppTheme.color.textError,
                            fontWeight = FontWeight.SemiBold
                        ),
                        start = startIndex,
                        end = startIndex + highlight.length
                    )
                }
            }

            // The end padding keeps 24dp between the warning text and the confirm button.
            Text(
                modifier = Modifier.padding(end = 24.dp),
                text = text,
                style = AppTheme.font.B3_R,
                color = AppTheme.color.textSecondary
            )
        }

        is DisplayItem.ShowSelectedTime -> {
            Row(
                modifier = Modifier.padding(end = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription leaves the icon without its own spoken label for
                // accessibility services. The text beside it carries the meaning.
                Icon(
                    painter = painterResource(R.drawable.ic_time_s24),
                    contentDescription = null
                )

                // getSelectedTimeString builds the label from startTime together with workTime, so
                // its output depends on both values.
                Text(
                    text = displayItem.startTime.getSelectedTimeString(displayItem.workTime),

                    style = AppTheme.font.Label1_SB
                )
            }
        }
    }
}

/**
 * 제목 하단에 표시되는 커스텀 토스트 텍스트.
 *
 * [ReservationCustomToast.highlightText] 가 채워진 경우 해당 구간에 강조 스타일을 적용합니다.
 *
 * @param modifier 외부에서 전달된 Modifier
 * @param text 토스트 문자열 및 강조 텍스트 정보
 */
@Composable
private fun TimeSelectionCustomToast(modifier: Modifier = Modifier, text: ReservationCustomToast) {
    // The toast uses the same first-match highlight approach as the footer warning, but with the
    // accent-subdued colour instead of the error colour.
    val annotatedString = buildAnnotatedString {
        append(text.text)

        if (text.highlightText.isNotEmpty()) {
            // Here an empty highlightText, or one not found in the text, is skipped, unlike the
            // blank check used for the button-area text. Only the first occurrence is styled.
            val startIndex = text.text.indexOf(text.highlightText)
            if (startIndex >= 0) addStyle(
                style = SpanStyle(
                    color = AppTheme.color.textAccentSubdued,
                    fontWeight = FontWeight.SemiBold
                ),
                start = startIndex,
                end = startIndex + text.highlightText.length
            )
        }
    }
    // The caller's modifier comes first, so its top padding lies outside the full-width, 24dp
    // horizontally padded text.
    Text(
        text = annotatedString,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        style = AppTheme.font.B2_R,
        color = AppTheme.color.textSecondary
    )
}

/**
 * 오전 또는 오후 시간 목록을 2열 그리드로 렌더링합니다.
 *
 * 항목이 하나뿐인 행은 너비 90dp 의 Spacer 로 보완합니다.
 * 선택된 항목은 밑줄과 함께 2dp 위로 올려 강조합니다.
 *
 * @param title 섹션 제목 ("오전" 또는 "오후")
 * @param list 표시할 시간 항목 목록
 * @param onTimeClicked 시간 항목 클릭 콜백
 * @param modifier 외부에서 전달된 Modifier
 */
@Composable
private fun TimeSelectionListContent(title: String, list: List<TimeItem>, onTimeClicked: (LocalTime) -> Unit, modifier: Modifier = Modifier) {
    // The Box overlays two children: the section title at top-start, and the grid Column centred
    // within the full width. The grid wraps its content, so it is 90 + 10 + 90 = 190dp wide.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 24.dp, top = 8.dp),
            style = AppTheme.font.Label3_R,
            color = AppTheme.color.textSecondary,
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // chunked(2) splits the list into rows of two. For example, five items give rows of
            // sizes 2, 2 and 1, and the last row receives the 90dp Spacer further down.
            list.chunked(2).forEach { subList ->
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    subList.forEach { timeItem ->
                        key({ timeItem.time.hour + timeItem.time.minute }) {
                            // A selected item has no click handler, so tapping the current choice
                            // does nothing. Only the minute is zero-padded in the label, so 9:05
                            // shows as "9:05" and 14:00 as "14:00".
                            if (timeItem.isSelected) {
                                // translationY is measured in pixels, so 2dp is converted with the
                                // current density. The graphicsLayer shift moves only the drawing;
                                // the item's layout slot stays where it is.
                                val moveUpPx: Float = with(LocalDensity.current) { 2.dp.toPx() }
                                // 선택한 TextView
                                Text(
                                    text = "${timeItem.time.hour}:${if(timeItem.time.minute < 10) "0${timeItem.time.minute}" else timeItem.time.minute}",
                                    modifier = Modifier
                                        .width(90.dp)
                                        .graphicsLayer {
                                            // 2dp 위로 이동
                                            translationY = -moveUpPx
                                        },
                                    style = AppTheme.font.HD3_B,
                                    color = AppTheme.color.textAccent,
                                    textAlign = TextAlign.Center,
                                    textDecoration = TextDecoration.Underline
                                )
                            } else {
                                // 선택하지 않은 TextView
                                Text(
                                    text = "${timeItem.time.hour}:${if(timeItem.time.minute < 10) "0${timeItem.time.minute}" else timeItem.time.minute}",
                                    modifier = Modifier
                                        .width(90.dp)
                                        .noRippleClickable(
                                            enabled = !timeItem.isDisabled,
                                        ) {
                                            // Only enabled, unselected items reach this callback.
                                            // Disabled items keep their 90dp slot and grey colour,
                                            // but enabled = false switches off the click.
                                            onTimeClicked(timeItem.time)
                                        }
                                        .padding(top = 4.dp, bottom = 5.dp),
                                    style = AppTheme.font.T1_B,
                                    color = if (timeItem.isDisabled) AppTheme.color.textDisabled else AppTheme.color.textPrimary,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }

                    // 홀수일 때는 Spacer 90dp
                    if (subList.size == 1) {
                        // The Spacer keeps a single-item row at the full 190dp, the same width as
                        // a two-item row.
                        Spacer(modifier = Modifier.width(90.dp))
                    }
                }
            }
        }
    }
}
