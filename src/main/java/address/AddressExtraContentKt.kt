/*
 * Shows two titled, counter-enabled text areas for the extra address details held in
 * AddressExtraData, and passes each edit to its own callback. The composable keeps no text state:
 * what the areas show comes only from addressExtraData, so typed text appears only once the caller
 * passes in updated data. A remembered FocusRequester is attached to the first text area, so
 * setting focusOnDalroTor to true moves keyboard focus there. An empty preview follows.
 */
package address

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.address.AddressExtraData
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.PrinoVoTheme
import textfield.CDSTextArea
import textfield.CDSTextAreaState

@Composable
fun AddressExtraContent(
    addressExtraData: AddressExtraData,
    modifier: Modifier = Modifier,
    focusOnDalroTor: Boolean = false,
    onDalroTorChange: (String) -> Unit = {},
    onAddressGuideChange: (String) -> Unit = {}
) {
    // remember keeps the same FocusRequester across recompositions, so the effect below asks for
    // focus on the same requester that the modifier chain has attached.
    val focusRequester = remember { FocusRequester() }

    // Keyed on the flag, the effect runs again only when the value changes. Staying true across
    // recompositions asks for focus once, while going false and then true asks again.
    LaunchedEffect(focusOnDalroTor) {
        // focusOnDalroTor 값이 true일 경우에만 포커스를 요청
        if (focusOnDalroTor) {
            // This works because the first text area below attaches focusRequester in the same
            // composition, and effects run after that composition is applied.
            focusRequester.requestFocus()
        }
    }
    // The caller's modifier styles only the column. Each text area builds its own chain, with 8dp
    // above, 24dp below and 24dp on each side.
    Column(modifier = modifier) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.section_title_cleaning_tool_position),
                titleType = TitleSize.MEDIUM
            )
        )

        // Only this text area carries the focus requester. Edits go straight to
        // onDalroTorChange, and nothing here stores the text.
        CDSTextArea(
            state = CDSTextAreaState(
                inputText = addressExtraData.dalroTorGuide,
                placeholder = stringResource(StringResources.hint_cleaning_tool),
                hasCounter = true
            ),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(top = 8.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp),
            onTextChanged = onDalroTorChange,
        )

        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_address_guide),
                titleType = TitleSize.MEDIUM
            )
        )

        // This area mirrors the first one but has no focus requester, so it gets focus only by
        // user interaction.
        CDSTextArea(
            state = CDSTextAreaState(
                inputText = addressExtraData.addressGuide,
                placeholder = stringResource(StringResources.hint_address_guide),
                hasCounter = true
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 24.dp)
                .padding(horizontal = 24.dp),
            onTextChanged = onAddressGuideChange,
        )
    }
}

/**
 * This is a preview entry point for IDE tooling and takes no parameters.
 */
@Preview
@Composable
fun AddressExtraContentPrev() {
    PrinoVoTheme(
        content = {
        }
    )
}
