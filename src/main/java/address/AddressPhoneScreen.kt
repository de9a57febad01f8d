/*
 * Renders the phone section of an address form as a stateless composable: a section title holding
 * a checkbox with its label, a numeric text field, a notice and bottom spacing. Everything shown
 * comes from AddressPhoneData, and user actions leave only through onClick and onValueChange, so
 * the caller must update that data and recompose for the checkbox or field to change.
 */
package address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address.AddressPhoneData
import app.common2.PhoneNumberFilter
import app.compose.noRippleClickable
import keyboard.KeyboardType
import app.keyboard.Outcome
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.ui.notice.Notice
import component.fill.FilledBasicTextField
import component.fill.TextLength
import designsystem.selectioncontrol.CDSCheckBox
import designsystem.selectioncontrol.CDSCheckBoxState
import designsystem.selectioncontrol.CheckBoxSize

/**
 * The default FocusRequester is remembered inside this composable and so cannot be reached from
 * outside; pass one in to move focus to the field programmatically.
 */
@Composable
fun AddressPhoneContent(
    addressPhoneData: AddressPhoneData,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {}
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.common_phone),
                titleType = TitleSize.SMALL
            ),
            content = {
                Row(
                    modifier = Modifier.noRippleClickable(onClick = onClick),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The whole Row and the checkbox itself both call the same onClick, so a tap
                    // on either the box or its label toggles through the caller; isSelected only
                    // mirrors isEqualUser.
                    CDSCheckBox(
                        state = CDSCheckBoxState(
                            boxSize = CheckBoxSize.SMALL,
                            isSelected = addressPhoneData.isEqualUser
                        ),
                        onClick = { onClick() }
                    )
                    Text(
                        text = stringResource(id = StringResources.title_equals_phone),
                        modifier = Modifier.padding(start = 6.dp),
                        color = AppTheme.color.textTertiary,
                        style = AppTheme.font.Label3_R,
                    )
                }
            }
        )
        // Controlled field: value is always addressPhoneData.phone, so an onValueChange that does
        // not write the text back leaves the field unchanged. PhoneNumberFilter is applied as a
        // visual transformation.
        FilledBasicTextField(
            textLength = TextLength.SHORT,
            modifier = Modifier.focusRequester(focusRequester = focusRequester)
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            value = addressPhoneData.phone,
            maxLength = 11,
            hint = stringResource(id = StringResources.hint_input_phone),
            errorText = addressPhoneData.phoneErrorMessage,
            keyboardType = KeyboardType.NUMBER,
            outcome = if (addressPhoneData.phoneErrorMessage?.isNotBlank() == true) Outcome.ERROR else Outcome.NORMAL,
            visualTransformation = PhoneNumberFilter(),
            onValueChange = onValueChange
        )
        Notice(
            text = stringResource(id = StringResources.notice_phone),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 24.dp),
        )
        // Fixed gap after the notice, at the end of the section.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
