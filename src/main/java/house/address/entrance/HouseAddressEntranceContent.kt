/*
 * Builds the scrollable entrance-details screen of a house address form. It shows a large title,
 * then an entrance section title with a warning line, then the shared entrance form, and finally
 * an optional cleaning-tool position text area. All state is hoisted: the caller supplies the
 * data, the error texts and a focus target, and gets every edit back through callbacks, so the
 * only state kept here is the scroll position. The focusType value becomes four flags that tell
 * the shared form which part to scroll to or focus. A final spacer keeps content reachable above
 * the on-screen keyboard.
 */
package house.address.entrance

import print.layout.PageMarginType
import print.layout.ScrollUnit
import address.AddressEntranceContent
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.address.AddressEntranceData
import app.address.AddressExtraData
import app.address.HouseNoticeType
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import print.layout.CDSDivider
import print.layout.DividerConfig
import textfield.CDSTextArea
import textfield.CDSTextAreaState

/**
 * With the defaults left in place, addressExtraData is null, so the cleaning-tool section is
 * skipped. Likewise, focusType NONE matches none of the four flag checks, so the shared form gets
 * no scroll or focus request.
 */
@Composable
fun HouseAddressEntranceContent(
    addressEntranceData: AddressEntranceData,
    guideTypeErrorMessage: String?,
    guideCommentErrorMessage: String?,
    passwordErrorMessage: String?,
    modifier: Modifier = Modifier,
    addressExtraData: AddressExtraData? = null,
    focusType: HouseNoticeType = HouseNoticeType.NONE,
    onClickRetry: () -> Unit = {},
    onClickAddressType: (AddressEntranceData.EntranceType) -> Unit = {},
    onChangeGuideType: (AddressEntranceData.EntranceGuideType) -> Unit = {},
    onClickConfirmEntranceGuide: (String?) -> Unit = {},
    onChangeDoorPassword: (String) -> Unit = {},
    onChangeEntrancePassword: (String) -> Unit = {},
    onDalroTorChange: (String) -> Unit = {}
) {
    // Both section titles use this one size, so the entrance title and the cleaning-tool title
    // always match.
    val titleType = TitleSize.MEDIUM
    // rememberScrollState keeps the scroll offset across recompositions, so typing in a field does
    // not jump the screen back to the top.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The large title sits above everything else and has no padding of its own, unlike the
        // section title below it.
        CDSLargeTitle(state = CDSLargeTitleViewState(stringResource(StringResources.title_reservation_address_entrance)))
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_entrance),
                titleType = titleType
            ),
            modifier = Modifier.padding(top = 24.dp)
        )
        // The warning gets its own 24.dp horizontal padding, while the section title above it does
        // not.
        val warning = stringResource(StringResources.warning_reservation_entrance)
        Text(
            text = warning,
            style = AppTheme.font.B3_R,
            color = AppTheme.color.textSupport,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        )
        // Each flag compares focusType with a different value, so at most one of the four is true.
        // For example, ENTRANCE_PWD sets only isPwd, which is passed on as pwdScroll.
        val isEntrance = focusType == HouseNoticeType.ENTRANCE
        val isStayAtHome = focusType == HouseNoticeType.ENTRANCE_STAY_AT_HOME
        val isStayAtHomeGuide = focusType == HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE
        val isPwd = focusType == HouseNoticeType.ENTRANCE_PWD
        // isInputMode is fixed to false here. Every callback is passed through except
        // onDalroTorChange, which only the text area below uses.
        AddressEntranceContent(
            addressEntranceData = addressEntranceData,
            guideErrorText = guideTypeErrorMessage,
            etcGuideText = guideCommentErrorMessage,
            pwdErrorText = passwordErrorMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            showInputNotice = false,
            scrollIntoView = isEntrance,
            stayHomeScroll = isStayAtHome,
            stayHomeFocus = isStayAtHomeGuide,
            pwdScroll = isPwd,
            onEntranceTypeChange = onClickAddressType,
            onGuideTypeChange = onChangeGuideType,
            onGuideTextChange = onClickConfirmEntranceGuide,
            onPublicPwdChange = onChangeDoorPassword,
            onPrivatePwdChange = onChangeEntrancePassword,
            onGuideAction = onClickRetry
        )
        // The cleaning-tool section appears only when extra data is given, so onDalroTorChange
        // is never called without it.
        if (addressExtraData != null) {
            // The divider is drawn only together with the cleaning-tool section, so it separates
            // that section from the entrance form.
            CDSDivider(config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL))
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.section_title_cleaning_tool_position),
                    titleType = titleType
                )
            )
            // The stored guide text is read on every recomposition and passed in as inputText, so
            // what the area shows follows addressExtraData.
            val dalroTorGuide = addressExtraData.dalroTorGuide
            val hint = stringResource(StringResources.hint_cleaning_tool)
            // maxLength is set to 200 for this field. The two padding calls add 8.dp on top, 22.dp
            // below and 24.dp on each side.
            CDSTextArea(
                state = CDSTextAreaState(
                    placeholder = hint,
                    inputText = dalroTorGuide,
                    maxLength = 200,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 8.dp,
                        bottom = 22.dp
                    )
                    .padding(
                        horizontal = 24.dp
                    ),
                onTextChanged = onDalroTorChange,
            )
        }
        // The spacer's height equals the keyboard inset, which is zero while the keyboard is
        // hidden. Because it sits inside the scrolling column, the last fields can be scrolled
        // above an open keyboard.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.ime))
    }
}
