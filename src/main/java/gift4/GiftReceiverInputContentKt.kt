/*
 * Builds the gift form's sender and receiver input sections with Compose. GiftReceiverInputContent
 * reads the text field states and the sender error from a ReceiverInputState and stacks GiftSender
 * above GiftReceiver in one column. Text changes go back to the caller through the change
 * callbacks. The focus requesters are created by the caller and attached to each field, so the
 * caller can move focus between the fields.
 */
package gift4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import receiverinput.ReceiverInputState
import app.phone.PhoneNumberFormatter
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import androidx.compose.foundation.text.input.TextFieldState
import textfield.CDSTextField
import textfield.CDSTextFieldState

/**
 * Shows the receiver's name and phone fields under a section title. The values live in the
 * TextFieldState objects passed in, so this function holds no state of its own.
 */
@Composable
fun GiftReceiver(
    receiverName: TextFieldState,
    receiverPhone: TextFieldState,
    onReceiverNameChanged: (String) -> Unit,
    onReceiverPhoneChanged: (String) -> Unit,
    onLoadContactClick: () -> Unit,
    receiverNameFocusRequester: FocusRequester,
    receiverPhoneFocusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The title's trailing "load to contact" text calls onLoadContactClick. noRippleClickable
        // makes it tappable, and getting a contact and filling the fields is left to the caller.
        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(titleText = stringResource(id = StringResources.receiver), titleType = TitleSize.SMALL),
            content = { Text(text = stringResource(id = StringResources.load_to_contact), modifier = Modifier.noRippleClickable(onClick = onLoadContactClick), color = AppTheme.color.textAccentSubdued, style = AppTheme.font.B3_R) }
        )

        // This gap matches the 8.dp spacing in GiftSender, so both sections line up the same way.
        Spacer(modifier = Modifier.height(8.dp))

        // 받는 사람 이름
        var receiverNameModifier = Modifier.fillMaxWidth()
            .padding(horizontal = 24.dp)
            .focusRequester(receiverNameFocusRequester)

        // The receiver name is capped with maxLength 10, the same limit as the sender name. Unlike
        // the sender field, it gets no error text.
        CDSTextField(
            state = CDSTextFieldState(
                inputText = receiverName,
                placeholder = stringResource(id = StringResources.hint_gift_recevier_name),
                maxLength = 10,
            ),
            modifier = receiverNameModifier,
            onTextChanged = onReceiverNameChanged
        )

        Spacer(modifier = Modifier.height(8.dp))

        // 받는 사람 전화번호
        val receiverPhoneModifier = Modifier.fillMaxWidth()
            .padding(horizontal = 24.dp)
            .focusRequester(receiverPhoneFocusRequester)

        // Only the phone field has helper text. Its maxLength of 11 is one more than the name
        // fields' limit.
        val receiverPhoneState = CDSTextFieldState(
            inputText = receiverPhone,
            placeholder = stringResource(id = StringResources.hint_gift_receiver_phone),
            helperText = stringResource(id = StringResources.gift_receive_check),
            maxLength = 11,
        )

        // KeyboardType.Number asks for a numeric soft keyboard. It only hints at the keyboard and
        // does not filter what is entered.
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        // PhoneNumberFormatter is passed as the output transformation, separate from the
        // receiverPhone state that onReceiverPhoneChanged reports on.
        CDSTextField(
            state = receiverPhoneState,
            modifier = receiverPhoneModifier,
            outputTransformation = PhoneNumberFormatter(),
            keyboardOptions = keyboardOptions,
            onTextChanged = onReceiverPhoneChanged
        )
    }
}
/**
 * The top-level form entry point. It splits ReceiverInputState into the sender part and the
 * receiver part, and passes each callback and focus requester to the section that owns that field.
 */
@Composable
fun GiftReceiverInputContent(
    state: ReceiverInputState,
    onSenderNameChanged: (String) -> Unit,
    onReceiverNameChanged: (String) -> Unit,
    onReceiverPhoneChanged: (String) -> Unit,
    onLoadContactClick: () -> Unit,
    senderNameFocusRequester: FocusRequester,
    receiverNameFocusRequester: FocusRequester,
    receiverPhoneFocusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // GiftSender is placed first, so the sender section sits above the receiver section in the
        // column.
        GiftSender(
            senderNameFocusRequester = senderNameFocusRequester,
            senderName = state.senderName,
            senderNameErrorMessage = state.senderNameError,
            onSenderNameChanged = onSenderNameChanged,
            modifier = Modifier.fillMaxWidth()
        )

        // Both sections get fillMaxWidth and not the outer modifier, so the caller's modifier
        // applies only to the wrapping Column.
        GiftReceiver(
            receiverName = state.receiverName,
            receiverPhone = state.receiverPhone,
            onReceiverNameChanged = onReceiverNameChanged,
            onReceiverPhoneChanged = onReceiverPhoneChanged,
            onLoadContactClick = onLoadContactClick,
            receiverNameFocusRequester = receiverNameFocusRequester,
            receiverPhoneFocusRequester = receiverPhoneFocusRequester,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Shows the sender name field under a title. Its error message is passed in from outside.
 */
@Composable
fun GiftSender(
    senderNameFocusRequester: FocusRequester,
    senderName: TextFieldState,
    senderNameErrorMessage: String?,
    onSenderNameChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This title gets no trailing content, unlike the receiver title that carries the
        // contact-load action.
        CDSSectionTitle(
            state = CDSSectionTitleState(titleText = stringResource(id = StringResources.sender), titleType = TitleSize.SMALL),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // 보내는 사람 이름
        var senderNameModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .focusRequester(senderNameFocusRequester)

        // senderNameErrorMessage is passed as errorText exactly as given, null included. This is
        // the only field in the form that takes an error.
        CDSTextField(
            state = CDSTextFieldState(inputText = senderName, placeholder = stringResource(id = StringResources.hint_gift_sender_name), errorText = senderNameErrorMessage, maxLength = 10),
            modifier = senderNameModifier,
            onTextChanged = onSenderNameChanged
        )
    }
}
