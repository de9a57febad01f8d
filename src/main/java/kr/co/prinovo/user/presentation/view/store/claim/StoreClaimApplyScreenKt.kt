/*
 * Builds the Compose form for filing an exchange or return claim on a store order. The form has a
 * title, a notice list, reason chips, a detail text area, photo slots, pickup and shipping
 * addresses, read-only customer info with a pickup-location choice, and a submit button.
 * StoreClaimApplyScreen collects uiState and focusType from StoreClaimViewModel, logs most user
 * actions as analytics events chosen by ClaimType, and hands plain callbacks to
 * StoreClaimApplyContent, which holds no form data of its own. Validation comes back as a
 * ClaimErrorType. The content then scrolls or moves focus to the failing section, using
 * BringIntoViewRequester and FocusRequester instances it creates once and passes down to the
 * sections that attach them. Error flags and messages inside uiState drive the warning rows,
 * borders and field errors drawn by the smaller composables.
 */
package kr.co.prinovo.user.presentation.view.store.claim

import analytics.AnalyticsManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import designsystem.selectioncontrol.CDSCheckBox
import designsystem.selectioncontrol.CDSCheckBoxState
import designsystem.selectioncontrol.CDSCheckBoxColor
import designsystem.selectioncontrol.CheckBoxSize
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import checkout.ClaimType
import app.compose.noRippleClickable
import app.common.OpenClosedState
import app.common.keyboardAsState
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import app.store.claim.ClaimAddressType
import app.store.claim.ClaimErrorType
import app.store.claim.ClaimRequestAddressData
import app.store.claim.PickupLocation
import model.ReasonFocusState
import app.store.claim.ReasonUi
import app.store.claim.StoreClaimApplyUiState
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import component.fill.FilledBasicTextField
import component.fill.TextLength
import app.theme2.AppTheme
import app.common2.PhoneNumberFilter
import app.common2.textCenterAlignment

/**
 * Connects the view model to the content. Callbacks for user choices first log an analytics event
 * whose name depends on claimType, then call the view model. Image removal, error clearing, the
 * length check and the two text callbacks are passed through without logging.
 */
@Composable
fun StoreClaimApplyScreen(
    claimType: ClaimType,
    viewModel: StoreClaimViewModel,
    onChangeAddress: (ClaimAddressType) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and picks
    // up the latest value when it resumes, so the form redraws from current state when the screen
    // returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // focusType is collected apart from uiState and passed as error. The content reacts to each
    // change of it by scrolling or focusing and then calls clearErrorType, so it works as a signal
    // to act on rather than as state to display.
    val focusType by viewModel.focusType.collectAsStateWithLifecycle()

    // The modifier chain at the end of this call is ordered on purpose. imePadding sits outside
    // verticalScroll, so the keyboard shrinks the scrolling viewport and lower fields can still
    // scroll above it. navigationBarsPadding sits inside the scroll and only pads the end of the
    // content. The bring-into-view requests in the content need this scroll container as an
    // ancestor to have anything to scroll.
    StoreClaimApplyContent(
        claimType = claimType,
        uiState = uiState,
        onReasonClicked = { reasonId ->
            when (claimType) {
                // Only the fact that a chip was tapped is logged; the reason id goes only to
                // onReasonChange.
                ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_교환사유_선택")
                ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_반품사유_선택")
            }
            viewModel.onReasonChange(reasonId)
        },
        onSelectImage = {
            when (claimType) {
                ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_이미지등록")
                ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_이미지등록")
            }
            viewModel.addPhoto()
        },
        onImageClick = viewModel::removeImage,
        onPickupLocationChange = { pickupLocation ->
            when (claimType) {
                ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_물품보관장소_선택")
                ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_물품보관장소_선택")
            }
            viewModel.onPickupLocationChange(pickupLocation)
        },
        checkClaimAvailable = {
            when (claimType) {
                // The submit event is logged before checkClaimAvailable runs, so it is recorded
                // whatever that call's outcome.
                ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_접수")
                ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_접수")
            }
            viewModel.checkClaimAvailable()
        },
        onChangeAddress = onChangeAddress,
        error = focusType,
        clearErrorType = viewModel::clearErrorType,
        checkDetailReasonMinLength = viewModel::checkDetailReasonMinLength,
        onDetailReasonChange = { viewModel.onDetailReasonChange() },
        onEtcPickupLocationChange = { viewModel.onEtcPickupLocationChange() },
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
    )

}


/**
 * Lays out the whole form in one Column and owns the focus and scroll handles that let an error
 * jump to its section. Every value comes from uiState and every change leaves through a callback.
 * The only state created here is the remembered requesters and the two effects tied to the
 * keyboard and to error.
 */
@Composable
fun StoreClaimApplyContent(
    claimType: ClaimType,
    uiState: StoreClaimApplyUiState,
    onReasonClicked: (Long) -> Unit,
    onSelectImage: () -> Unit,
    onImageClick: (String) -> Unit,
    onPickupLocationChange: (PickupLocation) -> Unit,
    checkClaimAvailable: () -> Unit,
    onChangeAddress: (ClaimAddressType) -> Unit,
    error: ClaimErrorType,
    clearErrorType: () -> Unit,
    checkDetailReasonMinLength: () -> Unit,
    onDetailReasonChange: (String) -> Unit,
    onEtcPickupLocationChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    //색션 이동용 BringIntoViewRequester
    val pickupLocationBringIntoViewRequester = remember { BringIntoViewRequester() }
    // FocusRequesters are used for the two text fields, so an error there can put the cursor in
    // them. BringIntoViewRequesters are used for sections with no text input, where scrolling is
    // all that can be done. All are remembered, so the same instances survive recomposition and
    // stay attached to the modifiers further down.
    val detailReasonFocusRequester = remember { FocusRequester() }
    // Passed down to PickupLocationChoiceSection, which requests it when the free-text pickup area
    // appears.
    val etcPickupLocationBringIntoViewRequester = remember { BringIntoViewRequester() }
    val reasonBringIntoViewRequester = remember { BringIntoViewRequester() }
    val photoBringIntoViewRequester = remember { BringIntoViewRequester() }
    val etcPickupLocationFocusRequester = remember { FocusRequester() }


    // keyboardAsState reports the IME as OPEN or CLOSED. Hiding the keyboard does not by itself
    // remove focus from a text field, so the effect below clears focus when the state turns
    // CLOSED.
    val keyboardState by keyboardAsState()
    val focusManager = LocalFocusManager.current
    // 키보드가 닫히면 포커스를 해제한다.
    LaunchedEffect(keyboardState) {
        // Clearing focus sends onFocusChanged(false) to the detail reason area. That moves
        // reasonFocus from FOCUSED to LOST, which triggers the minimum-length check in
        // StoreClaimReasonSection.
        if (keyboardState == OpenClosedState.CLOSED) {
            focusManager.clearFocus()
        }
    }

    // 에러가 난 항목으로 이동한 뒤 에러 상태를 초기화한다.
    LaunchedEffect(error) {
        // DETAIL_REASON and ETC_PICKUP_LOCATION request focus on their text fields. The other
        // types only scroll the matching title or photo row into the visible area of the scroll
        // container.
        when (error) {
            ClaimErrorType.DETAIL_REASON -> {
                detailReasonFocusRequester.requestFocus()
            }

            ClaimErrorType.IMAGE -> {
                photoBringIntoViewRequester.bringIntoView()
            }

            ClaimErrorType.REASON -> {
                reasonBringIntoViewRequester.bringIntoView()
            }

            ClaimErrorType.PICKUP_LOCATION -> {
                pickupLocationBringIntoViewRequester.bringIntoView()
            }

            ClaimErrorType.ETC_PICKUP_LOCATION -> {
                // etcPickupLocationFocusRequester is attached only while the free-text area is
                // composed, which is while pickupLocation equals PickupLocation.ETC.
                etcPickupLocationFocusRequester.requestFocus()
            }

            // NONE does nothing here but still reaches clearErrorType below.
            ClaimErrorType.NONE -> {}
        }
        // Runs only after the suspend calls above return. A LaunchedEffect restarts only when its
        // key changes, so the same error type reported twice in a row would not jump again unless
        // the value changes in between.
        clearErrorType()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {

        // The large title text is picked per claim type; both branches read string resources, so
        // the title follows the device language.
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = when (claimType) {
                    ClaimType.EXCHANGE -> stringResource(id = StringResources.txt_exchange_apply)
                    ClaimType.RETURN -> stringResource(id = StringResources.txt_return_apply)
                }
            )
        )

        // Notices come straight from uiState; this call adds only the 24dp gap under the title.
        StoreClaimApplyNoticeList(
            modifier = Modifier.padding(top = 24.dp),
            notices = uiState.claimRequestNotices.notices
        )


        // Receives three of the handles, so the reason title, the detail text area and the photo
        // row can each be the target of an error.
        StoreClaimReasonSection(
            modifier = Modifier.padding(vertical = 24.dp),
            claimType = claimType,
            reasonData = uiState.claimRequestReasonData,
            onReasonClicked = onReasonClicked,
            onSelectImage = onSelectImage,
            onImageClick = onImageClick,
            reasonBringIntoViewRequester = reasonBringIntoViewRequester,
            detailReasonFocusRequester = detailReasonFocusRequester,
            photoBringIntoViewRequester = photoBringIntoViewRequester,
            onDetailReasonChange = onDetailReasonChange,
            checkDetailReasonMinLength = checkDetailReasonMinLength
        )

        // Section dividers use the full page margin, so they span the screen width rather than the
        // 24dp content inset.
        CDSDivider(
            config = DividerConfig(
                pageMarginType = PageMarginType.FULL,
                scrollUnit = ScrollUnit.SECTION
            )
        )
        // Address-change taps are logged here rather than in the screen, which passes
        // onChangeAddress through unchanged. For returns, the shipping change logs nothing but
        // still forwards ClaimAddressType.SHIPPING.
        StoreClaimAddressSection(
            addressData = uiState.claimRequestAddressData,
            onPickupAddressChange = {
                when (claimType) {
                    ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_회수지변경")
                    ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_회수지변경")
                }
                onChangeAddress(ClaimAddressType.PICKUP)
            },
            onShippingAddressChange = {
                when (claimType) {
                    ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_배송지변경")
                    ClaimType.RETURN -> {}
                }
                onChangeAddress(ClaimAddressType.SHIPPING)
            },
        )
        CDSDivider(
            config = DividerConfig(
                pageMarginType = PageMarginType.FULL,
                scrollUnit = ScrollUnit.SECTION
            )
        )

        StoreClaimAdditionalInfoSection(
            claimType = claimType,
            addressData = uiState.claimRequestAddressData,
            onPickupLocationChange = onPickupLocationChange,
            onEtcPickupLocationChange = onEtcPickupLocationChange,
            pickupLocationBringIntoViewRequester = pickupLocationBringIntoViewRequester,
            etcPickupLocationBringIntoViewRequester = etcPickupLocationBringIntoViewRequester,
            etcPickupLocationFocusRequester = etcPickupLocationFocusRequester,
        )

        // Both claim types submit through checkClaimAvailable. Only the label differs:
        // txt_request_exchange for exchanges and common_next for returns.
        PrinovoButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 20.dp),
            text = when (claimType) {
                ClaimType.EXCHANGE -> stringResource(id = StringResources.txt_request_exchange)
                ClaimType.RETURN -> stringResource(id = StringResources.common_next)
            },
            size = ButtonSize.LARGE,
            onClick = checkClaimAvailable
        )
    }
}


/**
 * Shows the reason chips, the detail reason text area and the photo row. It runs the detail-reason
 * length check when the text area loses focus. reasonFocus is a small local state machine that
 * turns raw focus callbacks into a single "just lost focus" event.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoreClaimReasonSection(
    claimType: ClaimType,
    reasonData: ClaimRequestReasonData,
    onReasonClicked: (Long) -> Unit,
    onSelectImage: () -> Unit,
    onImageClick: (String) -> Unit,
    reasonBringIntoViewRequester: BringIntoViewRequester,
    detailReasonFocusRequester: FocusRequester,
    photoBringIntoViewRequester: BringIntoViewRequester,
    checkDetailReasonMinLength: () -> Unit,
    onDetailReasonChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Example: an initial unfocused callback keeps NONE. A tap gives FOCUSED. Leaving gives LOST
    // and one length check. Tapping again returns to FOCUSED, and a second exit gives LOST again,
    // so the key changes and the effect runs each time.
    var reasonFocus by remember { mutableStateOf(ReasonFocusState.NONE) }
    LaunchedEffect(reasonFocus) {
        // Checking only on LOST keeps the minimum-length error from appearing while the user is
        // still typing or before they have touched the field.
        if (reasonFocus == ReasonFocusState.LOST) {
            checkDetailReasonMinLength()
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            modifier = Modifier.bringIntoViewRequester(reasonBringIntoViewRequester),
            state = CDSSectionTitleState(
                titleText = stringResource(
                    id = if (claimType == ClaimType.EXCHANGE) StringResources.txt_select_exchange_reason else StringResources.txt_select_return_reason
                ),
                titleType = TitleSize.SMALL,
            ),
            content = {

                if (reasonData.reasonError) {
                    // The warning row goes into the title's content slot only while reasonError is
                    // set. The same flag also gives every chip a warning border.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(id = DrawableRes.ic_warningfill_s16),
                            contentDescription = null,
                            tint = AppTheme.color.textWarning
                        )
                        Text(
                            text = stringResource(id = StringResources.txt_mandatory_choice),
                            modifier = Modifier.padding(start = 6.dp),
                            color = AppTheme.color.textWarning
                        )
                    }
                }
            }
        )
        // FlowRow wraps chips onto a new line when a row fills, with 10dp between chips and 20dp
        // between lines. Chip order follows reasonData.reasons.
        FlowRow(
            Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            reasonData.reasons.forEach { reasonUi ->
                StoreClaimReasonChip(
                    reasonUi = reasonUi,
                    showError = reasonData.reasonError,
                    onReasonClicked = onReasonClicked
                )
            }
        }

        CDSSectionTitle(
            modifier = Modifier.padding(top = 24.dp),
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.txt_title_claim_detail_reason),
                titleType = TitleSize.SMALL
            )
        )
        // The focus requester links this area to the DETAIL_REASON error. The text under it is
        // detailReasonErrorMessage from the state. The state is set up with maxLength 400 and a
        // visible counter.
        CDSTextArea(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 8.dp)
                .focusRequester(detailReasonFocusRequester),
            state = CDSTextAreaState(
                placeholder = stringResource(id = StringResources.txt_hint_claim_detail_reason),
                inputText = reasonData.detailReason,
                errorText = reasonData.detailReasonErrorMessage,
                maxLength = 400,
                hasCounter = true
            ),
            onFocusChanged = {
                reasonFocus = if (it) {
                    // Logged on every focus gain, not only the first, so repeated taps into the
                    // field each add an event.
                    when (claimType) {
                        ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_상세사유_클릭")
                        ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_상세사유_클릭")
                    }
                    ReasonFocusState.FOCUSED
                } else {
                    // A focus loss counts as LOST only when the previous state was FOCUSED. Any
                    // other false callback yields NONE and triggers no check.
                    if (reasonFocus == ReasonFocusState.FOCUSED) ReasonFocusState.LOST else ReasonFocusState.NONE
                }
            },
            onTextChanged = onDetailReasonChange
        )

        // The photo requester is attached to the whole image column, so an IMAGE error scrolls the
        // thumbnails and the error text under them into view.
        ImageRow(
            modifier = Modifier
                .padding(top = 24.dp)
                .bringIntoViewRequester(photoBringIntoViewRequester),
            images = reasonData.imageUrls,
            showError = reasonData.imageError,
            onSelectImage = onSelectImage,
            onImageClick = onImageClick
        )
    }

}


/**
 * One address line with a change button. The text takes the width left after the button through
 * weight(1f), keeping 24dp before the button, so a long address wraps instead of pushing the
 * button off screen. The two padding calls add up to 34dp above and 26dp below.
 */
@Composable
fun StoreClaimClaimAddressSection(
    addressText: String,
    onChangeAddressClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 24.dp, vertical = 26.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = addressText,
            modifier = Modifier
                .weight(1f)
                .padding(end = 24.dp),
            style = AppTheme.font.B1_R
        )
        PrinovoButton(
            size = ButtonSize.SMALL,
            style = ButtonStyle.SECONDARY,
            text = stringResource(id = StringResources.common_change),
            onClick = onChangeAddressClicked
        )
    }
}

/**
 * Draws the pickup row only when pickupAddress is non-null. The divider, title and shipping row
 * appear only when shippingAddress is non-null. Each row turns its address into text with
 * toAddressString and reports taps through its own callback, so the caller decides which
 * ClaimAddressType to open.
 */
@Composable
fun StoreClaimAddressSection(
    addressData: ClaimRequestAddressData,
    onPickupAddressChange: () -> Unit,
    onShippingAddressChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.txt_title_pick_address),
                titleType = TitleSize.MEDIUM
            ),
        )

        // With a null pickupAddress the section shows its title with no row under it, so there is
        // nothing to tap for a pickup change.
        addressData.pickupAddress?.let {
            StoreClaimClaimAddressSection(
                addressText = it.toAddressString(),
                onChangeAddressClicked = onPickupAddressChange
            )
        }

        if (addressData.shippingAddress != null) {
            CDSDivider(
                config = DividerConfig(
                    pageMarginType = PageMarginType.FULL,
                    scrollUnit = ScrollUnit.SECTION
                )
            )
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = stringResource(id = StringResources.txt_title_shipping_address),
                    titleType = TitleSize.MEDIUM
                ),
            )
            StoreClaimClaimAddressSection(
                addressText = addressData.shippingAddress.toAddressString(),
                onChangeAddressClicked = onShippingAddressChange
            )
        }
    }
}


/**
 * Shows the customer name and phone as disabled fields, so they display addressData values that
 * cannot be edited here, followed by the pickup-location choice. pickupLocationError drives both
 * the warning row under the pickup-location title and the error flag passed to the choice section.
 */
@Composable
fun StoreClaimAdditionalInfoSection(
    claimType: ClaimType,
    addressData: ClaimRequestAddressData,
    onPickupLocationChange: (PickupLocation) -> Unit,
    onEtcPickupLocationChange: (String) -> Unit,
    pickupLocationBringIntoViewRequester: BringIntoViewRequester,
    etcPickupLocationBringIntoViewRequester: BringIntoViewRequester,
    etcPickupLocationFocusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.txt_title_additional_info),
                titleType = TitleSize.MEDIUM
            ),
        )

        CDSSectionTitle(
            modifier = Modifier.padding(top = 8.dp),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_name),
                titleType = TitleSize.SMALL
            )
        )
        // enabled = false makes the name display-only; an empty customerName leaves the hint
        // visible instead.
        FilledBasicTextField(
            textLength = TextLength.SHORT,
            value = addressData.customerName,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            textStyle = AppTheme.font.Label1_R_A11Y,
            hint = stringResource(StringResources.txt_hint_enter_name),
            enabled = false,
        )
        CDSSectionTitle(
            modifier = Modifier.padding(top = 8.dp),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.common_phone),
                titleType = TitleSize.SMALL
            )
        )
        // Capped at 11 characters, with PhoneNumberFilter passed as the visual transformation. It
        // changes how the digits are drawn, not the customerPhone value itself.
        FilledBasicTextField(
            textLength = TextLength.SHORT,
            value = addressData.customerPhone,
            maxLength = 11,
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 24.dp),
            textStyle = AppTheme.font.Label1_R_A11Y,
            hint = stringResource(StringResources.txt_hint_enter_phone),
            enabled = false,
            visualTransformation = PhoneNumberFilter()
        )
        // The pickup requester is attached to this title, so a PICKUP_LOCATION error scrolls the
        // title and its warning row into view.
        CDSSectionTitle(
            modifier = Modifier
                .padding(top = 8.dp)
                .bringIntoViewRequester(pickupLocationBringIntoViewRequester),
            state = CDSSectionTitleState(
                titleText = stringResource(id = StringResources.txt_title_pickup_location),
                titleType = TitleSize.SMALL
            ),
            content = {
                if (addressData.pickupLocationError) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(id = DrawableRes.ic_warningfill_s16),
                            contentDescription = null,
                            tint = AppTheme.color.textWarning
                        )
                        Text(
                            text = stringResource(id = StringResources.txt_mandatory_choice),
                            modifier = Modifier.padding(start = 6.dp),
                            color = AppTheme.color.textWarning
                        )
                    }
                }
            }
        )
        // etcPickupLocationError receives pickupLocationError, the same flag that shows the
        // warning row above. The free-text field's own message comes separately from
        // etcPickupLocationErrorMessage.
        PickupLocationChoiceSection(
            modifier = Modifier.padding(top = 8.dp, bottom = 44.dp),
            claimType = claimType,
            pickupLocation = addressData.pickupLocation,
            etcPickupLocation = addressData.etcPickupLocation,
            etcPickupLocationErrorMessage = addressData.etcPickupLocationErrorMessage,
            etcPickupLocationError = addressData.pickupLocationError,
            onPickupLocationChange = onPickupLocationChange,
            onEtcPickupLocationChange = onEtcPickupLocationChange,
            etcPickupLocationBringIntoViewRequester = etcPickupLocationBringIntoViewRequester,
            etcPickupLocationFocusRequester = etcPickupLocationFocusRequester,
        )
    }
}

/**
 * Renders one checkbox per PickupLocation entry, in enum declaration order, plus a free-text area
 * that animates in only while ETC is chosen. Only one box can be checked: a box is checked when
 * its entry equals pickupLocation, so a null pickupLocation checks none. The text area is bound to
 * etcPickupLocation, a TextFieldState passed in from the caller, so its text is held outside this
 * composable.
 */
@Composable
fun PickupLocationChoiceSection(
    claimType: ClaimType,
    pickupLocation: PickupLocation?,
    etcPickupLocation: TextFieldState,
    etcPickupLocationError: Boolean,
    etcPickupLocationErrorMessage: String?,
    onPickupLocationChange: (PickupLocation) -> Unit,
    onEtcPickupLocationChange: (String) -> Unit,
    etcPickupLocationBringIntoViewRequester: BringIntoViewRequester,
    etcPickupLocationFocusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            PickupLocation.entries.forEach { location ->
                val text = stringResource(id = location.textRes)
                // Each tap reports its entry even if it is already checked. enabled carries the
                // error flag, and CheckBoxWithText forwards it as isError, so every box shows the
                // error style while the flag is set.
                CheckBoxWithText(
                    text = text,
                    onClick = { onPickupLocationChange(location) },
                    checked = location == pickupLocation,
                    enabled = etcPickupLocationError
                )
            }
        }
        // The free-text area is composed only while ETC is selected; selecting another entry
        // animates it out and detaches its focus requester.
        AnimatedVisibility(
            pickupLocation == PickupLocation.ETC
        ) {
            // LaunchedEffect(Unit) runs each time this content enters composition, that is, each
            // time ETC becomes selected. Each time, it calls bringIntoView on the etc requester.
            LaunchedEffect(Unit) {
                etcPickupLocationBringIntoViewRequester.bringIntoView()
            }
            // Set up with maxLength 100 and a counter. Its focus requester is the target of
            // ETC_PICKUP_LOCATION errors.
            CDSTextArea(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 24.dp)
                    .focusRequester(etcPickupLocationFocusRequester),
                state = CDSTextAreaState(
                    placeholder = stringResource(id = StringResources.txt_hint_pickup_etc),
                    inputText = etcPickupLocation,
                    errorText = etcPickupLocationErrorMessage,
                    maxLength = 100,
                    hasCounter = true
                ),
                onFocusChanged = { focused ->
                    if (focused) {
                        // Logged only on focus gain; losing focus here runs no check, unlike the
                        // detail reason area.
                        when (claimType) {
                            ClaimType.EXCHANGE -> AnalyticsManager.addEvent("플러스샵_교환신청_물품보관장소_입력")
                            ClaimType.RETURN -> AnalyticsManager.addEvent("플러스샵_반품신청_물품보관장소_입력")
                        }
                    }
                },
                onTextChanged = onEtcPickupLocationChange
            )
        }
    }


}


/**
 * Lays out photo slots in one row, sized so four fit across the screen. NoImageSource entries are
 * drawn as the camera button and UrlImageSource entries as removable thumbnails, in list order.
 * When showError is set, the camera border turns to the warning colour and an error line appears
 * under the row.
 */
@Composable
fun ImageRow(
    images: List<ClaimImageSource>,
    showError: Boolean,
    onSelectImage: () -> Unit,
    onImageClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // screenWidthDp is the whole screen width, not the parent's, so the calculation assumes the
    // column spans the screen minus its 24dp sides.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // 화면 너비에서 좌우 패딩과 이미지 사이 간격을 뺀 너비를 4개의 이미지가 동일하게 나눠 가진다.
    val padding = 24.dp * 2 // start와 end 각각 24.dp
    val arrangement = 10.dp * 3 // 이미지 사이의 10.dp 간격 3개
    // Example: on a 360dp screen, (360 − 48 − 30) / 4 gives 70.5dp per slot.
    val imageWidth = (screenWidth - padding - arrangement) / 4
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            images.forEach {
                when (it) {
                    is ClaimImageSource.NoImageSource -> {
                        // currentCount subtracts one for the camera entry itself. With one
                        // NoImageSource and two UrlImageSource entries, images.size is 3 and the
                        // label reads 2/3. maxCount 3 plus the camera slot makes the four slots
                        // the width is divided by.
                        Camera(
                            currentCount = images.size - 1,
                            maxCount = 3,
                            size = imageWidth,
                            cameraClickListener = onSelectImage,
                            isWarning = showError
                        )
                    }

                    is ClaimImageSource.UrlImageSource -> {
                        // The url is both the Glide model and the value handed back through
                        // onImageClick, so it is what removeImage receives.
                        SelectedImage(
                            size = imageWidth,
                            imageUri = it.url,
                            showRemove = true,
                            onRemove = onImageClick
                        )
                    }
                }
            }
        }

        // This text appears on top of the camera's warning border, so an image error is shown in
        // both places.
        if (showError)
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(id = StringResources.txt_image_mandatory_error),
                color = AppTheme.color.textError,
                style = AppTheme.font.Label4_R_A11Y
            )
    }
}

/**
 * A square tap target of the given size showing a camera icon and a count label. The 2dp border
 * switches to surfaceWarning when isWarning is set. Taps go to cameraClickListener without a
 * ripple.
 */
@Composable
fun Camera(
    currentCount: Int,
    maxCount: Int,
    size: Dp,
    cameraClickListener: () -> Unit,
    modifier: Modifier = Modifier,
    isWarning: Boolean = false
) {
    Column(
        modifier = modifier
            .size(size)
            .noRippleClickable { cameraClickListener() }
            .border(
                width = 2.dp,
                color = if (isWarning) AppTheme.color.surfaceWarning else AppTheme.color.indicatorInactiveTertiary, // 보더 색상
                shape = RoundedCornerShape(8.dp) // 둥근 모서리
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is sized 25 by 24dp, independent of the slot size, and centred by the column.
        Image(
            modifier = Modifier.size(25.dp, 24.dp),
            painter = key(DrawableRes.ic_camera_s24) { painterResource(id = DrawableRes.ic_camera_s24) },
            contentDescription = ""
        )

        // Shows the two numbers as given, for example 2/3, without checking that currentCount
        // stays within maxCount.
        Text(
            text = "${currentCount}/${maxCount}",
            color = AppTheme.color.textSupport,
            style = AppTheme.font.Label5_R
        )
    }
}


/**
 * Shows a thumbnail loaded by Glide, cropped to a square with 8dp rounded corners, plus a close
 * icon in the top end corner when showRemove is true. The tap handler covers the whole box, so
 * tapping anywhere on the thumbnail calls onRemove with imageUri, whether or not the icon is
 * shown.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SelectedImage(
    size: Dp = 78.dp,
    imageUri: String,
    showRemove: Boolean = true,
    onRemove: (String) -> Unit = {}
) {
    Box(
        modifier = Modifier
            .size(size)
            .noRippleClickable { onRemove(imageUri) },
        contentAlignment = Alignment.TopStart
    ) {
        // While the image loads, Glide shows a plain surfaceSecondary colour drawable as the
        // placeholder.
        GlideImage(
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(8.dp)),
            model = Uri.parse(imageUri),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            loading = placeholder(ColorDrawable(AppTheme.color.surfaceSecondary.toArgb()))
        )

        if (showRemove) {
            // Size 30dp with 6dp padding leaves an 18dp area for the icon, inset 6dp from the
            // corner.
            Image(
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.TopEnd)
                    .padding(6.dp),
                painter = painterResource(id = DrawableRes.ic_circleclose_s24),
                contentDescription = null,

                )
        }
    }
}


/**
 * A checkbox followed by a label. Only the checkbox gets the onClick handler; the label has none.
 * enabled is forwarded as the checkbox state's isError, so true draws the error style and does not
 * block clicks.
 */
@Composable
fun CheckBoxWithText(
    text: String,
    checked: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CDSCheckBox(
            onClick = { onClick() },
            state = CDSCheckBoxState(
                isSelected = checked,
                color = CDSCheckBoxColor.TERTIARY,
                boxSize = CheckBoxSize.SMALL,
                isError = enabled
            ),
        )
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = text,
            style = AppTheme.font.Label1_R,
            color = AppTheme.color.textPrimary
        )
    }
}

/**
 * A rounded pill showing one reason name. Tapping it reports reasonUi.id. Selection and error set
 * its border, fill, font weight and text colour.
 */
@Composable
fun StoreClaimReasonChip(
    reasonUi: ReasonUi,
    showError: Boolean,
    onReasonClicked: (Long) -> Unit
) {
    // The border follows a fixed priority. An error draws a 2dp warning outline on every chip,
    // even a selected one. Otherwise a selected chip has no outline and an unselected one gets a
    // 1dp inactive outline. The border comes before background in the chain, so it is drawn over
    // the fill, and padding comes last, so it lies inside both.
    Text(
        modifier = Modifier
            .noRippleClickable {
                onReasonClicked(reasonUi.id)
            }
            .then(
                if (showError) Modifier.border(
                    2.dp,
                    AppTheme.color.indicatorWarning,
                    RoundedCornerShape(55.dp)
                )
                else if (reasonUi.isSelected) Modifier
                else Modifier.border(
                    1.dp,
                    AppTheme.color.indicatorInactiveTertiary,
                    RoundedCornerShape(55.dp)
                )
            )
            .background(
                if (reasonUi.isSelected) AppTheme.color.indicatorActivePrimary else AppTheme.color.textOnTint,
                RoundedCornerShape(55.dp)
            )
            .padding(horizontal = 16.dp, vertical = 10.dp),
        text = reasonUi.name,
        style = if (reasonUi.isSelected) AppTheme.font.Label3_SB else AppTheme.font.Label3_R,
        color = if (reasonUi.isSelected) AppTheme.color.textOnTint else AppTheme.color.textPrimary
    )
}

/**
 * Shows a titled box of notice strings, one item per entry in order; an empty list leaves only the
 * title. The outer horizontal padding comes before background, so the grey box sits 24dp in from
 * each side. The later paddings fall inside the box: 20dp above and below, 16dp at the start and
 * 20dp at the end.
 */
@Composable
fun StoreClaimApplyNoticeList(
    notices: List<String>,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .background(AppTheme.color.surfaceSecondary, RoundedCornerShape(8.dp))
            .padding(vertical = 20.dp)
            .padding(start = 16.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The box title is a fixed string resource, not part of uiState, so it shows even when the
        // notice list is empty.
        Text(
            text = stringResource(id = StringResources.txt_claim_apply_notice_title),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.Label3_SB
        )

        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            notices.forEach { notice ->
                StoreClaimApplyNoticeItem(notice)
            }
        }
    }
}

/**
 * Draws a bullet icon beside one notice. The icon's alignment depends on the text's layout result,
 * which exists only after the text is measured. On the first pass textLayoutResult is null;
 * onTextLayout then stores it, that state write triggers recomposition, and
 * remember(textLayoutResult) recomputes iconAlignment. The icon's own align modifier overrides the
 * Row's CenterVertically.
 */
@Composable
fun StoreClaimApplyNoticeItem(text: String, modifier: Modifier = Modifier) {
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // 첫 줄 텍스트의 가운데에 아이콘을 맞춘다.
    val iconAlignment = remember(textLayoutResult) { textCenterAlignment(textLayoutResult) }
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.align(iconAlignment),
            painter = painterResource(id = DrawableRes.ic_smallcircle_s3),
            contentDescription = null,
            tint = AppTheme.color.textSupport
        )
        // onTextLayout fires on every layout of this text, so a new width or a changed string
        // updates the icon alignment as well.
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = text,
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B3_R,
            onTextLayout = { textLayoutResult = it }
        )
    }
}
