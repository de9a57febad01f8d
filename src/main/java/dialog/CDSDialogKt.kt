/*
 * Renders a modal dialog card from a CDSDialogState: a scrollable head holding an optional title,
 * a description with one highlighted substring and custom content, followed by a footer of text
 * buttons. CDSDialog sizes the card against 80% of the display and passes the state's fields down
 * to the head and footer composables. The head takes the height the footer leaves over, scrolls
 * when its content overflows and overlays a thin thumb driven by its ScrollState. The footer
 * either stacks the buttons full width or, through a SubcomposeLayout, places them right to left
 * and wraps them into rows. Each button's click handling, background and label color share one
 * interaction source.
 */
package dialog

import app.designsystem.font.getCurrentColor
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.ixBackground
import app.compose.noRippleClickable
import app.designsystem.font.cdsShadow
import app.theme2.AppTheme
import kotlin.math.max

/**
 * Both back press and outside taps dismiss only when state.cancellable is true; either way
 * onDismissRequest is the single dismissal callback.
 */
@Composable
fun CDSDialog(
    state: CDSDialogState,
    onDismissRequest: () -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // displayMetrics gives raw pixels, so they are converted to dp before scaling; for example a
    // 1080 px wide screen at density 3 gives 360 dp, and 80% of that is 288 dp.
    val screenWidth = with(density) { context.resources.displayMetrics.widthPixels.toDp() } * 0.8f
    val screenHeight = with(density) { context.resources.displayMetrics.heightPixels.toDp() } * 0.8f
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnClickOutside = state.cancellable,
            dismissOnBackPress = state.cancellable,
        )
    ) {
        // The card is the narrower of 80% of the screen width and state.cardMaxWidth, and grows
        // with its content up to 80% of the screen height.
        Box(
            Modifier
                .cdsShadow(state.cardRadius, state.cardShadow)
                .background(state.cardBackgroundColor, state.cardRadius)
                .width(screenWidth.coerceAtMost(state.cardMaxWidth))
                .heightIn(max = screenHeight) // 0.8 view port height
            ,
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                // weight with fill = false lets the footer be measured first at its natural
                // height, while the head shrinks to the remaining height and scrolls instead of
                // pushing the buttons off the card.
                CDSDialogHead(
                    padding = state.headPadding,
                    headVerticalGap = state.headVerticalGap,
                    titleText = state.titleText,
                    titleFont = state.titleFont,
                    titleColor = state.titleColor,
                    descriptionText = state.descriptionText,
                    descriptionFont = state.descriptionFont,
                    descriptionColor = state.descriptionColor,
                    highlightDescriptionText = state.highlightDescriptionText,
                    highlightDescriptionFont = state.highlightDescriptionFont,
                    highlightDescriptionColor = state.highlightDescriptionColor,
                    content = state.content,
                    modifier = Modifier
                        .weight(1f, fill = false)
                )
                CDSDialogFooter(
                    axis = state.buttonAxis,
                    buttons = state.buttonStates,
                )
            }
        }
    }
}

@Composable
private fun CDSDialogHead(
    padding: PaddingValues,
    headVerticalGap: Dp,
    titleText: String?,
    titleFont: TextStyle,
    titleColor: Color,
    descriptionText: String?,
    descriptionFont: TextStyle,
    descriptionColor: Color,
    highlightDescriptionText: String?,
    highlightDescriptionFont: FontWeight,
    highlightDescriptionColor: Color?,
    content: @Composable (() -> Unit),
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The scroll state lives in the Box scope so the overlaid scroll bar can read the same
        // value the Column scrolls with.
        val scrollState = rememberScrollState()
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(scrollState) // support vertical scroll
                .padding(padding), // title, description, contents
            verticalArrangement = Arrangement.spacedBy(headVerticalGap),
            horizontalAlignment = Alignment.Start,
        ) {
            // title space
            titleText?.let {
                Text(
                    text = it,
                    color = titleColor,
                    style = titleFont,
                )
            }
            // description space
            descriptionText?.let { text ->
                val annotatedString = buildAnnotatedString {
                    // The full description is appended first, so the highlight range found below
                    // indexes into exactly this text.
                    append(text)
                    // Only the first case-insensitive match is styled; if the highlight text is
                    // absent nothing is styled, and an empty highlight matches at 0 and yields a
                    // zero-length span.
                    highlightDescriptionText?.let { highlightText ->
                        val start = text.indexOf(highlightText, ignoreCase = true)
                        // The highlight color falls back to the description color, so with a null
                        // highlight color only the font weight changes.
                        if (start >= 0) {
                            addStyle(
                                SpanStyle(
                                    color = highlightDescriptionColor ?: descriptionColor,
                                    fontWeight = highlightDescriptionFont,
                                ),
                                start = start,
                                end = start + highlightText.length
                            )
                        }
                    }
                }
                // color applies to the whole text, while the span above overrides it just for the
                // highlighted range.
                Text(
                    text = annotatedString,
                    color = descriptionColor,
                    style = descriptionFont,
                )
            }
            // custom contents
            content()
        }
        // add scroll bar if needed
        if (scrollState.canScrollForward || scrollState.canScrollBackward) {
            // The bar is drawn only when the content overflows in at least one direction, which
            // also guarantees scrollState.maxValue is above zero for the division inside
            // VerticalScrollBar.
            VerticalScrollBar(scrollState, Modifier.align(Alignment.TopEnd))
        }
    }
}

@Composable
private fun CDSDialogFooter(
    axis: ButtonAxis,
    buttons: List<CDSDialogButtonState>,
) {
    Box(
        modifier = Modifier.padding(axis.paddingValues),
        contentAlignment = Alignment.TopStart,
    ) {
        // The axis picks both the footer padding and the layout used for the buttons.
        when (axis) {
            ButtonAxis.HORIZONTAL -> CDSDialogHorizontalButton(buttons)
            ButtonAxis.VERTICAL -> CDSDialogVerticalButton(buttons)
        }
    }
}

@Composable
private fun CDSDialogHorizontalButton(buttons: List<CDSDialogButtonState>) {
    // SubcomposeLayout is used because every button must be measured before the total height and
    // the row breaks can be known.
    SubcomposeLayout(Modifier.fillMaxWidth()) { constraints ->
        // measurement each buttons
        val buttonPlaceables = buttons.mapIndexed { index, button ->
            subcompose(index) {
                // The same source feeds the click modifier, the background and isPressed, so
                // pressing a button also recolours its label through getCurrentColor.
                val interactionSource = remember { MutableInteractionSource() }
                val isPressed by interactionSource.collectIsPressedAsState()
                // padding comes first, so the click target and the background are inset by the
                // button's padding.
                val modifier = Modifier
                    .padding(button.padding)
                    .noRippleClickable(
                        enabled = !button.isDisabled,
                        interactionSource = interactionSource,
                        onClick = button.clickListener,
                    )
                    .ixBackground(
                        disabled = button.isDisabled,
                        background = button.color.background,
                        interactionSource = interactionSource,
                    )
                Text(
                    text = button.text,
                    modifier = modifier,
                    color = button.color.labelText.getCurrentColor(
                        isPressed, button.isDisabled
                    ),
                    style = button.font,
                )
            }.first().measure(
                Constraints(maxWidth = constraints.maxWidth)
            )
        }
        // The gaps are fixed in dp and converted to whole pixels so the fold and the placement
        // below use identical integer spacing.
        val horizontalSpace = 8.dp.roundToPx()
        val verticalSpace = 6.dp.roundToPx()
        // calculate layout height
        val layoutHeight = if (buttonPlaceables.isEmpty()) {
            // With no buttons the footer takes no height but still spans the full width.
            0
        } else {
            // The fold carries (height of the finished rows, width used in the current row, tallest
            // button of the current row). The first button is measured no wider than maxWidth, so
            // it never wraps. Each wrap adds the finished row's tallest button height plus the
            // vertical gap, as placement steps, and the new row's used width counts that button's
            // trailing gap too.
            val (height, _, lastRowHeight) = buttonPlaceables.fold(
                Triple(0, 0, 0)
            ) { (previousHeight, xPosition, rowHeight), placeable ->
                if (xPosition + placeable.width > constraints.maxWidth) {
                    Triple(previousHeight + rowHeight + verticalSpace, placeable.width + horizontalSpace, placeable.height)
                } else {
                    Triple(previousHeight, xPosition + placeable.width + horizontalSpace, max(rowHeight, placeable.height))
                }
            }
            // For example, with maxWidth 300, three buttons 120 px wide and 40 px tall and gaps of
            // 8 and 6, the fold goes (0,128,40), (0,256,40), then wraps to (46,128,40), giving 46
            // + 40 = 86.
            height + lastRowHeight
        }
        // layout placement
        layout(constraints.maxWidth, layoutHeight) {
            // Placement runs right to left, so the first button sits at the right edge of the
            // first row and later ones extend leftward.
            var xPosition = constraints.maxWidth
            var yPosition = 0
            var currentRowHeight = 0
            buttonPlaceables.forEach { placeable ->
                if (xPosition - placeable.width < 0) {
                    // This wrap test matches the fold's: the width already used plus this button
                    // exceeding maxWidth, so the rows here add up to the height reported to
                    // layout.
                    xPosition = constraints.maxWidth
                    yPosition += currentRowHeight + verticalSpace
                    currentRowHeight = 0
                }
                // Continuing the example above, the buttons land at x 180 and 52 in row 0, then
                // the third wraps to x 180 at y 46.
                placeable
                    .place(x = xPosition - placeable.width, y = yPosition)
                // The trailing gap is subtracted even after the last button in a row, exactly as
                // the fold adds it.
                xPosition -= (placeable.width + horizontalSpace)
                currentRowHeight = max(currentRowHeight, placeable.height)
            }
        }
    }
}

@Composable
private fun CDSDialogVerticalButton(buttons: List<CDSDialogButtonState>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Buttons keep list order top to bottom, each stretched to the full footer width with its
        // label centered.
        buttons.forEach { button ->
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            Text(
                text = button.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(button.padding)
                    .ixBackground(
                        disabled = button.isDisabled,
                        background = button.color.background,
                        interactionSource = interactionSource,
                    )
                    .noRippleClickable(
                        enabled = !button.isDisabled,
                        interactionSource = interactionSource,
                        onClick = button.clickListener,
                    )
                ,
                color = button.color.labelText.getCurrentColor(
                    isPressed, button.isDisabled
                ),
                textAlign = TextAlign.Center,
                style = button.font,
            )
        }
    }
}

/**
 * Draws a 4 dp wide thumb whose size and position follow a ScrollState, using its own measured
 * height as the track.
 */
@Composable
private fun VerticalScrollBar(
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // The measured height is kept in pixels for the ratio against scrollState.maxValue, which is
    // also in pixels, while trackHeight holds the same length in dp for offsets and sizes.
    val measuredHeight = remember { mutableFloatStateOf(0f) }
    val trackHeight = remember { mutableStateOf(0.dp) }
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(vertical = 4.dp) // scroll bar vertical margin - track
            .padding(end = 4.dp) // scroll bar horizontal margin - track
            .width(4.dp)
            .onGloballyPositioned { coordinates ->
                measuredHeight.floatValue = coordinates.size.height.toFloat()
                // Until the first layout pass both values are zero, so the first frame shows only
                // the 24 dp minimum thumb.
                trackHeight.value = with(density) {
                    measuredHeight.floatValue.toDp()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The track height stands in for the visible viewport, so the ratio is visible over total
        // content; for example a 300 px track with maxValue 600 gives 300 / 900, a thumb one third
        // of the track.
        val thumbHeightRatio =
            measuredHeight.floatValue / (measuredHeight.floatValue + scrollState.maxValue)
        val thumbHeightDp = (trackHeight.value * thumbHeightRatio)
            .coerceAtLeast(24.dp) // minimum thumb height
        // Progress runs from 0 at the top to 1 at the bottom of the scroll range.
        val scrollProgress =
            scrollState.value.toFloat() / scrollState.maxValue
        // Only the track space not covered by the thumb is traversed, so at full progress the
        // thumb's bottom meets the track's bottom; for example a 300 dp track, 100 dp thumb and
        // progress 0.5 give a top of 100 dp.
        val thumbTop =
            (trackHeight.value - thumbHeightDp) * scrollProgress
        val shape = RoundedCornerShape(2.dp)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = thumbTop)
                .heightIn(min = 24.dp)
                .height(thumbHeightDp)
                .background(AppTheme.color.indicatorInactiveTertiary, shape)
        )
    }
}
