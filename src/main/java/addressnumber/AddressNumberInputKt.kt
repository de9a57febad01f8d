/*
 * Renders a numeric entry screen with a centered text field showing digits from AddressNumberUi, a
 * unit label, an optional square-meter line, a hint or error line, and a save button.
 * AddressNumberInputScreen collects the ViewModel's state and sends accepted edits to
 * pyeongToSquareMeter. The field is controlled, so typed text appears only once it comes back as
 * valueInt in the next state. AddressNumberInputContent filters edits against
 * screenUnit.limitDigit and shakes the field sideways whenever that limit is hit.
 */
package addressnumber

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.component.button.ButtonSize
import app.component.button.PrinovoButton
import app.res2.R
import app.theme2.AppTheme
import kotlin.math.roundToInt

@Composable
@Suppress("ktlint:standard:function-naming", "ktlint:standard:function-signature")
internal fun AddressNumberInputContent(
    addressNumberUi: AddressNumberUi,
    screenUnit: ChatBotButton,
    onLimitReached: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onSaveClick: () -> Unit = {},
) {
    val focusRequester = remember { FocusRequester() }
    // Horizontal shake displacement in pixels, read by the Row's offset below; rests at 0.
    val shakeOffset = remember { Animatable(0f) }
    // Starts the shake; the effect below sets it back to false when done, so a later true starts a
    // new shake.
    var isPopupShown = remember { mutableStateOf(false) }

    // Keyed on the flag, so the effect relaunches on each false-to-true change; setting true again
    // while a shake runs changes nothing.
    LaunchedEffect(isPopupShown.value) {
        if (isPopupShown.value) {
            // Even indexes go to +5 and odd ones to -5, so the 11 steps make six moves right and
            // five left, starting right; the very stiff spring keeps each step short.
            repeat(11) {
                if (it % 2 == 0) shakeOffset.animateTo(5f, spring(stiffness = 100_000f))
                else shakeOffset.animateTo(-5f, spring(stiffness = 100_000f))
            }
            // Returns the field to rest with the default spring before the flag is cleared.
            shakeOffset.animateTo(0f)
            isPopupShown.value = false
        }
    }

    // Keyed on Unit, so focus is requested only once, when the content first enters composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Zero is shown as an empty string, which lets the placeholder appear and means the field
    // never shows a lone 0.
    val value = if (addressNumberUi.valueInt > 0) "${addressNumberUi.valueInt}" else ""
    val errorColor = AppTheme.color.textError
    val defaultColor = AppTheme.color.textPrimary
    val color = if (addressNumberUi.error) errorColor else defaultColor
    val textStyle = AppTheme.font.DP_B.copy(
        color = color,
        textAlign = TextAlign.Right,
    )
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Number,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(52.dp))

        // 텍스트 필드 중앙 정렬
        Box(
            modifier = Modifier
                .wrapContentWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The lambda form of offset reads shakeOffset during placement, so each animation
            // frame moves the Row without recomposing it.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .wrapContentWidth()
                    .offset { IntOffset(shakeOffset.value.roundToInt(), 0) }
                    .align(Alignment.Center),
            ) {
                // Example with limitDigit 3: "12" is passed on, "123" is passed on and also
                // shakes, and "1234" is dropped with a shake, so the field keeps its previous
                // value.
                BasicTextField(
                    value = value,
                    onValueChange = {
                        if (it.length > screenUnit.limitDigit) {
                            onLimitReached()
                            isPopupShown.value = true
                        } else if (it.length == screenUnit.limitDigit) {
                            // At exactly the limit the edit is both reported and signalled, so the
                            // shake comes on the last allowed digit.
                            onLimitReached()
                            isPopupShown.value = true
                            onValueChange(it)
                        } else {
                            onValueChange(it)
                        }
                    },
                    modifier = Modifier
                        .run {
                            // With no value the field wraps its content so the placeholder has
                            // room; with digits it shrinks to IntrinsicSize.Min so the unit text
                            // sits right after the number.
                            if (addressNumberUi.valueInt == 0) {
                                this.wrapContentWidth()
                            } else {
                                this.width(IntrinsicSize.Min)
                            }
                        }
                        .focusRequester(focusRequester),
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    cursorBrush = SolidColor(Color.Transparent),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier
                                .wrapContentWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            innerTextField()

                            // The placeholder is drawn in the same Box over the empty inner field,
                            // only while valueInt is 0.
                            if (addressNumberUi.valueInt == 0) {
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = screenUnit.label,
                                    color = AppTheme.color.textSupport,
                                    style = AppTheme.font.DP_B.copy(textAlign = TextAlign.Center),
                                )
                            }
                        }
                    },
                )

                // The unit label appears only once there is a number for it to follow.
                if (addressNumberUi.valueInt > 0) {
                    // 단위 (평)
                    Text(
                        modifier = Modifier.wrapContentWidth(),
                        text = screenUnit.unit,
                        style = AppTheme.font.DP_B.copy(
                            color = color,
                        ),
                    )
                }
            }
        }

        // This line is shown only for units whose squareMeter flag is set.
        if (screenUnit.squareMeter) {
            // 단위 (㎡)
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 4.dp),
                text = "${addressNumberUi.squareMeter}\u33A1",
                style = AppTheme.font.T1_R,
                color =
                if (addressNumberUi.squareMeter == 0) {
                    // Transparent rather than left out, so the line keeps its height and the
                    // layout does not jump when the first digit arrives.
                    Color.Transparent
                } else {
                    if (addressNumberUi.error) AppTheme.color.textError else AppTheme.color.textSupport
                },
            )
        }

        Spacer(modifier = Modifier.height(40.dp))

        // The error text takes the hint's place in the same slot, in the error color.
        Text(
            modifier = Modifier.padding(bottom = 4.dp),
            text = if (addressNumberUi.error) screenUnit.error else screenUnit.hint,
            style = AppTheme.font.B3_R.copy(textAlign = TextAlign.Center),
            color = if (addressNumberUi.error) {
                AppTheme.color.textError
            } else {
                AppTheme.color.textSupport
            },
        )

        // Saving needs a positive value and no error, so an empty field (valueInt 0) keeps the
        // button disabled.
        PrinovoButton(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            size = ButtonSize.LARGE,
            text = stringResource(R.string.common_save),
            enabled = addressNumberUi.valueInt > 0 && !addressNumberUi.error,
            onClick = onSaveClick,
        )
    }
}

/**
 * Connects AddressNumberViewModel to the content: state comes down from addressNumberState, and
 * accepted edits go up to pyeongToSquareMeter.
 */
@Composable
fun AddressNumberInputScreen(
    viewModel: AddressNumberViewModel,
    screenUnit: ChatBotButton,
    onSaveClick: () -> Unit,
    onLimitReached: () -> Unit = {},
) {
    // Collection follows the lifecycle, so updates pause while the owner is below the started
    // state.
    val state = viewModel.addressNumberState.collectAsStateWithLifecycle()
    AddressNumberInputContent(
        addressNumberUi = state.value,
        screenUnit = screenUnit,
        onLimitReached = onLimitReached,
        onValueChange = {
            viewModel.pyeongToSquareMeter(it)
        },
        onSaveClick = {
            onSaveClick()
        },
    )
}
