/*
 * Renders a house-address detail form from a view model's state and sends every edit back to that
 * view model. AddressDetailScreen collects three flows: the detail UI state, the current focus
 * target and the choice-setting flag. It draws content only for a Success state and binds each
 * callback to a view model method. AddressDetailContent holds no form data of its own, only three
 * section expand flags and two focus requesters. A LaunchedEffect keyed on focus and data opens
 * the section holding the focused field, waits, requests focus and then reports the focus as
 * handled so it can be reset.
 */
package ui.address.detail

import print.layout.PageMarginType
import print.layout.ScrollUnit
import analytics.AnalyticsManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.component.button.ButtonSize
import app.component.button.PrinovoButton
import app.compose.noRippleClickable
import app.dialog2.MessageDialog
import print.layout.CDSDivider
import print.layout.DividerConfig
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.ui.icon.ExpandIcon
import app.util.vibrate
import kotlinx.coroutines.delay
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.user.R
import app.address.AddressDetailData
import app.address.AddressEntranceData
import app.address.Existence
import app.address.HouseNoticeType
import app.address.PetType
import address.AddressEntranceContent
import address.AddressExtraContent
import address.AddressInformationContent
import address.AddressNameContent
import address.AddressPhoneContent
import address.AddressSquareContent
import address.AddressType
import Cf.AddressCyChoiceContent
import address.detail.AddressDetailUiState
import address.houseinfo.AddressHouseInfoViewModel

/**
 * Entry point that wires the view model to the stateless content; isEntranceAddress and isUpdate
 * are forwarded unchanged and decide which bottom actions appear.
 */
@Composable
fun AddressDetailScreen(
    viewModel: AddressHouseInfoViewModel,
    modifier: Modifier = Modifier,
    isEntranceAddress: Boolean = false,
    isUpdate: Boolean = false
) {
    // Lifecycle-aware collection stops while the screen is below STARTED and resumes with the
    // latest state.
    val uiState by viewModel.addressDetailUiState.collectAsStateWithLifecycle()
    // NONE is the value seen until the flow first emits, so no section expansion or focus happens
    // on the first frame.
    val focusType by viewModel.currentFocus.collectAsStateWithLifecycle(initialValue = HouseNoticeType.NONE)
    val enableCyChoice by viewModel.enableCyChoiceSetting.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on Unit, so the event is logged once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        AnalyticsManager.addEvent("집정보 상세 화면")
    }

    // Any state other than Success renders nothing at all.
    val successState = uiState as? AddressDetailUiState.Success
    if (successState != null) {
        AddressDetailContent(
            modifier = modifier
                .fillMaxSize()
                .imePadding()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
            detailData = successState.detailData,
            enableCyChoice = enableCyChoice,
            focusType = focusType,
            onFocusHandled = { viewModel.updateFocusType(HouseNoticeType.NONE) },
            onAddressDetailChange = { viewModel.clearAddressDetailErrorMessage() },
            onMyPhoneClick = viewModel::setPhoneNumberToMyPhoneNumber,
            onPhoneChange = viewModel::updatePhone,
            onEntranceTypeChange = viewModel::updateEntranceType,
            onEntranceGuideTypeChange = viewModel::updateEntranceGuideType,
            onEntranceGuideChange = { viewModel.updateEntranceGuide() },
            onPwdChange = { viewModel.updatePwd(it) },
            onPwdGuideChange = { viewModel.updatePwd(privatePwd = it) },
            onPetChange = viewModel::updatePet,
            onPetGuideChange = viewModel::updatePetGuide,
            onBabyChange = viewModel::updateBaby,
            onCctvChange = viewModel::updateCCTV,
            onFreeParkingChange = viewModel::updateFreeParking,
            onFreeParkingGuideChange = { viewModel.updateFreeParkingGuide() },
            isEntranceAddress = isEntranceAddress,
            onSave = { viewModel.saveAddressDetail() },
            isUpdate = isUpdate,
            onDeleteClick = {
                MessageDialog(context).show {
                    // Deletion is confirmed in a dialog rather than done on tap.
                    description(R.string.txt_address_remove)
                    positiveButton(R.string.common_delete, textColor = R.color.rd_main) {
                        // removeAddress runs before the dialog is dismissed; cancel only closes
                        // the dialog.
                        viewModel.removeAddress()
                        dismiss()
                    }
                    negativeButton(R.string.common_cancel)
                }
            },
            onCyChoiceChange = {
                AnalyticsManager.addEvent("집정보_청연초이스_동의")
                viewModel.checkCyChoice(it)
            }
        )
    }
}

/**
 * Every callback defaults to a no-op, so the form can be drawn from detailData and enableCyChoice
 * alone.
 */
@Composable
fun AddressDetailContent(
    detailData: AddressDetailData,
    enableCyChoice: Boolean,
    modifier: Modifier = Modifier,
    focusType: HouseNoticeType = HouseNoticeType.NONE,
    onFocusHandled: () -> Unit = {},
    onAddressDetailChange: (String) -> Unit = {},
    onAddressNameChange: (String) -> Unit = {},
    onMyPhoneClick: () -> Unit = {},
    onPhoneChange: (String) -> Unit = {},
    onEntranceTypeChange: (AddressEntranceData.EntranceType) -> Unit = {},
    onEntranceGuideTypeChange: (AddressEntranceData.EntranceGuideType) -> Unit = {},
    onEntranceGuideChange: (String?) -> Unit = {},
    onPwdChange: (String) -> Unit = {},
    onPwdGuideChange: (String) -> Unit = {},
    onPetChange: (PetType) -> Unit = {},
    onPetGuideChange: (String?) -> Unit = {},
    onBabyChange: (Existence) -> Unit = {},
    onCctvChange: (Existence) -> Unit = {},
    onFreeParkingChange: (FreeParkingType) -> Unit = {},
    onFreeParkingGuideChange: (String) -> Unit = {},
    isEntranceAddress: Boolean = false,
    onSave: () -> Unit = {},
    isUpdate: Boolean = false,
    onDeleteClick: () -> Unit = {},
    onCyChoiceChange: (Boolean) -> Unit = {},
) {
    // All sections start expanded; plain remember keeps the flags across recompositions but not
    // when this content leaves composition.
    var entranceSectionExpand by remember { mutableStateOf(true) }
    var infoSectionExpand by remember { mutableStateOf(true) }
    // Expand flag for the extra section, which HouseNoticeType.CLEANING_GUIDE opens.
    var extraExtraContent by remember { mutableStateOf(true) }

    // Only the detail and phone fields are focused through requesters; other targets are passed to
    // their sections as booleans.
    val detailFocusRequester = remember { FocusRequester() }
    val phoneFocusRequester = remember { FocusRequester() }

    val context = LocalContext.current
    // Expands the section of the focused field, then moves focus to it after a short delay.
    LaunchedEffect(focusType, detailData) {
        // A focus target while the data fails isValid() gives a 100 ms vibration; with NONE
        // nothing vibrates.
        if (focusType != HouseNoticeType.NONE && !detailData.isValid()) {
            context.vibrate(100L)
        }

        // Flags are only ever set to true here, so a focus target never collapses a section the
        // user opened.
        when (focusType) {
            HouseNoticeType.ENTRANCE,
            HouseNoticeType.ENTRANCE_STAY_AT_HOME,
            HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE,
            HouseNoticeType.ENTRANCE_PWD -> entranceSectionExpand = true

            HouseNoticeType.PET,
            HouseNoticeType.BABY,
            HouseNoticeType.CCTV,
            HouseNoticeType.PARKING,
            HouseNoticeType.PARKING_GUIDE -> infoSectionExpand = true

            HouseNoticeType.CLEANING_GUIDE -> extraExtraContent = true

            else -> {}
        }
        // Expansion flags are set before this wait and focus is requested after it. With
        // HouseNoticeType.NONE the effect still waits and then calls onFocusHandled.
        delay(300)
        // Focus is requested after the wait so the target field has been composed in its newly
        // expanded section.
        when (focusType) {
            HouseNoticeType.DETAIL -> detailFocusRequester.requestFocus()
            HouseNoticeType.PHONE -> phoneFocusRequester.requestFocus()
            else -> {}
        }
        // If focusType or detailData changes during the delay, this run is cancelled and
        // restarted, so the old key never reaches this call.
        onFocusHandled()
    }

    Column(
        modifier = modifier
    ) {
        AddressNameContent(
            addressType = AddressType.HOUSE,
            addressNameData = detailData.addressNameData,
            modifier = Modifier.fillMaxWidth(),
            detailFocusRequester = detailFocusRequester,
            onAddressDetailValueChange = onAddressDetailChange,
            onAliasValueChange = onAddressNameChange
        )
        AddressSquareContent(
            addressType = AddressType.HOUSE,
            addressSquareData = detailData.addressSquareData,
            modifier = Modifier.fillMaxWidth()
        )
        AddressPhoneContent(
            addressPhoneData = detailData.addressPhoneData,
            modifier = Modifier.fillMaxWidth(),
            focusRequester = phoneFocusRequester,
            onClick = onMyPhoneClick,
            onValueChange = onPhoneChange
        )

        // The same full-width section divider separates each group below.
        CDSDivider(
            config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL)
        )
        // Tapping the title toggles the flag that both the icon and AnimatedVisibility read.
        CDSSectionTitle(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .noRippleClickable(resetDelayMillis = 0L) { entranceSectionExpand = !entranceSectionExpand },
            state = CDSSectionTitleState(
                titleText = stringResource(R.string.title_address_entrance),
                titleType = TitleSize.LARGE
            )
        ) {
            ExpandIcon(entranceSectionExpand)
        }
        // When hidden, the section content leaves composition after its exit animation, so any
        // state kept inside it is lost.
        AnimatedVisibility(visible = entranceSectionExpand) {
            // Each focus boolean matches exactly one HouseNoticeType; they all turn false once
            // onFocusHandled resets the target to NONE.
            AddressEntranceContent(
                addressEntranceData = detailData.addressEntranceData,
                guideErrorText = detailData.guideTypeErrorMessage,
                etcGuideText = detailData.guideCommentErrorMessage,
                pwdErrorText = detailData.passwordErrorMessage,
                modifier = Modifier.fillMaxWidth(),
                scrollIntoView = focusType == HouseNoticeType.ENTRANCE,
                stayHomeScroll = focusType == HouseNoticeType.ENTRANCE_STAY_AT_HOME,
                stayHomeFocus = focusType == HouseNoticeType.ENTRANCE_STAY_AT_HOME_GUIDE,
                pwdScroll = focusType == HouseNoticeType.ENTRANCE_PWD,
                onEntranceTypeChange = onEntranceTypeChange,
                onGuideTypeChange = onEntranceGuideTypeChange,
                onGuideTextChange = onEntranceGuideChange,
                onPublicPwdChange = onPwdChange,
                onPrivatePwdChange = onPwdGuideChange
            )
        }
        CDSDivider(
            config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL)
        )
        CDSSectionTitle(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .noRippleClickable(resetDelayMillis = 0L) { infoSectionExpand = !infoSectionExpand },
            state = CDSSectionTitleState(
                titleText = stringResource(R.string.address_more_info),
                titleType = TitleSize.LARGE
            )
        ) {
            ExpandIcon(infoSectionExpand)
        }
        AnimatedVisibility(visible = infoSectionExpand) {
            // Error texts are read directly from detailData, so they change only when the view
            // model publishes new data.
            AddressInformationContent(
                addressInformationData = detailData.addressInformationData,
                petError = detailData.petErrorMessage,
                babyError = detailData.babyErrorMessage,
                cctvError = detailData.cctvErrorMessage,
                parkingTypeError = detailData.freeParkingErrorMessage,
                howToParkingError = detailData.freeParkingGuideErrorMessage,
                modifier = Modifier.fillMaxWidth(),
                isRequestPetFocus = focusType == HouseNoticeType.PET,
                isRequestBabyFocus = focusType == HouseNoticeType.BABY,
                isRequestCCTVFocus = focusType == HouseNoticeType.CCTV,
                isRequestParkingFocus = focusType == HouseNoticeType.PARKING,
                isRequestHowToParkingFocus = focusType == HouseNoticeType.PARKING_GUIDE,
                onPetTypeListChanged = onPetChange,
                onPetGuideChanged = onPetGuideChange,
                onBabyExistChanged = onBabyChange,
                onCCTVChanged = onCctvChange,
                onFreeParkingTypeChanged = onFreeParkingChange,
                onHowToParkingChanged = onFreeParkingGuideChange
            )
        }
        CDSDivider(
            config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL)
        )
        CDSSectionTitle(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .noRippleClickable(resetDelayMillis = 0L) { extraExtraContent = !extraExtraContent },
            state = CDSSectionTitleState(
                titleText = stringResource(R.string.title_address_extra),
                titleType = TitleSize.LARGE
            )
        ) {
            ExpandIcon(extraExtraContent)
        }
        AnimatedVisibility(visible = extraExtraContent) {
            // Only CLEANING_GUIDE sets focusOnDalroTor; the effect above has already expanded this
            // section for that type.
            AddressExtraContent(
                addressExtraData = detailData.addressExtraData,
                modifier = Modifier.fillMaxWidth(),
                focusOnDalroTor = focusType == HouseNoticeType.CLEANING_GUIDE
            )
        }

        // The block and its divider show only when the setting is on and both sample texts are
        // non-blank; a title with a description of only spaces hides it.
        if (enableCyChoice && !detailData.addressExtraData.sampleTitle.isBlank() && !detailData.addressExtraData.sampleDescription.isBlank()
        ) {
            CDSDivider(
                config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL)
            )
            // The checkbox reflects isChecked from the data, so a tap shows only after the view
            // model publishes updated detailData.
            AddressCyChoiceContent(
                checked = detailData.addressExtraData.isChecked,
                sampleTitle = detailData.addressExtraData.sampleTitle,
                sampleDescription = detailData.addressExtraData.sampleDescription,
                onCheckedChange = onCyChoiceChange
            )
        }

        // The save button appears only when the screen is not used for an entrance address.
        if (!isEntranceAddress) {
            PrinovoButton(
                ButtonSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                text = stringResource(R.string.txt_save),
                onClick = onSave,
            )
        }

        // The delete text needs both a non-entrance address and update mode.
        if (!isEntranceAddress && isUpdate) {
            Text(
                text = stringResource(R.string.delete_address),
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable(onClick = onDeleteClick)
                    .padding(top = 14.dp, bottom = 18.dp),
                color = AppTheme.color.textSupport,
                textAlign = TextAlign.Center,
                style = AppTheme.font.Label1_SB
            )
            // The bottom spacing is added only together with the delete text.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
