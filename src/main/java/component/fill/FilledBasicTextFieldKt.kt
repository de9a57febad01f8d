package component.fill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.res.DrawableRes
import keyboard.KeyboardType
import app.keyboard.Outcome
import app.theme2.AppTheme
import app.compose.noRippleClickable

/**
 * Filled 상태 BasicTextField의 ComposeWrapper
 *
 * @param textFieldType              TextField의 형태를 정의합니다. LONG 형태의 텍스트필드를 정의하는 경우 여러줄을 표시할 수 있는 텍스트 필드가 됩니다.
 * @param modifier                   외부에서 정의되는 수식자
 * @param value                      현재 필드에 입력된 텍스트값
 * @param maxLength                  최대 입력가능한 글자수
 * @param textStyle                  AppTheme.font 유형 중 하나로 정의되는 텍스트 스타일입니다 ex) AppTheme.font.B1_R 등의 기본형태
 * @param leadingIconRes             TextField 내에 가장 먼저 노출될 아이콘의 id
 * @param hint                       텍스트 필드가 비어있을 경우 사용자에게 어떤 내용을 입력해야하는지 사전정보를 전달하는 텍스트 블럭
 * @param description                추가적으로 텍스트 필드 하단에 노출되어야하는 텍스트 블럭
 * @param hintColor                  Composable 단계에서 미리 정의된 Hint 텍스트 색상 지정이 필요할 경우 사용할 수 있습니다. 별도로 사용되지 않는경우 디폴트 값이 자동으로 할당됩니다.
 * @param state                      NORMAL, ERROR 등의 상태 중 하나가 될 수 있으며 ERROR 상태에서는 테두리와 description 텍스트에 Error 컬러가 적용됩니다.
 * @param keyboardType               TextField가 클릭되었을 시 어떤 유형의 키보드가 노출되어야하는지 정의해줍니다.
 * @param enabled                    표현되는 컴포넌트에 대한 활성화 유무를 표현합니다. 이 값이 비활성화되었을 시 다른 컴포넌트들의 상태에 상관 없이 엔터티 자체를 비활성화시킵니다.
 * @param isError                    이 값이 true 설정 시 입력이 비활성화되고 텍스트와 hint에 비활성 컬러가 적용됩니다.
 * @param showTextCount              포커스 상태일 때 필드 하단에 텍스트 카운팅의 표시 유무를 결정합니다. 텍스트 카운팅은 현재 필드에 입력된 글자와 maxLength를 비교해서 XX/15 의 형태로 노출됩니다.
 * @param clearable                  텍스트컨텐츠를 X버튼으로 즉각적으로 삭제가 가능한 기능을 적용시킬지 유무를 나타냅니다.
 * @param onValueChange              사용자 입력을 maxLength 만큼 잘라서 외부에 전달하는 콜백입니다. X버튼으로 삭제 시 빈 문자열이 전달됩니다.
 * @param onFocusChange              텍스트 필드의 포커스 보유 여부가 변경될 때 호출되는 콜백입니다.
 * @param keyboardActions            키보드의 IME 액션에 대한 처리를 정의합니다.
 * @param visualTransformation       실제 값에는 영향을 주지 않지만 화면단에 표현되는 텍스트값을 패스워드 형태로 처리해야하는 경우 사용됩니다.
 */
@Composable
fun FilledBasicTextField(
    textLength: TextLength,
    modifier: Modifier = Modifier,
    value: String = "",
    maxLength: Int = Int.MAX_VALUE,
    textStyle: TextStyle = AppTheme.font.B1_R,
    leadingIconRes: Int? = null,
    hint: String = "",
    informationText: String? = null,
    errorText: String? = null,
    hintColor: Color = AppTheme.color.textSupport,
    outcome: Outcome = Outcome.NORMAL,
    keyboardType: KeyboardType = KeyboardType.TEXT,
    enabled: Boolean = true,
    isError: Boolean = false,
    showTextCount: Boolean = false,
    clearable: Boolean = (textLength == TextLength.SHORT),
    onValueChange: ((String) -> Unit)? = null,
    onFocusChange: ((Boolean) -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    val textFieldType = textLength
    val state = outcome
    // The error text replaces the information text while the field is in the error state.
    val description = if (state == Outcome.ERROR && !errorText.isNullOrBlank()) errorText else informationText
    var isFocused: Boolean by remember { mutableStateOf(false) }
    // isReadOnly and isEditable are always opposites. isError alone is enough to make the field
    // both disabled and read-only. state changes only the border and description color.
    val isReadOnly: Boolean = !enabled || isError
    val isEditable: Boolean = enabled && !isError
    // The field shows value as given, so typed text only appears if the caller passes the new
    // string back in. Input is cut with take(maxLength), so pasting 20 characters with maxLength
    // 15 sends the first 15. A negative maxLength makes take throw.
    BasicTextField(
        value = value,
        onValueChange = {
            onValueChange?.invoke(it.take(maxLength))
        },
        modifier = modifier
            .onFocusChanged {
                // hasFocus is used rather than isFocused, so a focused child still counts as focus
                // for this field.
                onFocusChange?.invoke(it.hasFocus)
                // isFocused is kept only here and starts as false. It controls both the X button
                // and the character counter, so neither appears before the first focus event.
                isFocused = it.hasFocus
            },
        enabled = isEditable,
        readOnly = isReadOnly,
        textStyle = textStyle.copy(color = if (isError) AppTheme.color.textDisabled else textStyle.color),
        keyboardOptions = keyboardType.keyboardOption,
        keyboardActions = keyboardActions,
        singleLine = textFieldType == TextLength.SHORT,
        maxLines = textFieldType.maxLines,
        minLines = textFieldType.minLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(AppTheme.color.textAccent),
        decorationBox = { inner ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextFieldLayout(
                    textFieldType = textFieldType,
                    textStyle = textStyle,
                    modifier = Modifier.fillMaxWidth(),
                    leadingIconRes = leadingIconRes,
                    state = state,
                    value = value,
                    hint = hint,
                    contentFocused = isFocused,
                    isError = isError,
                    hintColor = hintColor,
                    clearable = clearable,
                    onClear = {
                        onValueChange?.invoke("")
                    },
                    innerTextField = inner
                )
                // A blank description counts as no description. The counter row is added only when
                // there is something to show in it.
                if ((description != null && description.isNotBlank()) || (showTextCount && isFocused)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp, top = 6.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        if (description != null && description.isNotBlank()) {
                            // weight(1f) lets the description take the leftover width, which
                            // pushes the counter to the end. With no description, Arrangement.End
                            // keeps the counter right-aligned.
                            Description(description, state, Modifier.weight(1f))
                        }
                        if (showTextCount && isFocused) {
                            // The counter counts the caller's value, not a truncated copy. A value
                            // longer than maxLength therefore shows a count above the maximum.
                            TextCounting(value.length, maxLength)
                        }
                    }
                }
            }
        }
    )
}

/**
 * description 타입의 텍스트 블럭을 표시합니다.
 *
 * @param text      타입의 텍스트 블럭
 * @param state     현재 필드의 상태변화에 따라 텍스트 컬러가 변경됩니다.
 * @param modifier  외부에서 정의되는 수식자
 */
@Composable
private fun Description(
    text: String,
    state: Outcome,
    modifier: Modifier = Modifier
) {
    val textStyle: TextStyle = AppTheme.font.B4_R
    val color: Color = when (state) {
        // Only ERROR turns the description the error color. Every other state uses the support
        // color.
        Outcome.ERROR -> AppTheme.color.textError
        else -> AppTheme.color.textSupport
    }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = textStyle
    )
}

/**
 * 사용자에 가이드라인 혹은 사전 텍스트 정보를 제공하는 텍스트 블럭입니다.
 *
 * @param text           타입의 텍스트 블럭
 * @param style          hint 텍스트에 적용될 텍스트 스타일입니다.
 * @param color          Composable 단계에서 미리 정의된 컬러값이 필요할 시 사용합니다.
 * @param textFieldType  텍스트 필드의 SHORT, LONG 여부에 따라 표현하는 줄 수가 상이하게 됩니다.
 * @param modifier       외부에서 정의되는 수식자
 */
@Composable
private fun Hint(
    text: String,
    style: TextStyle,
    color: Color,
    textFieldType: TextLength,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = textFieldType.maxLines,
        minLines = textFieldType.minLines,
        style = style
    )
}

/**
 * 현재 텍스트 필드 컴포넌트의 하단에 배치될 글자수 제한에 관한 표시를 위해 정의된 블럭입니다. [현재 글자수] / [maxLength] 의 형태로 출력이 됩니다.
 *
 * @param current    현재 필드에 입력된 글자수
 * @param max        해당 필드에 적용될 maxLength 수치
 * @param modifier   외부에서 정의되는 수식자
 */
@Composable
private fun TextCounting(
    current: Int,
    max: Int,
    modifier: Modifier = Modifier
) {
    // For example, "7/15". With the default maxLength this prints "7/2147483647".
    val text: String = "${current}/${max}"
    val color: Color = AppTheme.color.textSupport
    val textStyle: TextStyle = AppTheme.font.B4_R
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.End,
        style = textStyle
    )
}

/**
 * @param textFieldType             TextField의 형태를 정의합니다. LONG 형태의 텍스트필드를 정의하는 경우 높이가 고정된 여러줄 텍스트 필드가 됩니다.
 * @param textStyle                 AppTheme.font 유형 중 하나로 정의되는 텍스트 스타일입니다.
 * @param modifier                  외부에서 정의되는 수식자
 * @param leadingIconRes            TextField 내에 가장 먼저 노출될 아이콘의 id
 * @param state                     NORMAL, ERROR 등의 상태 중 하나가 될 수 있으며 ERROR 상태에서는 Error 컬러의 테두리가 적용됩니다.
 * @param value                     현재 필드에 입력된 텍스트값
 * @param hint                      텍스트 필드가 비어있을 경우 사용자에게 어떤 내용을 입력해야하는지 사전정보를 전달하는 텍스트 블럭
 * @param contentFocused            현재 컴포넌트가 클릭된 상태로 포커스를 얻어서 활성화 상태인지를 나타냄니다.
 * @param isError                   이 값이 true 설정 시 hint 텍스트에 비활성 컬러가 적용됩니다.
 * @param hintColor                 composable 컴포넌트에서 state 변화에 따라 hint 텍스트의 컬러 변경이 필요할 경우 외부에서 컬러값을 주입해서 텍스트의 컬러값을 변경할 수 있습니다.
 * @param clearable                 텍스트컨텐츠를 X버튼으로 즉각적으로 삭제가 가능한 기능을 적용시킬지 유무를 나타냅니다.
 * @param onClear                   사용자가 텍스트 컨텐츠를 X 버튼을 사용해서 삭제했을 시 일어나야할 액션에 대한 사이드이펙트를 이 곳에 정의할 수 있습니다.
 * @param innerTextField            BasicTextField 내부에 전달될 텍스트 컴포넌트 lambda입니다.
 */
@Composable
private fun TextFieldLayout(
    textFieldType: TextLength,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    leadingIconRes: Int? = null,
    state: Outcome = Outcome.NORMAL,
    value: String = "",
    hint: String = "",
    contentFocused: Boolean = false,
    isError: Boolean = false,
    hintColor: Color = AppTheme.color.textSupport,
    clearable: Boolean = (textFieldType == TextLength.SHORT),
    onClear: () -> Unit = {},
    innerTextField: @Composable () -> Unit
) {
    // The border and the background share one shape so their corners line up.
    val shape: Shape = RoundedCornerShape(8.dp)
    var newModifier: Modifier = modifier
    newModifier = when(textFieldType) {
        TextLength.LONG -> {
            // LONG has a fixed 124dp height. Other types size to their content, down to the
            // minimum height set below.
            newModifier.height(124.dp)
        }
        else -> newModifier
    }
    when (state) {
        Outcome.ERROR -> {
            // Only ERROR gets a border, 2dp wide. Because border comes before background in the
            // chain, it is drawn over the fill.
            newModifier = newModifier.border(2.dp, AppTheme.color.textError, shape)
        }
        else -> {}
    }
    Box(
        modifier = newModifier
            .background(AppTheme.color.fieldBG, shape)
    ) {
        // Padding comes before defaultMinSize, so the minimum height applies inside the 14dp top
        // and bottom padding. A minHeight of 20 gives an outer height of at least 48dp.
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .defaultMinSize(minHeight = textFieldType.minHeight.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // weight(1f) gives the text all the width left after the X icon and the 8dp gap.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (leadingIconRes != null) {
                    Image(
                        painter = painterResource(id = leadingIconRes),
                        contentDescription = null
                    )
                }
                // hint는 입력 텍스트 아래에 겹쳐서 표시됩니다.
                Box {
                    // The hint depends on the raw value, not the visualTransformation output. It
                    // stays visible while focused and disappears with the first character.
                    if (value.isEmpty()) {
                        // When isError is true, the disabled color replaces any hintColor passed
                        // in.
                        Hint(
                            text = hint,
                            style = textStyle,
                            color = if (isError) AppTheme.color.textDisabled else hintColor,
                            textFieldType = textFieldType
                        )
                    }
                    // BasicTextField expects the decoration box to call innerTextField. It is
                    // called after Hint so the editable text is drawn on top of the hint.
                    innerTextField.invoke()
                }
            }
            // The X button needs non-empty text, focus and clearable all at once. clearable
            // defaults to true only for SHORT.
            if (value.isNotEmpty() && contentFocused && clearable) {
                Icon(
                    painter = painterResource(id = DrawableRes.ic_delete_fill_s16),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .noRippleClickable {
                            // The clear action sends "" through onValueChange without going
                            // through take(maxLength). If onValueChange is null, pressing X does
                            // nothing.
                            onClear.invoke()
                        },
                    tint = AppTheme.color.textSupport
                )
            }
        }
    }
}

/** The field's length: SHORT is one line, LONG a fixed-height multi-line field. */
enum class TextLength(val maxLines: Int, val minLines: Int, val minHeight: Int) {
    SHORT(1, 1, 20),
    LONG(Int.MAX_VALUE, 1, 96)
}
