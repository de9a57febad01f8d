/*
 * Renders a styled text input on top of Compose's BasicTextField and reports text and focus
 * changes back to the caller. CDSTextField watches the state's input text through a snapshot flow
 * and forwards each non-null value to onTextChanged. It then rebuilds the state so that a missing
 * inputText disables the field, and hands the copy to CDSTextFieldCore. The core keeps focus in
 * local state, takes colors and helper text from TextFieldPolicy, and wraps the inner field in a
 * bordered container with a placeholder, a clear button and an optional helper and counter row.
 * Focus controls both the clear button and the counter, so each appears only while the field has
 * focus.
 */
package textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.compose.noRippleClickable

@Composable
public fun CDSTextField(
    state: CDSTextFieldState = CDSTextFieldState(),
    modifier: Modifier = Modifier,
    inputTransformation: InputTransformation? = null,
    outputTransformation: OutputTransformation? = null,
    onKeyboardAction: KeyboardActionHandler? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onFocusChanged: (Boolean) -> Unit = { },
    onTextChanged: (String) -> Unit = { },
    singleLine: Boolean = false,
) {
    // Reading through this state hands the collector the latest lambda after recomposition, not
    // the one captured when the effect started.
    val currentOnTextChanged by rememberUpdatedState(newValue = onTextChanged)
    // The effect is keyed on the inputText object, so swapping in a different TextFieldState
    // cancels the old collection and starts a new one. Edits inside the same state are picked up
    // by snapshotFlow, not by restarting the effect.
    LaunchedEffect(state.inputText) {
        // 입력 값이 바뀌면 onTextChanged로 전달합니다.
        snapshotFlow { state.inputText?.text }.collect(TextValueCollector { currentOnTextChanged(it) })
    }

    // A copy is built so that a null inputText always disables the field. For example, inputText
    // null with isDisabled false yields isDisabled true. Properties not passed here, such as
    // clearButtonImage, get whatever the constructor assigns in the copy.
    val updateState = with(state) {
        CDSTextFieldState(
            isDisabled = (inputText == null || isDisabled),
            leftIconImage = leftIconImage,
            placeholder = placeholder,
            inputText = inputText,
            helperText = helperText,
            errorText = errorText,
            maxLength = maxLength,
            hasCounter = hasCounter,
        )
    }

    CDSTextFieldCore(
        state = updateState,
        modifier = modifier,
        keyboardOption = keyboardOptions,
        inputTransformation = inputTransformation,
        outputTransformation = outputTransformation,
        onFocusChanged = onFocusChanged,
        singleLine = singleLine,
        onKeyboardAction = onKeyboardAction,
    )
}

@Composable
public fun CDSTextFieldCore(
    state: CDSTextFieldState,
    modifier: Modifier = Modifier,
    keyboardOption: KeyboardOptions,
    inputTransformation: InputTransformation?,
    outputTransformation: OutputTransformation?,
    onFocusChanged: (Boolean) -> Unit,
    singleLine: Boolean,
    onKeyboardAction: KeyboardActionHandler?,
) {
    // Focus lives here rather than in the state. It is written by onFocusChanged and read by the
    // decorator to decide whether the clear button and the counter are shown.
    var isFocused by remember { mutableStateOf(false) }

    // The delegated value supplies every color used below, and also the helper text shown under
    // the container.
    val cdsColors by TextFieldPolicy(state)

    // When reached through CDSTextField with a null inputText, the field is already disabled, so
    // this fallback state is never edited by the user.
    BasicTextField(
        state = state.inputText ?: TextFieldState(),
        modifier = modifier.onFocusChanged {
            // The caller's callback runs before the local flag is updated. It uses hasFocus, so
            // focus on a child also counts as focused.
            onFocusChanged(it.hasFocus)
            isFocused = it.hasFocus
        },
        enabled = state.isDisabled.not(),
        readOnly = false,
        inputTransformation = when {
            // Only single-line fields without a caller transformation get a length cap from
            // state.maxLength. For example, with maxLength 20 the input stops at 20 characters. A
            // supplied transformation replaces the cap entirely, and multi-line fields get no cap
            // here.
            singleLine && (inputTransformation == null) -> {
                InputTransformation.maxLength(state.maxLength)
            }

            else -> inputTransformation
        },
        textStyle = state.inputTextFont.copy(color = cdsColors.cdsTextFieldColor.inputTextColor),
        keyboardOptions = keyboardOption,
        onKeyboardAction = onKeyboardAction,
        lineLimits = TextFieldLineLimits.SingleLine,
        cursorBrush = SolidColor(CURSOR_COLOR),
        outputTransformation = outputTransformation,
        decorator = { innerTextField ->
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The placeholder is drawn with placeholderFont. The layout reports clear taps
                // through a reference to the state's clearButtonDidTap.
                TextFieldLayout(
                    textStyle = state.placeholderFont,
                    backgroundColor = cdsColors.cdsTextFieldColor.backgroundColor,
                    leftIconImage = state.leftIconImage,
                    leftIconColor = cdsColors.cdsTextFieldColor.leftIconColor,
                    clearButtonImage = state.clearButtonImage,
                    clearButtonColor = state.clearButtonColor,
                    text = state.inputText?.text?.toString().orEmpty(),
                    placeholder = state.placeholder,
                    isFocused = isFocused,
                    placeholderColor = cdsColors.cdsTextFieldColor.placeholderColor,
                    onClearClicked = state::clearButtonDidTap,
                    borderColor = cdsColors.cdsTextFieldColor.borderColor,
                    innerTextField = innerTextField,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The row exists whenever a counter is enabled, even while unfocused. With
                // hasCounter true, no helper text and no focus, it still lays out empty and adds
                // its top padding.
                if ((cdsColors.helperText != null) || state.hasCounter) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = BOTTOM_TEXT_PADDING)
                            .padding(top = GAP_BETWEEN_CONTAINER_AND_HELPER_TEXT),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f, false) lets long helper text shrink to leave room for the
                        // counter without forcing it to fill the row.
                        cdsColors.helperText?.let {
                            Description(
                                text = it,
                                color = cdsColors.cdsTextFieldColor.adviceTextColor,
                                textStyle = state.adviceTextFont,
                                modifier = Modifier.weight(1f, false),
                            )
                        }
                        // The count is the length of inputText's text, or 0 when inputText is
                        // null. For example, "abc" with maxLength 20 shows current 3 against max
                        // 20.
                        if (isFocused && state.hasCounter) {
                            Spacer(Modifier.width(BOTTOM_TEXT_GAP))
                            TextCounting(
                                current = state.inputText?.text?.length ?: 0,
                                max = state.maxLength,
                                textStyle = state.counterFont,
                                color = COUNTER_COLOR,
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Draws the rounded, bordered container. The text cell takes the remaining width, so the clear
 * button sits at the end of the row.
 */
@Composable
private fun TextFieldLayout(
    textStyle: TextStyle,
    backgroundColor: Color,
    leftIconImage: Int?,
    leftIconColor: Color,
    clearButtonImage: Int,
    clearButtonColor: Color,
    text: String,
    placeholder: String?,
    isFocused: Boolean,
    placeholderColor: Color,
    onClearClicked: () -> Unit,
    borderColor: Color,
    innerTextField: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape is shared by the border and the background so the fill follows the same rounded
    // outline.
    val containerShape = RoundedCornerShape(CONTAINER_RADIUS)
    Box(
        modifier = modifier
            .border(ERROR_BORDER_SIZE, borderColor, containerShape)
            .background(backgroundColor, containerShape),
        propagateMinConstraints = false,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = INPUT_FIELD_HORIZONTAL_PADDING,
                    vertical = INPUT_FIELD_VERTICAL_PADDING,
                ),
            verticalAlignment = Alignment.Top,
        ) {
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                // Wrapping painterResource in key(image) ties its remembered state to the resource
                // id, so a new id starts a fresh group.
                leftIconImage?.let { image ->
                    Icon(
                        painter = key(image) { painterResource(image) },
                        contentDescription = null,
                        modifier = Modifier.padding(end = GAP_BETWEEN_LEFT_ICON_AND_INPUT_TEXT_FIELD),
                        tint = leftIconColor,
                    )
                }
                Box(modifier = Modifier, contentAlignment = Alignment.CenterStart) {
                    // The placeholder and the inner field share one CenterStart box and overlap at
                    // the start. The placeholder is drawn only when the current text is empty and
                    // is limited to one line.
                    if (text.isEmpty()) {
                        Placeholder(placeholder.orEmpty(), textStyle, placeholderColor, maxLines = 1)
                    }
                    innerTextField()
                }
            }
            // The clear button needs both non-empty text and focus, so it disappears as soon as
            // the field loses focus.
            if (text.isNotEmpty() && isFocused) {
                Icon(
                    painter = key(clearButtonImage) { painterResource(clearButtonImage) },
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = GAP_BETWEEN_INPUT_TEXT_AND_CLEAR_BUTTON)
                        .align(Alignment.CenterVertically)
                        .noRippleClickable(resetDelayMillis = 0L) {
                            onClearClicked()
                        },
                    tint = clearButtonColor,
                )
            }
        }
    }
}
