/*
 * Draws a single-line themed text field whose trailing end shows a time, read from a provider, as
 * minutes and seconds. TimerTextField binds the TextFieldState, keyboard options and error state
 * to a BasicTextField. Its decorator hands the layout to TextFieldLayout, which stacks the hint,
 * the editable text and the time inside one rounded, bordered box. Text changes travel from the
 * TextFieldState through snapshotFlow into TextStateCollector, which forwards each value as a
 * String to onValueChange. A non-blank errorText both tints the border and adds a message under
 * the box.
 */
package component.textfield

import androidx.compose.ui.Alignment
import app.theme2.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

@Composable
fun TimerTextField(
    textFieldState: TextFieldState,
    hint: String,
    timeSecondsProvider: () -> Int,
    modifier: Modifier = Modifier,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit = { },
) {
    // Reading through these states hands the layout and the text collector the latest lambdas after
    // recomposition, not the ones captured first.
    val currentDialCallback by rememberUpdatedState(newValue = timeSecondsProvider)
    val currentOnValueChange by rememberUpdatedState(newValue = onValueChange)

    // Keyed on Unit, this collection starts once when the field enters composition and is
    // cancelled when it leaves. Newer onValueChange lambdas still reach it through
    // currentOnValueChange, so it never has to restart.
    LaunchedEffect(Unit) {
        // notify on every text change
        snapshotFlow {
            // snapshotFlow runs this block as soon as collection begins, so onValueChange also
            // receives the starting text. After that it gets a new value each time the state's
            // text changes.
            textFieldState.text
        }.collect(TextStateCollector { currentOnValueChange(it) })
    }

    BasicTextField(
        state = textFieldState,
        keyboardOptions = keyboardOptions,
        modifier = modifier,
        cursorBrush = SolidColor(AppTheme.color.indicatorActiveAccent),
        lineLimits = TextFieldLineLimits.SingleLine,
        textStyle = AppTheme.font.Label1_R,
        decorator = { innerTextField ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // The decorator reads textFieldState.text, so it redraws as the text changes. That
                // redraw is what lets TextFieldLayout switch the hint on and off.
                TextFieldLayout(
                    bgColor = AppTheme.color.fieldBG,
                    text = textFieldState.text.toString(),
                    hint = hint,
                    timeSecondsProvider = currentDialCallback,
                    borderColor = if (errorText.isNullOrBlank()) {
                        Color.Transparent
                    } else {
                        AppTheme.color.fieldError
                    },
                    innerTextField = innerTextField,
                    modifier = Modifier
                        .fillMaxWidth(),
                )
                // This is the same isNullOrBlank test that picks the border colour, so a null,
                // empty or whitespace-only errorText gives neither an error border nor a message.
                // Inside this branch, errorText is smart-cast to String.
                if (!errorText.isNullOrBlank()) {
                    Text(
                        text = errorText,
                        color = AppTheme.color.textError,
                        style = AppTheme.font.Label4_R,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp),
                    )
                }
            }
        },
    )
}

@Composable
private fun TextFieldLayout(
    bgColor: Color,
    text: String,
    hint: String,
    timeSecondsProvider: () -> Int,
    borderColor: Color,
    innerTextField: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Serves both as the corner radius and as the gap between the text area and the time label.
    val radius = 8.dp

    val shape = RoundedCornerShape(radius)
    // border comes before background in the chain, so the stroke is drawn over the fill. Both use
    // the same shape so that their corners match.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .border(width = 2.dp, color = borderColor, shape = shape)
            .background(color = bgColor, shape = shape)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(radius),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp, horizontal = 16.dp),
        ) {
            // weight(1f) gives the text area all the width left after the time label, which keeps
            // the time at the end at its natural width.
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .weight(1f),
            ) {
                // The hint sits under the inner field in the same Box and shows only while the
                // text is empty. The inner field is drawn after it, so it lies on top.
                if (text.isEmpty()) {
                    Text(
                        text = hint,
                        color = AppTheme.color.textSupport,
                        style = AppTheme.font.Label1_R,
                    )
                }
                // BasicTextField expects its decorator to call innerTextField exactly once.
                innerTextField()
            }
            // remaining time shown as m:ss
            val seconds = timeSecondsProvider()
            // This is integer division. For example, 125 seconds gives minutes = 2, and the
            // remainder 125 - 120 = 5 is padded to two digits, so the label reads 2:05.
            val minutes = seconds / 60
            Text(
                text = String.format("%d:%02d", minutes, seconds - minutes * 60),
                color = AppTheme.color.textSupportIcon,
                style = AppTheme.font.Label1_R,
            )
        }
    }
}
