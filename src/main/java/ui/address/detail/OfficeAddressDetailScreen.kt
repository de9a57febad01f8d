/*
 * Renders the office address edit form in Compose from OfficeAddressViewModel state. The screen
 * composable collects three flows from the view model. Only when the detail state is Success does
 * it pass that data and view-model callbacks to the stateless content composable. The content lays
 * out name, square and user sections, plus collapsible entrance and extra-info sections when
 * additional info is shown. Those sections launch separate activities whose results come back
 * through the callbacks. A focus type from the view model drives an effect that expands a section,
 * waits, focuses or scrolls to a field, and then calls onClearFocus.
 */
package ui.address.detail

import address.AddressNameContent
import address.AddressSquareContent
import address.OfficeAddressUserContent
import address.AddressType
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.address.BringIntoOfficeInfoType
import app.address.Existence
import app.compose.noRippleClickable
import app.component.button.ButtonSize
import app.component.button.PrinovoButton
import app.dialog2.MessageDialog
import app.house.manager.ReservationType
import app.office.extra.ObnoRelContent
import app.resources.ColorResources
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import app.ui.icon.ExpandIcon
import office.entrance.base.OfficeEntranceContent
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import visit.access.type.GateType
import address.houseinfo.DetailState
import address.houseinfo.OfficeAddressViewModel
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import kr.co.prinovo.user.presentation.view.address.EntranceActivity
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.EntranceSettingActivity
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.ExitSettingActivity
import kotlinx.coroutines.delay

/**
 * Collects the view model's flows and binds its update methods to the stateless content below.
 * This keeps the content composable free of any view-model reference.
 */
@Composable
fun OfficeAddressDetailScreen(
    viewModel: OfficeAddressViewModel,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so flow
    // updates emitted while the screen is in the background are picked up on return.
    val uiState by viewModel.getOfficeAddressDetailUiState().collectAsStateWithLifecycle()
    val focusType by viewModel.getCurrentFocusType().collectAsStateWithLifecycle()
    // Compared with == true further down, so a null or false value both hide the entrance and
    // extra-info sections.
    val showOfficeAddInfo by viewModel.getShowOfficeAdditionalInfo().collectAsStateWithLifecycle()

    (uiState as? DetailState.Success)?.let { data ->

        val scheduleType = viewModel.getScheduleType() ?: ReservationType.OFFICE_ONETIME

        // Any state other than Success composes nothing. The schedule type falls back to
        // OFFICE_ONETIME when the view model returns null. The detail-address callback ignores the
        // typed text and only clears the error message. Each password callback passes a single
        // named argument, so one call updates either the common or the office entrance password,
        // never both. The modifier stack puts imePadding before verticalScroll so the scrolled
        // area shrinks above the keyboard.
        OfficeAddressDetailContent(
            uiState = data,
            modifyYn = viewModel.getModifyYn(),
            deletable = viewModel.getDeletable(),
            focusType = focusType,
            showAdditionalInfo = showOfficeAddInfo == true,
            scheduleType = scheduleType,
            onChangeDetailAddress = { viewModel.clearAddressDetailErrorMessage() },
            onChangeUserName = viewModel::updateOfficeUserName,
            onChangeUserPhone = viewModel::updateOfficeUserPhone,
            onChangeEmergencyPhone = viewModel::updateOfficeEmergencyPhone,
            onChangeEmail = viewModel::updateOfficeEmail,
            onChangeGateType = viewModel::updateGateType,
            onChangeOpenEntranceType = viewModel::updateOpenEntranceType,
            onChangeExitType = viewModel::updateExitType,
            onChangeCCTV = viewModel::updateCCTVExist,
            onChangeFreeParkingType = viewModel::updateFreeParkingType,
            onChangeFreeParkingGuide = { viewModel.updateFreeParkingGuide() },
            onChangePublicPwd = { viewModel.updateOfficeDoorGuide(commonEntrancePassword = it) },
            onChangePrivatePwd = { viewModel.updateOfficeDoorGuide(officeEntrancePassword = it) },
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
            onValidate = viewModel::validateAddressDetail,
            onRemove = viewModel::removeOfficeAddress,
            onClearFocus = viewModel::clearFocus
        )
    }
}

/**
 * Stateless form body. All edits leave through the callbacks, and the only local state is the two
 * section-expansion flags. Save, remove, clear-focus and alias callbacks default to no-ops, so a
 * caller can omit them.
 */
@Composable
fun OfficeAddressDetailContent(
    uiState: DetailState.Success,
    modifyYn: Boolean,
    deletable: Boolean,
    focusType: BringIntoOfficeInfoType,
    showAdditionalInfo: Boolean,
    scheduleType: ReservationType,
    onChangeDetailAddress: (String) -> Unit,
    onChangeUserName: (String) -> Unit,
    onChangeUserPhone: (String) -> Unit,
    onChangeEmergencyPhone: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangeGateType: (GateType) -> Unit,
    onChangeOpenEntranceType: (OfficeEntranceDetail) -> Unit,
    onChangeExitType: (OfficeExitDetail) -> Unit,
    onChangeCCTV: (Existence) -> Unit,
    onChangeFreeParkingType: (FreeParkingType) -> Unit,
    onChangeFreeParkingGuide: (String) -> Unit,
    onChangePublicPwd: (String) -> Unit,
    onChangePrivatePwd: (String) -> Unit,
    modifier: Modifier = Modifier,
    onValidate: () -> Unit = {},
    onRemove: () -> Unit = {},
    onClearFocus: () -> Unit = {},
    onChangeAddressName: (String) -> Unit = {},
) {
    // Held so the click lambdas and launcher calls below can build intents and show the delete
    // dialog.
    val context = LocalContext.current

    // Both collapsible sections start expanded. Plain remember keeps these across recomposition
    // but resets them to true after a configuration change.
    var showEntrance by remember { mutableStateOf(true) }
    var showExtraInfo by remember { mutableStateOf(true) }

    // Focus and bring-into-view targets for the current focus type
    val officeAddressDetailRequester = remember { FocusRequester() }
    // BringIntoViewRequesters scroll their target into the visible area, while FocusRequesters
    // move input focus to it. The address section gets one of each kind plus one for the alias
    // field.
    val officeAddressRequester = remember { BringIntoViewRequester() }
    val officeAliasRequester = remember { FocusRequester() }
    val userName = remember { FocusRequester() }

    // One scroll target per user field, each matched by a BRING_INTO_OFFICE_* focus type in the
    // effect below.
    val userNameRequester = remember { BringIntoViewRequester() }
    val userPhoneRequester = remember { BringIntoViewRequester() }
    val emergencyPhoneRequester = remember { BringIntoViewRequester() }
    val emailUserRequester = remember { BringIntoViewRequester() }

    // Applies a result only when the activity returns RESULT_OK with a non-null intent carrying an
    // OfficeEntranceDetail under "EXTRA_ENTRANCE_DESC". A cancelled activity or a missing extra
    // leaves the form unchanged.
    val entranceLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.run {
                    // The typed overload is only available from API 33
                    val detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelableExtra("EXTRA_ENTRANCE_DESC", OfficeEntranceDetail::class.java)
                    } else {
                        // The untyped call returns a Parcelable, and the safe cast yields null
                        // instead of throwing when the extra holds another type.
                        @Suppress("DEPRECATION")
                        getParcelableExtra<Parcelable>("EXTRA_ENTRANCE_DESC") as? OfficeEntranceDetail
                    }
                    detail?.run {
                        onChangeOpenEntranceType(this)
                    }
                }
            }
        }

    // Shared by both exit-type actions in the entrance section. It reads an OfficeExitDetail from
    // "EXTRA_EXIT_DESC" under the same RESULT_OK and null rules as the entrance launcher.
    val exitLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.run {
                    val detail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelableExtra("EXTRA_EXIT_DESC", OfficeExitDetail::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        getParcelableExtra<Parcelable>("EXTRA_EXIT_DESC") as? OfficeExitDetail
                    }
                    detail?.run {
                        onChangeExitType(this)
                    }
                }
            }
        }

    // The public and private launchers read the same "EXTRA_COMMENT" key. Which password gets
    // updated is decided only by which launcher started the activity.
    val publicEntranceLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.run {
                    getStringExtra("EXTRA_COMMENT")?.run {
                        onChangePublicPwd(this)
                    }
                }
            }
        }

    val privateEntranceLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.run {
                    getStringExtra("EXTRA_COMMENT")?.run {
                        onChangePrivatePwd(this)
                    }
                }
            }
        }

    // Keyed on focusType, so a new value cancels a run still in its delay and starts over. For
    // example, BRING_INTO_CCTV sets showExtraInfo to true, waits 300 ms, matches nothing in the
    // second when, and then calls onClearFocus.
    LaunchedEffect(focusType) {
        when (focusType) {
            // First phase: expand the section holding the target so its content is composed before
            // anything tries to reach it. The children then receive the matching flags below.
            BringIntoOfficeInfoType.BRING_INTO_OPEN_ERROR,
            BringIntoOfficeInfoType.BRING_INTO_PWD_ERROR,
            -> showEntrance = true

            BringIntoOfficeInfoType.BRING_INTO_CCTV,
            BringIntoOfficeInfoType.BRING_INTO_FREE_PARKING,
            BringIntoOfficeInfoType.FREE_PARKING_GUIDE,
            BringIntoOfficeInfoType.ETC_MEMO,
            -> showExtraInfo = true

            else -> Unit
        }

        // Gives the expanding section time to animate in and lay out. Without this pause, the
        // scroll or focus request could run before the target exists in the layout.
        delay(300)

        // Second phase covers only the address and user fields held in this composable. Entrance
        // and extra-info targets are handled by the booleans passed to those children.
        when (focusType) {
            BringIntoOfficeInfoType.BRING_INTO_OFFICE_ADDRESS -> officeAddressRequester.bringIntoView()
            BringIntoOfficeInfoType.OFFICE_ADDRESS -> officeAddressDetailRequester.requestFocus()
            BringIntoOfficeInfoType.OFFICE_ALIAS -> officeAliasRequester.requestFocus()
            BringIntoOfficeInfoType.BRING_INTO_OFFICE_USER_NAME -> userNameRequester.bringIntoView()
            BringIntoOfficeInfoType.BRING_INTO_OFFICE_USER_PHONE -> userPhoneRequester.bringIntoView()
            BringIntoOfficeInfoType.BRING_INTO_OFFICE_EMERGENCY_PHONE -> emergencyPhoneRequester.bringIntoView()
            BringIntoOfficeInfoType.BRING_INTO_OFFICE_EMAIL -> emailUserRequester.bringIntoView()
            else -> Unit
        }
        // Runs after every pass, including the branches that do nothing, and reports the request
        // as handled.
        onClearFocus()
    }

    // When called from the screen, the passed modifier contains verticalScroll, which is the
    // scrollable ancestor the bring-into-view requests act on.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {

        // Receives all three address requesters, so the OFFICE_ADDRESS, OFFICE_ALIAS and
        // BRING_INTO_OFFICE_ADDRESS focus types land inside this section.
        AddressNameContent(
            addressType = AddressType.OFFICE,
            addressNameData = uiState.detailData.addressNameData,
            bringIntoViewRequester = officeAddressRequester,
            detailFocusRequester = officeAddressDetailRequester,
            aliasFocusRequester = officeAliasRequester,
            onAddressDetailValueChange = onChangeDetailAddress,
            onAliasValueChange = onChangeAddressName
        )

        CDSDivider(config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL))

        // Given no callbacks, so nothing in this section can change form state.
        AddressSquareContent(
            addressType = AddressType.OFFICE,
            addressSquareData = uiState.detailData.addressSquareData,
        )

        CDSDivider(config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL))

        // Each user field reports its text through its own callback and exposes its own scroll
        // target for the effect above.
        OfficeAddressUserContent(
            officeAddressUserData = uiState.detailData.addressUserData,
            officeUserNameFocusRequester = userName,
            bringIntoOfficeUserName = userNameRequester,
            bringIntoOfficeUserPhone = userPhoneRequester,
            bringIntoOfficeEmergencyPhone = emergencyPhoneRequester,
            bringIntoOfficeEmail = emailUserRequester,
            onUserNameChange = onChangeUserName,
            onUserPhoneChange = onChangeUserPhone,
            onEmergencyPhoneChange = onChangeEmergencyPhone,
            onEmailChange = onChangeEmail,
        )

        // When hidden, the entrance and extra-info focus types still set their expansion flags,
        // but no section is composed to show them.
        if (showAdditionalInfo) {
            CDSDivider(config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL))

            // Tapping the header flips showEntrance, and the icon mirrors that value.
            CDSSectionTitle(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .noRippleClickable { showEntrance = !showEntrance },
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.txt_enter_exit_title),
                    titleType = TitleSize.LARGE
                ),
                content = {
                    ExpandIcon(isExpanded = showEntrance)
                }
            )

            AnimatedVisibility(visible = showEntrance) {
                // The section always renders with OFFICE_REGULAR, while the entrance-setting
                // activity launched from it gets the screen's own scheduleType. The two
                // bring-into-view flags let the child scroll to the open and password error
                // messages itself. Each action opens an activity with the current saved value, and
                // the matching launcher above applies the result.
                OfficeEntranceContent(
                    officeEntranceData = uiState.detailData.addressEntranceData,
                    scheduleType = ReservationType.OFFICE_REGULAR,
                    entryPoint = "address",
                    isOpenBringIntoView = focusType == BringIntoOfficeInfoType.BRING_INTO_OPEN_ERROR,
                    openMeetingMessage = uiState.detailData.entranceOpenTypeErrorMessage,
                    pwdMeetingMessage = uiState.detailData.entrancePasswordTypeErrorMessage,
                    isPwdBringIntoView = focusType == BringIntoOfficeInfoType.BRING_INTO_PWD_ERROR,
                    onGateTypeChange = onChangeGateType,
                    onOpenEntranceTypeChange = {
                        entranceLauncher.launch(
                            EntranceSettingActivity.newIntent(
                                context = context,
                                entrance = uiState.detailData.addressEntranceData.getOfficeEntranceDetail(),
                                scheduleType = scheduleType,
                            )
                        )
                    },
                    onOpenExitTypeChange = {
                        exitLauncher.launch(
                            ExitSettingActivity.newIntent(
                                context = context,
                                exitInfo = uiState.detailData.addressEntranceData.getOfficeExitDetail(),
                            )
                        )
                    },
                    onPwdEntranceTypeChange = {
                        publicEntranceLauncher.launch(
                            EntranceActivity.newIntent(
                                context = context,
                                entrance = EntranceActivity.EntranceType.OFFICE_PUBLIC,
                                comment = uiState.detailData.addressEntranceData.publicPwd,
                            )
                        )
                    },
                    onPwdExitChange = {
                        privateEntranceLauncher.launch(
                            EntranceActivity.newIntent(
                                context = context,
                                entrance = EntranceActivity.EntranceType.OFFICE_PRIVATE,
                                comment = uiState.detailData.addressEntranceData.privatePwd,
                            )
                        )
                    },
                    onPwdExitTypeChange = {
                        exitLauncher.launch(
                            ExitSettingActivity.newIntent(
                                context = context,
                                exitInfo = uiState.detailData.addressEntranceData.getOfficeExitDetail(),
                            )
                        )
                    },
                )
            }

            CDSDivider(config = DividerConfig(ScrollUnit.SECTION, PageMarginType.FULL))

            // Tapping the header flips showExtraInfo; the header is built the same way as the
            // entrance one.
            CDSSectionTitle(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .noRippleClickable { showExtraInfo = !showExtraInfo },
                state = CDSSectionTitleState(
                    titleText = stringResource(StringResources.txt_title_extra_info),
                    titleType = TitleSize.LARGE
                ),
                content = {
                    ExpandIcon(isExpanded = showExtraInfo)
                }
            )

            AnimatedVisibility(visible = showExtraInfo) {
                // The four shouldFocus flags match the four focus types that expand this section
                // in the effect. Error messages come straight from the detail data.
                ObnoRelContent(
                    officeAddressExtraInfoData = uiState.detailData.addressExtraInfoData,
                    onCCTVSelectChanged = onChangeCCTV,
                    onFreeParkingTypeChanged = onChangeFreeParkingType,
                    onFreeParkingGuideChanged = onChangeFreeParkingGuide,
                    cctvErrorMessage = uiState.detailData.cctvErrorMessage,
                    freeParkingErrorMessage = uiState.detailData.freeParkingErrorMessage,
                    freeParkingGuideErrorMessage = uiState.detailData.freeParkingGuideErrorMessage,
                    shouldFocusCctv = focusType == BringIntoOfficeInfoType.BRING_INTO_CCTV,
                    shouldFocusFreeParking = focusType == BringIntoOfficeInfoType.BRING_INTO_FREE_PARKING,
                    shouldFocusFreeParkingGuide = focusType == BringIntoOfficeInfoType.FREE_PARKING_GUIDE,
                    shouldFocusEtcMemo = focusType == BringIntoOfficeInfoType.ETC_MEMO
                )
            }
        }

        // The save button appears only when modifyYn is false. onValidate hands off to the view
        // model's validation rather than saving directly.
        if (!modifyYn) {

            PrinovoButton(
                size = ButtonSize.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                text = stringResource(StringResources.txt_save),
                onClick = onValidate
            )
        }

        // Removal needs both conditions, no modify mode and a deletable address, so a
        // non-deletable address shows only the save button.
        if (!modifyYn && deletable) {
            Text(
                text = stringResource(StringResources.delete_address),
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable {
                        // Routes removal through a confirmation dialog, so onRemove runs only
                        // after the user confirms.
                        showDeleteAddressDialog(context, onRemove)
                    }
                    .padding(top = 14.dp, bottom = 18.dp),
                color = AppTheme.color.textSupport,
                textAlign = TextAlign.Center,
                style = AppTheme.font.Label1_SB
            )

            // Bottom spacing after the delete label. It is only added when the label is shown.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Builds a message dialog with a red delete button and a cancel button. Only the delete button
 * invokes the callback.
 */
private fun showDeleteAddressDialog(context: Context, onConfirm: () -> Unit) {
    MessageDialog(context).show {
        description(StringResources.txt_address_remove)
        positiveButton(
            strId = StringResources.common_delete,
            colorId = ColorResources.rd_main
        ) {
            // The callback runs before the dialog is dismissed, so removal starts while the dialog
            // is still open.
            onConfirm()
            dismiss()
        }
        // Cancelling only closes the dialog and leaves the address untouched.
        negativeButton(strId = StringResources.common_cancel) { dismiss() }
    }
}
