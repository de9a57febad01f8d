/*
 * Builds a Compose form for extra office-address details: whether CCTV exists, a free-parking
 * choice with a parking-guide text area, and a free-form memo. ReservationObnoRelContent wraps
 * ObnoRelContent in a scrolling column with a title and a guide sentence, and turns one
 * ExtraInfoType into four focus flags. ObnoRelContent scrolls the CCTV or parking section into
 * view itself. It hands the guide and memo flags to OfficeAddressParkingInfo and AddressEtcInfo,
 * which scroll their text area into view and then request keyboard focus. Selections arrive as
 * parameters and leave through callbacks, while the guide and memo text live in TextFieldState
 * objects owned by the caller.
 */
package app.office.extra

import address.AddressCCTVInfo
import address.AddressDetailSelectableItemData
import address.AddressDetailSelectableItemList
import address.AddressMoreInformationErrorMessage
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.address.ExtraInfoType
import app.address.OfficeAddressExtraInfoData
import app.address.Existence
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import androidx.compose.foundation.text.input.TextFieldState
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.coroutines.delay
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import textfield.CDSTextArea
import textfield.CDSTextAreaState

/**
 * Memo section: text typed here goes straight into the caller's etcMemo TextFieldState, so there
 * is no change callback, and a null etcMemo is handed to CDSTextAreaState as is.
 */
@Composable
internal fun AddressEtcInfo(
    etcMemo: TextFieldState?,
    modifier: Modifier = Modifier,
    autoFocus: Boolean = false,
) {
    // Both requesters are remembered so the same instances survive recomposition; focusRequester
    // only works once the text area's focusRequester modifier has attached it.
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // autoFocus가 true일 때 처리 로직
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            // Waits briefly so the column and text area are composed and placed before scrolling
            // and focusing; the effect is keyed on autoFocus, so it reruns only when the flag
            // changes, not on every recomposition while it stays true.
            delay(100)
            // Scrolls first and focuses second, so the field is on screen before the keyboard
            // targets it.
            bringIntoViewRequester.bringIntoView()
            focusRequester.requestFocus()
        }
    }

    // The bring-into-view requester sits on the whole column, so the title scrolls into view
    // together with the text area.
    Column(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSSectionTitle(
            state =
                CDSSectionTitleState(
                    titleText = stringResource(id = StringResources.txt_title_office_additional_info),
                    titleType = TitleSize.SMALL,
                ),
        )
        CDSTextArea(
            state =
                CDSTextAreaState(
                    placeholder = stringResource(id = StringResources.txt_office_address_additional_info_hint),
                    inputText = etcMemo,
                ),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(top = 8.dp, bottom = 24.dp)
                    .padding(horizontal = 24.dp),
        )
    }
}

/**
 * Parking section: the caller owns the selected type and the guide text, and this composable only
 * reports clicks and edits through the two callbacks.
 */
@Composable
fun OfficeAddressParkingInfo(
    freeParkingType: FreeParkingType?,
    freeParkingGuide: TextFieldState?,
    errorMessage: String?,
    guideErrorMessage: String?,
    modifier: Modifier = Modifier,
    autoFocus: Boolean = false,
    onFreeParkingTypeChanged: (FreeParkingType) -> Unit = {},
    onFreeParkingGuideChanged: (String) -> Unit = {},
) {
    // One requester scrolls the guide title into view and the other focuses the guide text area;
    // both are used only by the effect inside AnimatedVisibility.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSSectionTitle(
            state =
                CDSSectionTitleState(
                    titleText = stringResource(id = StringResources.free_parking),
                    titleType = TitleSize.MEDIUM,
                ),
            content = {
                if (!errorMessage.isNullOrBlank()) {
                    AddressMoreInformationErrorMessage(
                        errorMessage = errorMessage,
                    )
                }
            },
        )

        // One selectable item per FreeParkingType entry, in declaration order; POSSIBLE and
        // IMPOSSIBLE get their own icons and every other entry shares the third. Because
        // isSelected compares with freeParkingType, a null selection marks no item, and IMPOSSIBLE
        // marks only that item.
        val items =
            FreeParkingType.entries.map {
                val iconRes =
                    when (it) {
                        FreeParkingType.POSSIBLE -> DrawableRes.ic_parking_wbg_s48
                        FreeParkingType.IMPOSSIBLE -> DrawableRes.ic_parkingnone_wbg_s48
                        else -> DrawableRes.ic_parkingidont_wbg_s48
                    }
                AddressDetailSelectableItemData(
                    imageRes = iconRes,
                    name = it.label,
                    isSelected = it == freeParkingType,
                )
            }

        // Each item carries only the label as its name, so a click resolves that label back to a
        // type with getFreeParkingInfoByLabel before notifying the caller.
        AddressDetailSelectableItemList(
            items,
            modifier = Modifier.fillMaxWidth(),
            onItemClick = {
                val selectedType = FreeParkingType.getFreeParkingInfoByLabel(it.name)
                onFreeParkingTypeChanged(selectedType)
            },
        )

        // The guide area appears only when a type is selected and its enable flag is exactly true;
        // a null type hides it, and so does an enable value that is not true.
        val isVisible = freeParkingType != null && freeParkingType.enable == true
        AnimatedVisibility(visible = isVisible) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The requester is on the guide title rather than the whole section, so the scroll
                // lands on the guide heading and its text area.
                CDSSectionTitle(
                    modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester),
                    state =
                        CDSSectionTitleState(
                            titleText = stringResource(id = StringResources.title_how_to_parking),
                            titleType = TitleSize.SMALL,
                        ),
                )

                // Edits update the freeParkingGuide state and are also reported as a plain string
                // through onFreeParkingGuideChanged.
                CDSTextArea(
                    state =
                        CDSTextAreaState(
                            placeholder = stringResource(id = StringResources.hint_how_to_parking),
                            inputText = freeParkingGuide,
                            errorText = guideErrorMessage,
                        ),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .padding(top = 8.dp, bottom = 24.dp)
                            .padding(horizontal = 24.dp),
                    onTextChanged = onFreeParkingGuideChanged,
                )
            }

            // AnimatedVisibility 상태 변경 시 자동 포커스 처리
            LaunchedEffect(transition.currentState, autoFocus) {
                // Keyed on the animation's current state, so focus is requested only after the
                // enter transition reaches Visible. It also reruns if autoFocus turns true while
                // the area is already shown.
                if (transition.currentState == EnterExitState.Visible && autoFocus) {
                    delay(100)
                    bringIntoViewRequester.bringIntoView()
                    focusRequester.requestFocus()
                }
            }
        }
    }
}

/**
 * Stacks the CCTV, parking and memo sections with dividers between them, and maps the focus flags
 * onto scrolling or focusing the matching section.
 */
@Composable
fun ObnoRelContent(
    officeAddressExtraInfoData: OfficeAddressExtraInfoData,
    onCCTVSelectChanged: (Existence) -> Unit,
    onFreeParkingTypeChanged: (FreeParkingType) -> Unit,
    onFreeParkingGuideChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    cctvErrorMessage: String? = null,
    freeParkingErrorMessage: String? = null,
    freeParkingGuideErrorMessage: String? = null,
    shouldFocusCctv: Boolean = false,
    shouldFocusFreeParking: Boolean = false,
    shouldFocusFreeParkingGuide: Boolean = false,
    shouldFocusEtcMemo: Boolean = false,
) {
    // Attached to the CCTV and parking sections below; these are the targets of the scroll effect.
    val cctvRequester = remember { BringIntoViewRequester() }
    val freeParkingRequester = remember { BringIntoViewRequester() }

    // shouldFocusCctv/shouldFocusFreeParking를 감지하여 해당 컴포넌트로 스크롤
    LaunchedEffect(shouldFocusCctv, shouldFocusFreeParking, shouldFocusFreeParkingGuide) {
        // The first true branch wins: if both CCTV and parking flags are true, only CCTV scrolls.
        // The guide flag is in the keys but has no branch here, so changing it reruns the effect
        // without adding a scroll of its own.
        when {
            shouldFocusCctv -> {
                cctvRequester.bringIntoView()
            }

            shouldFocusFreeParking -> {
                freeParkingRequester.bringIntoView()
            }
            // shouldFocusFreeParkingGuide와 shouldFocusEtcMemo는 각 Composable 내부에서 처리
        }
    }

    // Both dividers share this scroll unit and page margin type, so the two separators look the
    // same.
    val scrollUnit = ScrollUnit.LINE
    val pageMarginType = PageMarginType.PAGE

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AddressCCTVInfo(
            cctvExist = officeAddressExtraInfoData.cctvExist,
            error = cctvErrorMessage,
            onCCTVChanged = onCCTVSelectChanged,
            modifier = Modifier.bringIntoViewRequester(cctvRequester),
        )
        CDSDivider(
            config =
                DividerConfig(
                    scrollUnit = scrollUnit,
                    pageMarginType = pageMarginType,
                ),
        )
        // The whole parking section is the scroll target for shouldFocusFreeParking, while
        // shouldFocusFreeParkingGuide becomes its autoFocus and drives the guide area's own scroll
        // and focus.
        OfficeAddressParkingInfo(
            freeParkingType = officeAddressExtraInfoData.freeParkingType,
            freeParkingGuide = officeAddressExtraInfoData.freeParkingGuide,
            errorMessage = freeParkingErrorMessage,
            guideErrorMessage = freeParkingGuideErrorMessage,
            modifier = Modifier.bringIntoViewRequester(freeParkingRequester),
            autoFocus = shouldFocusFreeParkingGuide,
            onFreeParkingTypeChanged = onFreeParkingTypeChanged,
            onFreeParkingGuideChanged = onFreeParkingGuideChanged,
        )
        CDSDivider(
            config =
                DividerConfig(
                    scrollUnit = scrollUnit,
                    pageMarginType = pageMarginType,
                ),
        )
        // Gets no modifier and no requester here; scrolling to the memo is done inside
        // AddressEtcInfo through its autoFocus.
        AddressEtcInfo(
            etcMemo = officeAddressExtraInfoData.etcMemo,
            autoFocus = shouldFocusEtcMemo,
        )
    }
}

/**
 * Screen body: adds the title and guide text above ObnoRelContent and derives all four focus flags
 * from currentFocusType.
 */
@Composable
fun ReservationObnoRelContent(
    currentFocusType: ExtraInfoType,
    officeAddressExtraInfoData: OfficeAddressExtraInfoData,
    cctvErrorMessage: String?,
    freeParkingErrorMessage: String?,
    freeParkingGuideErrorMessage: String?,
    onCCTVSelectChanged: (Existence) -> Unit,
    onFreeParkingTypeChanged: (FreeParkingType) -> Unit,
    onFreeParkingGuideChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This vertical scroll is the scrollable parent that the bring-into-view requests in the child
    // sections move.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            modifier = Modifier.fillMaxWidth(),
            state =
                CDSLargeTitleViewState(
                    titleText = stringResource(id = StringResources.title_house_extra_info),
                ),
        )
        // string resource로부터 텍스트 가져오기
        val fullText = stringResource(id = StringResources.txt_extra_info_guide_msg)
        val boldHighlightText = stringResource(id = StringResources.txt_title_extra_info)

        // boldHighlightText의 시작 위치 찾기
        val startIndex = fullText.indexOf(boldHighlightText)
        val boldHighlightAnnotatedString =
            buildAnnotatedString {
                // 볼드처리 문구 이전 텍스트
                append(fullText.substring(0, startIndex))

                // Bold=w600, 강조 색상 적용
                withStyle(
                    style =
                        SpanStyle(
                            fontWeight = FontWeight.SemiBold,
                            color = AppTheme.color.textAccentSubdued,
                        ),
                ) {
                    append(boldHighlightText)
                }

                // 볼드처리 문구 이후의 텍스트 추가
                append(fullText.substring(startIndex + boldHighlightText.length))
            }

        Text(
            modifier =
                Modifier
                    .padding(start = 24.dp, top = 16.dp, bottom = 24.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B2_R,
            text = boldHighlightAnnotatedString,
        )

        // Each flag is true only when currentFocusType matches its own ExtraInfoType, so at most
        // one of the four is true at a time.
        ObnoRelContent(
            officeAddressExtraInfoData = officeAddressExtraInfoData,
            onCCTVSelectChanged = onCCTVSelectChanged,
            onFreeParkingTypeChanged = onFreeParkingTypeChanged,
            onFreeParkingGuideChanged = onFreeParkingGuideChanged,
            cctvErrorMessage = cctvErrorMessage,
            freeParkingErrorMessage = freeParkingErrorMessage,
            freeParkingGuideErrorMessage = freeParkingGuideErrorMessage,
            shouldFocusCctv = currentFocusType == ExtraInfoType.CCTV,
            shouldFocusFreeParking = currentFocusType == ExtraInfoType.FREE_PARKING,
            shouldFocusFreeParkingGuide = currentFocusType == ExtraInfoType.FREE_PARKING_GUIDE,
            shouldFocusEtcMemo = currentFocusType == ExtraInfoType.ETC_MEMO,
        )
    }
}

/**
 * The preview shows only placeholder text inside the theme, not the form itself.
 */
@Preview("주소찾기 주소 추가정보", group = "Address", showBackground = true)
@Composable
fun ReservationObnoRelContentPrev() {
    PrinoVoTheme {
        Text("Preview Content")
    }
}
