/*
 * Renders the scrollable house-address detail screen: a large title, a guide sentence with one
 * phrase highlighted, and the shared address form. The screen holds no state of its own. Field
 * data and error strings come in as parameters, and every edit goes back out through the
 * callbacks. The focusType value picks which form field asks for focus, and a keyboard-height
 * spacer at the end lets the lower fields scroll above the on-screen keyboard.
 */
package house.addressinfo.base

import address.AddressInformationContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.address.AddressInformationData
import app.address.Existence
import app.address.HouseNoticeType
import app.address.PetType
import app.res2.StringResources
import app.theme2.AppTheme
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.common.api.commonmodel.FreeParkingType

@Composable
fun HouseAddressInfoContent(
    houseAddressInformationData: AddressInformationData,
    petErrorMessage: String?,
    babyErrorMessage: String?,
    cctvErrorMessage: String?,
    freeParkingErrorMessage: String?,
    freeParkingGuideErrorMessage: String?,
    modifier: Modifier = Modifier,
    focusType: HouseNoticeType = HouseNoticeType.NONE,
    onNextClick: () -> Unit = {},
    onPetChanged: (PetType) -> Unit = {},
    onEntranceMemoChanged: (String?) -> Unit = {},
    onBabyChanged: (Existence) -> Unit = {},
    onCctvChanged: (Existence) -> Unit = {},
    onFreeParkingChanged: (FreeParkingType) -> Unit = {},
    onFreeParkingGuideClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.title_reservation_address_detail)
            )
        )
        HouseAddressInfoDescriptionContent()
        // Fills the width and adds 24dp above the form to set it apart from the guide text.
        val contentModifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
        // Each focus flag is true only when focusType matches its field, so at most one field
        // requests focus; NONE, or any value not listed, requests none. Clearing focus in the form
        // triggers onNextClick. The parking-guide callback is wrapped in a lambda so it fires
        // without taking any value from the form.
        AddressInformationContent(
            modifier = contentModifier,
            addressInformationData = houseAddressInformationData,
            petError = petErrorMessage,
            babyError = babyErrorMessage,
            cctvError = cctvErrorMessage,
            parkingTypeError = freeParkingErrorMessage,
            howToParkingError = freeParkingGuideErrorMessage,
            onPetTypeListChanged = onPetChanged,
            onPetGuideChanged = onEntranceMemoChanged,
            onBabyExistChanged = onBabyChanged,
            onCCTVChanged = onCctvChanged,
            onFreeParkingTypeChanged = onFreeParkingChanged,
            onHowToParkingChanged = { onFreeParkingGuideClick() },
            onFocusCleared = onNextClick,
            isRequestPetFocus = focusType == HouseNoticeType.PET,
            isRequestCCTVFocus = focusType == HouseNoticeType.CCTV,
            isRequestBabyFocus = focusType == HouseNoticeType.BABY,
            isRequestParkingFocus = focusType == HouseNoticeType.PARKING,
            isRequestHowToParkingFocus = focusType == HouseNoticeType.PARKING_GUIDE,
        )
        // Its height equals the IME inset: zero when the keyboard is hidden, and the keyboard
        // height when it is shown. Inside the verticalScroll column, this extra space lets the
        // last fields scroll clear of the keyboard.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime))
    }
}

// Shows the entrance guide text with the required-info phrase highlighted.
@Composable
private fun HouseAddressInfoDescriptionContent() {
    val specificText = stringResource(StringResources.txt_required_info)
    val description = stringResource(StringResources.guide_house_entrance_info)
    // The split assumes the phrase occurs in the description, and only its first occurrence is
    // styled. For example, a 4-character phrase at index 10 gives endIndex 14. The text then
    // becomes the plain range [0,10), the styled phrase, and the plain range from 14 to the end.
    val startIndex = description.indexOf(specificText)
    val endIndex = startIndex + specificText.length
    val modifier = Modifier.padding(start = 24.dp, top = 16.dp)
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            append(description.substring(0, description.indexOf(specificText)))
            // The accent colour and semibold weight apply only to the phrase. The rest of the
            // sentence keeps the textSecondary colour and B2_R style set on the Text.
            withStyle(
                SpanStyle(
                    color = AppTheme.color.textAccentSubdued,
                    fontWeight = FontWeight.SemiBold
                )
            ) {
                append(specificText)
            }
            // Appends the text after the phrase, which is empty when the phrase ends the
            // description.
            append(description.substring(endIndex))
        },
        style = AppTheme.font.B2_R,
        color = AppTheme.color.textSecondary
    )
}
