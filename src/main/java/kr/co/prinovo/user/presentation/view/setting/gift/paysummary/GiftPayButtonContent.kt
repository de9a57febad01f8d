/*
 * Draws the footer of the gift pay summary screen, with the terms sentence above a full-width pay
 * button. Every tap is reported only by calling the one onEvent callback with a PaySummaryEvent,
 * so this code keeps no state. GiftPayButtonContent places GiftPayTermText and the button in a
 * column. GiftPayTermText gives the whole sentence and two underlined link phrases to
 * CleaningClickableText, then turns the clicked string back into the matching term event.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.paysummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFillButton
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme
import component.text.CleaningClickableItem
import component.text.CleaningClickableText

/**
 * hasIcon only chooses whether the button gets the left pay icon. With the default no-op onEvent,
 * taps on the button and the links do nothing.
 */
@Composable
fun GiftPayButtonContent(
    buttonText: String,
    hasIcon: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (PaySummaryEvent) -> Unit = {}
) {
    // The caller's modifier comes first and this 32dp top and 28dp bottom padding is added after
    // it. The button's own 24dp horizontal and 20dp vertical padding lies inside that space.
    Column(
        modifier = modifier.padding(top = 32.dp, bottom = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** 약관 */
        GiftPayTermText(modifier = Modifier.fillMaxWidth(), onEvent = onEvent)

        /** 결제하기 버튼 */
        CDSFillButton(
            onClick = { onEvent(PaySummaryEvent.OnClickPay) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            state = ButtonState(
                buttonType = ButtonType.FixedLgRect,
                normalColor = ButtonVariant.Primary,
                labelText = buttonText,
                leftIconRes = if (hasIcon) DrawableRes.ic_pay_s16 else null
            )
        )
    }
}

/**
 * The link phrases get a darker colour and an underline, while the rest of the centred sentence
 * uses the lighter base colour.
 */
@Composable
fun GiftPayTermText(
    modifier: Modifier = Modifier,
    onEvent: (PaySummaryEvent) -> Unit = {}
) {
    // 약관 텍스트 전체 문장
    val termText = stringResource(StringResources.gift_term)

    // 개별 클릭 단어 목록 (링크)
    val termThirdParty = stringResource(StringResources.gift_term_third_party)
    val termUse = stringResource(StringResources.gift_term_use)

    // 텍스트 스타일
    val termStyle = AppTheme.font.B3_R.copy(
        color = colorResource(id = ColorResources.b_0_30),
        textAlign = TextAlign.Center
    )

    // 클릭 가능한 텍스트 설정
    val clickableList = listOf(
        CleaningClickableItem(
            text = termThirdParty, spanStyle = SpanStyle(
                color = colorResource(id = ColorResources.b_0_40),
                textDecoration = TextDecoration.Underline
            )
        ),
        CleaningClickableItem(
            text = termUse, spanStyle = SpanStyle(
                color = colorResource(id = ColorResources.b_0_40),
                textDecoration = TextDecoration.Underline
            )
        )
    )

    // 클릭 이벤트 핸들링
    CleaningClickableText(
        text = termText,
        style = termStyle,
        items = clickableList,
        modifier = modifier,
        onClick = { clickedString ->
            when (clickedString) {
                // The clicked string is matched by equal text. If both link resources had the same
                // text, this first branch would always win.
                termThirdParty -> onEvent(PaySummaryEvent.OnClickThirdPartyTerm)
                // The when has no else branch, so a clicked string that matches neither phrase
                // sends no event.
                termUse -> onEvent(PaySummaryEvent.OnClickUseTerm)
            }
        }
    )
}
