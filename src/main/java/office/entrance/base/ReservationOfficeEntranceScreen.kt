/*
 * Renders the office entrance and exit setup screen as a vertically scrolling column. It shows a
 * large title, a guide message with its required-info phrase highlighted, a section title with an
 * optional warning, and OfficeEntranceContent. Taps inside that content clear keyboard focus and
 * start one of four activities through activity-result launchers. Each launcher reads a parcelable
 * or string extra from an OK result and passes it to the matching callback. currentFocus drives a
 * one-time error report, and it also decides which part of the content is brought into view; the
 * only state remembered here is scroll position, a view requester and a coroutine scope.
 */
package office.entrance.base

import android.app.Activity
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.address.EntryErrorType
import app.address.OfficeAddressEntranceData
import app.house.manager.ReservationType
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import app.theme2.AppTheme
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.CDSLargeTitleViewState
import kotlinx.coroutines.launch
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import kr.co.prinovo.user.presentation.view.address.EntranceActivity
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.EntranceSettingActivity
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.ExitSettingActivity
import visit.access.type.ExitType
import visit.access.type.GateType
import androidx.compose.material3.Text

/**
 * Every value shown comes from parameters, and every edit leaves through a callback. Each callback
 * defaults to doing nothing, so a caller that omits one silently drops that kind of change.
 */
@Composable
fun ReservationOfficeEntranceContent(
    officeAddressEntranceData: OfficeAddressEntranceData,
    currentFocus: EntryErrorType,
    scheduleType: ReservationType,
    entryPoint: String,
    modifier: Modifier = Modifier,
    warningText: String? = null,
    entranceComment: String? = null,
    exitComment: String? = null,
    exitGuide: String? = null,
    address: String? = null,
    onGateTypeSelected: (GateType) -> Unit = { gateType -> },
    onEntranceDetailChange: (OfficeEntranceDetail) -> Unit = { },
    onExitDetailChange: (OfficeExitDetail) -> Unit = { },
    onExitTypeSelected: (ExitType) -> Unit = { },
    onStringEvent: (String) -> Unit = {},
    onEntranceCommentChange: (String) -> Unit = {},
    onExitCommentChange: (String) -> Unit = {},
    onErrorFocused: () -> Unit = {},
) {
    val context = LocalContext.current
    val localFocusManager = LocalFocusManager.current
    // Attached to the warning Text below, so bringIntoView can only scroll to it while warningText
    // is non-blank and that Text is composed.
    val errorRequiringInfoRequester = remember { BringIntoViewRequester() }
    // Shared by the Column's verticalScroll and the two comment launchers, which jump to the
    // bottom after a comment comes back.
    val scrollState = rememberScrollState()
    // Needed because scrollTo is a suspend function, while launcher result callbacks are plain
    // lambdas that cannot suspend.
    val coroutineScope = rememberCoroutineScope()

    // Report the focused error and bring the warning text into view for a missing entrance option
    LaunchedEffect(currentFocus) {
        // The effect is keyed on currentFocus, so it reruns only when the value changes; the same
        // error set twice in a row is reported once, and NONE reports nothing.
        if (currentFocus != EntryErrorType.NONE) {
            onErrorFocused.invoke()
        }
        // Only the entrance option error is scrolled to here; the other error types reach
        // OfficeEntranceContent as boolean flags instead.
        if (currentFocus == EntryErrorType.ENTRANCE_OPTION_ERROR) {
            errorRequiringInfoRequester.bringIntoView()
        }
    }

    // Receives the result of EntranceSettingActivity. A cancelled result, missing data or a
    // missing or mistyped extra leaves the entrance detail unchanged.
    val restartLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // From API 33 the typed overload is used; older versions use the untyped call plus
                // a safe cast, so a value of another type becomes null instead of throwing.
                val entranceDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(
                        "EXTRA_ENTRANCE_DESC",
                        OfficeEntranceDetail::class.java
                    )
                } else {
                    it.getParcelableExtra("EXTRA_ENTRANCE_DESC") as? OfficeEntranceDetail
                }
                entranceDetail?.let { entranceDetail ->
                    onEntranceDetailChange(entranceDetail)
                }
            }
        }
    }

    // Same pattern as the entrance launcher, but for ExitSettingActivity and the "EXTRA_EXIT_DESC"
    // extra.
    val exitActivityLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val exitDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("EXTRA_EXIT_DESC", OfficeExitDetail::class.java)
                } else {
                    it.getParcelableExtra("EXTRA_EXIT_DESC") as? OfficeExitDetail
                }
                exitDetail?.let { exitDetail ->
                    onExitDetailChange(exitDetail)
                }
            }
        }
    }

    // Receives the comment from EntranceActivity started in OFFICE_PUBLIC mode. Only an OK result
    // that carries an "EXTRA_COMMENT" string updates the entrance comment.
    val entranceCommentEditLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val comment = it.getStringExtra("EXTRA_COMMENT")
                comment?.let { comment ->
                    onEntranceCommentChange(comment)
                    // Scrolls to the end of the column so the user is returned near the section
                    // they just edited.
                    coroutineScope.launch {
                        scrollState.scrollTo(scrollState.maxValue)
                    }
                }
            }
        }
    }

    // Mirrors the entrance comment launcher for EntranceActivity in OFFICE_PRIVATE mode, sending
    // the string to onExitCommentChange.
    val exitCommentEditLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val comment = it.getStringExtra("EXTRA_COMMENT")
                comment?.let { comment ->
                    onExitCommentChange(comment)
                    coroutineScope.launch {
                        scrollState.scrollTo(scrollState.maxValue)
                    }
                }
            }
        }
    }

    // The caller's modifier comes first and verticalScroll is chained after it, so any size or
    // padding the caller sets applies outside the scrolling area.
    Column(
        modifier = modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.txt_office_entrance_title),
            ),
        )
        // Both strings are resolved in the current locale, so the highlight works only where the
        // guide text contains the required-info text verbatim.
        val requiredInfoMsg = stringResource(StringResources.txt_required_info)
        val entranceGuideMsg = stringResource(StringResources.txt_entrance_guide_msg)
        // Splits the guide around the phrase. For example, with guide "Please enter required info
        // below" and phrase "required info", startIndex is 13. That gives "Please enter ", then
        // the styled "required info", then substring(26), which is " below".
        val startIndex = entranceGuideMsg.indexOf(requiredInfoMsg)
        Text(
            buildAnnotatedString {
                append(entranceGuideMsg.substring(0, startIndex))
                // Only the phrase gets the accent color and semibold weight; the surrounding text
                // takes the textSecondary color passed to Text.
                withStyle(style = SpanStyle(color = AppTheme.color.textAccentSubdued, fontWeight = FontWeight.SemiBold)) {
                    append(requiredInfoMsg)
                }
                append(entranceGuideMsg.substring(startIndex + requiredInfoMsg.length))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, top = 16.dp),
            color = AppTheme.color.textSecondary,
            style = AppTheme.font.B2_R,
        )
        Spacer(Modifier.height(24.dp))
        CDSSectionTitle(
            modifier = Modifier.fillMaxWidth(),
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.txt_how_to_enter_exit),
                titleType = TitleSize.MEDIUM,
            ),
        ) {
            // isNullOrBlank lets the compiler smart-cast warningText to non-null for the Text. A
            // whitespace-only warning is treated as absent.
            if (!warningText.isNullOrBlank()) {
                Text(
                    text = warningText,
                    style = AppTheme.font.Label3_R,
                    color = AppTheme.color.textWarning,
                    modifier = Modifier.bringIntoViewRequester(errorRequiringInfoRequester),
                )
            }
        }

        // Each of the four flags is true only when currentFocus equals its own error type, so at
        // most one is set at a time. The comment parameters are renamed on the way in:
        // entranceComment becomes openMeetingMessage, exitComment becomes pwdMeetingMessage,
        // exitGuide becomes pwdExitNotice and address becomes pwdExitMessage. Each launch first
        // clears focus so the keyboard closes before the next activity opens. Each one passes the
        // current detail or password from officeAddressEntranceData so the opened screen starts
        // from existing values.
        OfficeEntranceContent(
            officeEntranceData = officeAddressEntranceData,
            scheduleType = scheduleType,
            entryPoint = entryPoint,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 51.dp),
            isOpenBringIntoView = currentFocus == EntryErrorType.OPEN_ERROR,
            openMeetingMessage = entranceComment,
            pwdMeetingMessage = exitComment,
            pwdExitNotice = exitGuide,
            pwdExitMessage = address,
            isPwdBringIntoView = currentFocus == EntryErrorType.PWD_ERROR,
            isExitBringIntoView = currentFocus == EntryErrorType.PWD_EXIT_TYPE_ERROR,
            isExitRequestFocus = currentFocus == EntryErrorType.PWD_EXIT_GUIDE_ERROR,
            onGateTypeChange = onGateTypeSelected,
            onOpenEntranceTypeChange = {
                localFocusManager.clearFocus()
                restartLauncher.launch(
                    EntranceSettingActivity.newIntent(
                        context,
                        officeAddressEntranceData.getOfficeEntranceDetail(),
                        scheduleType,
                    )
                )
            },
            onOpenExitTypeChange = {
                localFocusManager.clearFocus()
                exitActivityLauncher.launch(
                    ExitSettingActivity.newIntent(
                        context,
                        officeAddressEntranceData.getOfficeExitDetail(),
                    ),
                )
            },
            onPwdEntranceTypeChange = {
                localFocusManager.clearFocus()
                entranceCommentEditLauncher.launch(
                    EntranceActivity.newIntent(
                        context,
                        EntranceActivity.EntranceType.OFFICE_PUBLIC,
                        officeAddressEntranceData.publicPwd,
                    ),
                )
            },
            onPwdExitChange = {
                localFocusManager.clearFocus()
                exitCommentEditLauncher.launch(
                    EntranceActivity.newIntent(
                        context,
                        EntranceActivity.EntranceType.OFFICE_PRIVATE,
                        officeAddressEntranceData.privatePwd,
                    ),
                )
            },
            onPwdExitTypeChange = onExitTypeSelected,
            onPwdExitGuideChange = onStringEvent,
        )
    }
}
