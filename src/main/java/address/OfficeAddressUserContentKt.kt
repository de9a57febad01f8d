/*
 * Draws the office reservation contact section: a small section title, then four labelled text
 * fields for the manager name, the manager phone, an optional emergency phone and an email. The
 * outer composable keeps no state of its own. It reads each value and error text from
 * OfficeAddressUserData and passes every edit straight back through that field's own callback.
 * OfficeAddressUserInputView draws each field as a title that carries a BringIntoViewRequester, a
 * filled text field and an optional notice, so the caller can scroll any field's title into view.
 */
package address

import app.address.OfficeAddressUserData
import app.common2.PhoneNumberFilter
import keyboard.KeyboardType
import app.keyboard.Outcome
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.PrinoVoTheme
import app.ui.notice.Notice
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import component.fill.FilledBasicTextField
import component.fill.TextLength

/**
 * Only the name field gets the caller's FocusRequester. The other three fall back to the default
 * remembered inside OfficeAddressUserInputView, so the caller can move focus only to the name
 * field.
 */
@Composable
fun OfficeAddressUserContent(
    officeAddressUserData: OfficeAddressUserData,
    officeUserNameFocusRequester: FocusRequester,
    bringIntoOfficeUserName: BringIntoViewRequester,
    bringIntoOfficeUserPhone: BringIntoViewRequester,
    bringIntoOfficeEmergencyPhone: BringIntoViewRequester,
    bringIntoOfficeEmail: BringIntoViewRequester,
    onUserNameChange: (String) -> Unit,
    onUserPhoneChange: (String) -> Unit,
    onEmergencyPhoneChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.txt_office_reservation_name_information_title),
                titleType = TitleSize.SMALL
            )
        )
        // The 16dp top padding separates the first field from the section title. Later fields get
        // their spacing from the 24dp spacer at the end of each input view.
        OfficeAddressUserInputView(
            title = stringResource(id = StringResources.txt_company_manager_name),
            value = officeAddressUserData.userName,
            hint = stringResource(id = StringResources.txt_company_manager_name_hint),
            errorMessage = officeAddressUserData.userNameErrorMessage,
            textFieldKeyboardOption = KeyboardType.TEXT,
            focusRequester = officeUserNameFocusRequester,
            bringIntoViewRequester = bringIntoOfficeUserName,
            onTextChanged = onUserNameChange,
            visualTransformation = VisualTransformation.None,
            modifier = Modifier.padding(top = 16.dp)
        )

        // A VisualTransformation changes only what is displayed, so onUserPhoneChange receives the
        // text as typed, not the PhoneNumberFilter output. The 11-character limit is passed to
        // FilledBasicTextField along with it.
        OfficeAddressUserInputView(
            title = stringResource(id = StringResources.txt_company_manager_phone),
            value = officeAddressUserData.userPhone,
            hint = stringResource(id = StringResources.txt_company_manager_phone_hint),
            errorMessage = officeAddressUserData.userPhoneErrorMessage,
            maxLength = 11,
            textFieldKeyboardOption = KeyboardType.NUMBER,
            bringIntoViewRequester = bringIntoOfficeUserPhone,
            onTextChanged = onUserPhoneChange,
            visualTransformation = PhoneNumberFilter()
        )
        // This is the only field given a guideMessage, so it alone shows a Notice under its text
        // field.
        OfficeAddressUserInputView(
            title = stringResource(id = StringResources.txt_emergency_number_optional),
            value = officeAddressUserData.emergencyPhone,
            hint = stringResource(id = StringResources.txt_emergency_number_hint),
            errorMessage = officeAddressUserData.emergencyPhoneErrorMessage,
            maxLength = 11,
            textFieldKeyboardOption = KeyboardType.NUMBER,
            bringIntoViewRequester = bringIntoOfficeEmergencyPhone,
            onTextChanged = onEmergencyPhoneChange,
            visualTransformation = PhoneNumberFilter(),
            guideMessage = stringResource(id = StringResources.txt_office_emergency_phone_msg_guide)
        )
        OfficeAddressUserInputView(
            title = stringResource(id = StringResources.txt_email_input_title),
            value = officeAddressUserData.email,
            hint = stringResource(id = StringResources.txt_email_input_hint),
            errorMessage = officeAddressUserData.emailErrorMessage,
            textFieldKeyboardOption = KeyboardType.TEXT,
            bringIntoViewRequester = bringIntoOfficeEmail,
            onTextChanged = onEmailChange,
            visualTransformation = VisualTransformation.None
        )
    }
    // This spacer sits outside the Column, so the caller's modifier does not apply to it and it is
    // laid out by whatever parent holds this composable.
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
@Preview
fun OfficeAddressUserContentPrev() {
    PrinoVoTheme {
    }
}

/**
 * When no maxLength is passed it is 100. The default FocusRequester is remembered at each call
 * site, so it stays the same object across recompositions of that field.
 */
@Composable
fun OfficeAddressUserInputView(
    title: String,
    value: String?,
    hint: String,
    errorMessage: String?,
    maxLength: Int = 100,
    textFieldKeyboardOption: KeyboardType,
    focusRequester: FocusRequester = remember { FocusRequester() },
    bringIntoViewRequester: BringIntoViewRequester,
    onTextChanged: (String) -> Unit,
    visualTransformation: VisualTransformation,
    modifier: Modifier = Modifier,
    guideMessage: String? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The BringIntoViewRequester is attached to the title, not the text field, so a
        // bring-into-view request targets the title's bounds.
        CDSSectionTitle(
            modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
            state = CDSSectionTitleState(
                titleText = title,
                titleType = TitleSize.SMALL
            )
        )
        FilledBasicTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            value = value ?: "",
            textLength = TextLength.SHORT,
            maxLength = maxLength,
            hint = hint,
            errorText = errorMessage,
            outcome = if (errorMessage.isNullOrBlank().not()) Outcome.ERROR else Outcome.NORMAL,
            keyboardType = textFieldKeyboardOption,
            onValueChange = onTextChanged,
            visualTransformation = visualTransformation
        )
        // The Notice is skipped only when guideMessage is null, so an empty string would still
        // draw one.
        guideMessage?.let { guideMsg ->
            Notice(
                text = guideMsg,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(horizontal = 24.dp)
            )
        }
        // This trailing 24dp spacer makes the gap between consecutive fields, and it also follows
        // the last field.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
