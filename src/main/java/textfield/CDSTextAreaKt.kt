/*
 * Renders a multi-line text area whose content lives in the TextFieldState held by
 * CDSTextAreaState. CDSTextArea watches that text through a snapshot flow to report changes, then
 * passes a normalized copy of its state to CDSTextAreaCore. With no input state, that copy
 * disables the field. CDSTextAreaCore drives BasicTextField, tracks focus locally and optionally
 * caps the length. It wraps the field in a bordered container with a placeholder, plus a bottom
 * row of helper text and, while focused, a character counter. Colors and the displayed helper text
 * come from TextFieldPolicy for the given state.
 */
package textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * This entry point only observes and normalizes state; all rendering and input handling happens in
 * CDSTextAreaCore.
 */
@Composable
fun CDSTextArea(
    state: CDSTextAreaState = CDSTextAreaState(),
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    inputTransformation: InputTransformation? = null,
    onFocusChanged: (focused: Boolean) -> Unit = {},
    onTextChanged: (text: String) -> Unit = {},
    enforceMaxLength: Boolean = false,
) {

    // Used as the effect key, so passing a different TextFieldState instance cancels the old
    // collector and starts a new one on the new state.
    val inputText = state.inputText
    // Reading through this state hands the collector the latest lambda after recomposition, not
    // the one captured when the effect started.
    val currentOnTextChanged by rememberUpdatedState(newValue = onTextChanged)

    // Reports every text change of the current input state to onTextChanged
    LaunchedEffect(key1 = inputText) {
        // snapshotFlow emits the current text when collection starts and again whenever the read
        // text changes, so onTextChanged also receives the initial text. With no input state it
        // emits null, which TextChangeCollector ignores.
        snapshotFlow { textOf(state) }.collect(
            TextChangeCollector(
                onTextChanged = { currentOnTextChanged(it) }
            )
        )
    }

    // A new copy is built on each recomposition. Without inputText the field is forced disabled
    // and shown over an empty TextFieldState, so the core always gets a non-null input state.
    CDSTextAreaCore(
        state = CDSTextAreaState(
            isDisabled = state.inputText == null || state.isDisabled,
            placeholder = state.placeholder,
            inputText = state.inputText ?: TextFieldState(),
            helperText = state.helperText,
            errorText = state.errorText,
            maxLength = state.maxLength,
            hasCounter = state.hasCounter,
        ),
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        inputTransformation = inputTransformation,
        onFocusChanged = onFocusChanged,
        enforceMaxLength = enforceMaxLength,
    )
}


@Composable
internal fun CDSTextAreaCore(
    state: CDSTextAreaState,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions,
    inputTransformation: InputTransformation?,
    onFocusChanged: (Boolean) -> Unit,
    enforceMaxLength: Boolean,
) {
    // Remembered across recompositions; it only gates the counter, so the counter appears on focus
    // and disappears on blur.
    val isFocusedState = remember { mutableStateOf(false) }

    // Colors and the helper text shown below the field are read from this policy result, not from
    // state.helperText directly.
    val colors by TextFieldPolicy(state = state)

    // Keyed on the callback, so the lambda and the focus modifier are rebuilt only when
    // onFocusChanged changes. hasFocus also counts focus held by a child, and the caller is
    // notified before the local focus state updates.
    val onFocusChangedLambda = remember(onFocusChanged) {
        { focusState: FocusState ->
            onFocusChanged(focusState.hasFocus)
            isFocusedState.value = focusState.hasFocus
        }
    }

    val modifierNew = modifier.onFocusChanged(onFocusChangedLambda)

    // Fallback for callers that pass no input state; CDSTextArea always passes one.
    val textFieldState = state.inputText ?: TextFieldState()

    val enabled = !state.isDisabled

    // The max length limit is only applied when no other transformation is given
    val inputTransformationNew = if (enforceMaxLength && inputTransformation == null) {
        // Edits that would exceed the limit are rejected. For example, with maxLength 10 and 9
        // characters present, pasting 3 more leaves the original 9.
        InputTransformation.maxLength(state.maxLength)
    } else {
        inputTransformation
    }

    // The default bounds allow one line up to unlimited lines, so the container grows with the
    // text.
    val lineLimits = TextFieldLineLimits.MultiLine()

    // The font comes from the state, but its color is replaced by the policy's input text color.
    // The decorator stacks the container above the optional bottom row.
    BasicTextField(
        state = textFieldState,
        modifier = modifierNew,
        enabled = enabled,
        inputTransformation = inputTransformationNew,
        textStyle = state.inputTextFont.copy(color = colors.cdsTextFieldColor.inputTextColor),
        keyboardOptions = keyboardOptions,
        lineLimits = lineLimits,
        cursorBrush = SolidColor(CURSOR_COLOR),
        decorator = { innerTextField ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the emptiness of text matters here: it decides whether the placeholder is
                // visible.
                TextFieldLayout(
                    textStyle = state.placeholderFont,
                    backgroundColor = colors.cdsTextFieldColor.backgroundColor,
                    text = state.inputText?.text.toString(),
                    placeholder = state.placeholder,
                    placeholderColor = colors.cdsTextFieldColor.placeholderColor,
                    borderColor = colors.cdsTextFieldColor.borderColor,
                    innerTextField = innerTextField,
                    containerMinHeight = state.containerMinHeight,
                    modifier = Modifier.fillMaxWidth()
                )

                // The row exists whenever a counter is enabled, even while unfocused, so its top
                // padding stays reserved then.
                if (colors.helperText != null || state.hasCounter) {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = BOTTOM_TEXT_PADDING)
                            .padding(top = GAP_BETWEEN_CONTAINER_AND_HELPER_TEXT),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A weight without fill lets long helper text wrap while the counter keeps
                        // its natural width.
                        colors.helperText?.let { text ->
                            Description(
                                text = text,
                                color = colors.cdsTextFieldColor.adviceTextColor,
                                textStyle = state.adviceTextFont,
                                modifier = Modifier.weight(1f, fill = false),
                            )
                        }

                        if (isFocusedState.value) {
                            if (state.hasCounter) {
                                Spacer(modifier = Modifier.width(BOTTOM_TEXT_GAP))

                                // The count is the raw length and is not clamped, so without
                                // enforcement it can read, for example, 120 over a max of 100.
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
            }
        }
    )
}

@Composable
private fun TextFieldLayout(
    textStyle: TextStyle,
    backgroundColor: Color,
    text: String,
    placeholder: String,
    placeholderColor: Color,
    borderColor: Color,
    innerTextField: @Composable () -> Unit,
    containerMinHeight: Dp,
    modifier: Modifier = Modifier,
) {
    // One shape is shared so the border and background corners match.
    val shape = RoundedCornerShape(CONTAINER_RADIUS)

    // The border comes before the background, so it is drawn over it. The minimum height includes
    // the padding applied after it, and longer text makes the box taller.
    Box(
        modifier = modifier
            .border(
                width = ERROR_BORDER_SIZE,
                color = borderColor,
                shape = shape
            )
            .background(
                color = backgroundColor,
                shape = shape
            )
            .fillMaxWidth()
            .defaultMinSize(minHeight = containerMinHeight)
            .padding(
                horizontal = INPUT_FIELD_HORIZONTAL_PADDING,
                vertical = INPUT_FIELD_VERTICAL_PADDING
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The placeholder stays laid out and is only hidden once text is entered
        Placeholder(
            text = placeholder,
            textStyle = textStyle,
            color = if (text.isEmpty()) {
                placeholderColor
            } else {
                Color.Transparent
            },
        )
        // Drawn after the placeholder, so typed text sits on top of it in the same top-start
        // corner.
        innerTextField()
    }
}

/**
 * Returns null when there is no input state, and the collector skips that emission.
 */
private fun textOf(state: CDSTextAreaState): CharSequence? {
    return state.inputText?.text
}
