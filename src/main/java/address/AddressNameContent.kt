/*
 * Renders an address naming form for a chosen AddressType: a type-specific large title, an
 * optional address name, the road and old address lines, then a detail field and an alias field.
 * Each field shows text from AddressNameData, and edits leave only through the two change
 * callbacks, so the caller decides what the next AddressNameData holds. Focus and scroll
 * requesters can be supplied by the caller, who then controls which field gets focus or which part
 * is scrolled into view.
 */
package address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address.AddressNameData
import app.res2.StringResources
import app.theme2.AppTheme
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import textfield.CDSTextField
import textfield.CDSTextFieldState

/**
 * The default requesters are remembered, so each keeps one instance across recompositions; passing
 * your own lets code outside this function call requestFocus or bringIntoView on them.
 */
@Composable
fun AddressNameContent(
    addressType: AddressType,
    addressNameData: AddressNameData,
    modifier: Modifier = Modifier,
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    detailFocusRequester: FocusRequester = remember { FocusRequester() },
    aliasFocusRequester: FocusRequester = remember { FocusRequester() },
    onAddressDetailValueChange: (String) -> Unit = { },
    onAliasValueChange: (String) -> Unit = { },
) {
    // Items stack from the top and align to the start edge, and each child sets its own spacing
    // through top padding or spacers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 타이틀
        val largeTitle = when (addressType) {
            // This when is used as an expression, so it must cover every AddressType; a new type
            // needs a branch here and in the two whens further down.
            AddressType.HOUSE -> stringResource(StringResources.title_add_detail_address)
            AddressType.OFFICE -> stringResource(StringResources.txt_office_info)
        }
        // Only the text differs between the two address types; the title style stays the same.
        CDSLargeTitle(state = CDSLargeTitleViewState(titleText = largeTitle))
        Spacer(modifier = Modifier.height(24.dp))

        // When addressName is null, the whole title is skipped and bringIntoViewRequester is
        // attached to nothing in this layout.
        if (addressNameData.addressName != null) {
            // The requester is placed before the padding, so the area it reports includes the 8dp
            // top gap.
            CDSSectionTitle(
                modifier = Modifier
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .padding(top = 8.dp),
                state = CDSSectionTitleState(
                    titleText = addressNameData.addressName!!,
                    titleType = TitleSize.MEDIUM
                )
            )
        }

        // 도로명 주소
        Text(
            text = addressNameData.roadAddress,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.T2_SB,
        )

        // 구주소
        Text(
            text = addressNameData.oldAddress,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .padding(horizontal = 24.dp),
            color = AppTheme.color.textSupport,
            style = AppTheme.font.B1_R,
        )

        // 상세주소 입력
        CDSTextField(
            state = CDSTextFieldState(
                placeholder = stringResource(StringResources.hint_address_detail_info),
                inputText = addressNameData.addressDetail,
                errorText = addressNameData.addressDetailErrorMessage,
                helperText = null,
                maxLength = 30,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(detailFocusRequester)
                .padding(top = 12.dp)
                .padding(horizontal = 24.dp),
            onTextChanged = onAddressDetailValueChange,
        )

        // 명칭
        // 타이틀
        val sectionTitle = when (addressType) {
            // HOUSE and OFFICE get separate section titles here, and their alias hints are chosen
            // in the same way just below.
            AddressType.HOUSE -> stringResource(StringResources.title_address_name)
            AddressType.OFFICE -> stringResource(StringResources.txt_office_alias)
        }
        CDSSectionTitle(
            modifier = Modifier
                .padding(top = 24.dp),
            state = CDSSectionTitleState(
                titleText = sectionTitle,
                titleType = TitleSize.SMALL
            )
        )

        // The hint becomes the alias field's placeholder, which shows only while that field has no
        // input text.
        val aliasHint = when (addressType) {
            AddressType.HOUSE -> stringResource(StringResources.hint_address_name)
            AddressType.OFFICE -> stringResource(StringResources.hint_office_address_name)
        }

        // Like the detail field, it passes maxLength 30, but no errorText is set, so the alias
        // field never shows an error message.
        CDSTextField(
            state = CDSTextFieldState(
                placeholder = aliasHint,
                inputText = addressNameData.addressAlias,
                helperText = null,
                maxLength = 30,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(aliasFocusRequester)
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            onTextChanged = onAliasValueChange,
        )
        // Adds a 24dp gap after the alias field, the same size as the gap below the large title.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
