/*
 * Small text composables for an input field's description, placeholder and character counter, plus
 * TextFieldPolicy, which derives the field's color category and helper text from an
 * InputFieldState. The policy checks, in order, disabled, over-length and error text, and
 * otherwise falls back to normal with the helper text. When the field turns VIOLATION it vibrates
 * the device once.
 */
package textfield

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.res.StringRes

@Composable
fun Description(
	text: String,
	color: Color,
	textStyle: TextStyle,
	modifier: Modifier = Modifier,
) {
	Text(
		modifier = modifier,
		text = text,
		color = color,
		textAlign = TextAlign.Start,
		style = textStyle,
	)
}

@Composable
fun Placeholder(
	text: String,
	textStyle: TextStyle,
	color: Color,
	modifier: Modifier = Modifier,
	maxLines: Int = Int.MAX_VALUE,
) {
	Text(
		modifier = modifier,
		text = text,
		color = color,
		overflow = TextOverflow.Ellipsis,
		maxLines = maxLines,
		style = textStyle,
	)
}

@Composable
fun TextCounting(
	current: Int,
	max: Int,
	textStyle: TextStyle,
	color: Color,
	modifier: Modifier = Modifier
) {
	// Example: current 12 and max 100 show as 12/100, aligned to the end.
	Text(
		modifier = modifier,
		text = "$current/$max",
		color = color,
		textAlign = TextAlign.End,
		style = textStyle,
	)
}

@Composable
fun TextFieldPolicy(
	state: InputFieldState
): State<TextFieldState> {
	val guideText = state.cdsInputText?.text
	val helperState = remember { mutableStateOf(TextFieldState(cdsTextFieldColor = TextFieldColor.NORMAL, helperText = state.cdsHelperText)) }
	val violationError = stringResource(StringRes.txt_length_error_message, state.cdsMaxLength)

	val context = LocalContext.current
	val vibrator = context.getSystemService(Vibrator::class.java)

	// With cdsMaxLength 10 and 11 characters of input text the field is VIOLATION even if error
	// text is set; disabled outranks both.
	val cdsTextFieldColor = if (state.cdsIsDisabled) {
		TextFieldColor.DISABLED
	} else if ((guideText?.length ?: 0) > state.cdsMaxLength) {
		TextFieldColor.VIOLATION
	} else if (state.cdsErrorText.isNullOrBlank()) {
		TextFieldColor.NORMAL

	} else {
		TextFieldColor.ERROR
	}

	// Same order of checks as the color, so color and helper text always agree; a disabled field
	// shows no helper text.
	val helperText = if (state.cdsIsDisabled) {
		null
	} else if ((guideText?.length ?: 0) > state.cdsMaxLength) {
		violationError
	} else if (state.cdsErrorText.isNullOrBlank()) {
		state.cdsHelperText
	} else {
		state.cdsErrorText
	}

	// Rewritten on each recomposition; the remembered state object itself is returned, so readers
	// of it see each new value.
	helperState.value = TextFieldState(cdsTextFieldColor, helperText)

	// Keyed on the color, so the effect reruns only when the color changes: one vibration on
	// entering VIOLATION, not one per keystroke while over the limit.
	LaunchedEffect(helperState.value.cdsTextFieldColor) {
		if (helperState.value.cdsTextFieldColor == TextFieldColor.VIOLATION) {
			// VibrationEffect needs API 26; older devices use the duration-only call, with 50 ms
			// instead of 100 ms.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				vibrator?.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
			} else {
				@Suppress("DEPRECATION") vibrator?.vibrate(50L)
			}
		}
	}

	return helperState

}
