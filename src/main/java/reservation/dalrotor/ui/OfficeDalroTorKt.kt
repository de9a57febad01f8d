/*
 * Compose UI that stacks a large title, a preparation section listing DalroTor items, a section
 * title and a text area for a position, all inside one vertically scrolling column. The entered
 * text lives in the caller-owned TextFieldState, and each change is also forwarded through
 * onChangedDalroTorTextField. The caller can pass a FocusRequester to move focus into the text
 * area.
 */
package reservation.dalrotor.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.SectionCardType
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.text.input.TextFieldState
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import dalrotor.DalroTorList
import kr.co.prinovo.user.network.model.DalroTor

/**
 * The default FocusRequester is built fresh on every call because it is not remembered. A caller
 * that needs to request focus must pass its own instance and keep it across recompositions.
 */
@Composable
fun OfficeDalroTorContent(
    dalroTorList: ImmutableList<DalroTor>,
    guideText: TextFieldState,
    modifier: Modifier = Modifier,
    emptyPositionErrorText: String? = null,
    onChangedDalroTorTextField: (String) -> Unit = {},
    dalroTorPositionTextFieldFocusRequester: FocusRequester = FocusRequester()
) {
    // rememberScrollState keeps the scroll offset across recompositions, and the whole column
    // scrolls as one unit, including the preparation list.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(titleText = stringResource(id = app.res2.R.string.title_cleaning_tool_in_flow)),
            modifier = Modifier.fillMaxWidth()
        )

        OfficeDalroTorPreparation(
            dalroTorList = dalroTorList
        )

        CDSSectionTitle(
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = stringResource(id = app.res2.R.string.title_cleaning_tool_location),
                titleType = TitleSize.SMALL
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )

        // guideText holds the text, so the caller reads edits from that state directly.
        // onTextChanged forwards each new string as well. The maxLength of 200 caps input, and
        // hasCounter displays the running count.
        CDSTextArea(
            state = CDSTextAreaState(
                placeholder = stringResource(id = app.res2.R.string.hint_cleaning_tool_position),
                inputText = guideText,
                errorText = emptyPositionErrorText,
                maxLength = 200,
                hasCounter = true
            ),
            onTextChanged = {
                onChangedDalroTorTextField.invoke(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(dalroTorPositionTextFieldFocusRequester)
                .padding(horizontal = 24.dp)
                .padding(
                    top = 8.dp,
                    bottom = 24.dp
                )
        )

        // Extra space as tall as the keyboard so the content can scroll above it
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime))
    }
}

/**
 * Public and usable on its own. The caller's modifier applies only to the outer column, while the
 * children set their own width and padding.
 */
@Composable
fun OfficeDalroTorPreparation(
    dalroTorList: ImmutableList<DalroTor>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                containerType = SectionCardType.SECTION,
                titleText = stringResource(id = app.res2.R.string.section_title_cleaning_tool),
                titleType = TitleSize.SMALL
            ),
            modifier = Modifier.fillMaxWidth()
        )

        Text(
            text = stringResource(id = app.res2.R.string.guide_cleaning_tool),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp),
            color = AppTheme.color.textSupport
        )

        // The items are rendered in the order they appear in dalroTorList.
        DalroTorList(
            dalroTorList = dalroTorList
        )

        // Fixed 24dp gap that separates this section from whatever the caller places below it.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
