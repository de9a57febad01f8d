/*
 * Shows a customer's name and phone number as disabled filled text fields, each under a small
 * title, beneath a medium customer-info section title. Both fields reuse one modifier. The phone
 * field also gets a maxLength of 11 and PhoneNumberFilter as its visual transformation. The
 * preview only wraps an empty body in PrinoVoTheme.
 */
package store.pay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.common2.PhoneNumberFilter
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.PrinoVoTheme
import component.fill.FilledBasicTextField
import component.fill.TextLength
import kr.co.prinovo.user.network.model.store.Customer

@Composable
fun StorePayCustomerContent(customer: Customer, modifier: Modifier = Modifier) {

   // Padding is chained top first and then horizontal, giving 8dp above each field and 24dp on
   // each side. Both text fields share this modifier.
   val commonModifier = Modifier
       .fillMaxWidth()
       .padding(top = 8.dp)
       .padding(horizontal = 24.dp)

    // A 24dp bottom padding is appended to whatever modifier the caller passes, so the block
    // always keeps this gap below it.
    Column(
        modifier = modifier.padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CDSSectionTitle(state = CDSSectionTitleState(titleText = stringResource(id = StringResources.txt_customer_info), titleType = TitleSize.MEDIUM))


        CDSSectionTitle(state = CDSSectionTitleState(titleText = stringResource(id = StringResources.txt_name), titleType = TitleSize.SMALL))
        FilledBasicTextField(textLength = TextLength.SHORT, modifier = commonModifier, customer.name, enabled = false)
        // Only this title gets an 8dp top padding, which separates the phone label from the name
        // field above it.
        CDSSectionTitle(modifier = Modifier.padding(top=8.dp), state = CDSSectionTitleState(titleText = stringResource(id = StringResources.title_phone_number), titleType = TitleSize.SMALL))
        // The third positional argument is the shown value. As a Compose visual transformation,
        // PhoneNumberFilter changes only how customer.phone is displayed, not the text itself.
        FilledBasicTextField(textLength = TextLength.SHORT, modifier = commonModifier, customer.phone, maxLength = 11, enabled = false, visualTransformation = PhoneNumberFilter())

    }

}

@Composable
@Preview
fun StorePayCustomerContentPrev() {
    PrinoVoTheme {

    }
}
