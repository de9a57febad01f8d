/*
 * Renders the entrance-access part of an address form: a two-choice selector (stay at home or
 * password) and, below it, an expandable area that depends on the chosen type.
 * AddressEntranceContent does not keep the data itself. It reads AddressEntranceData and reports
 * every change through callbacks, so the UI changes only when the caller passes back an updated
 * AddressEntranceData. Passwords are not typed here: a password row's button starts
 * EntranceActivity, and a RESULT_OK reply carrying an "EXTRA_COMMENT" string is forwarded to
 * onPublicPwdChange or onPrivatePwdChange. The boolean inputs scrollIntoView, stayHomeScroll,
 * stayHomeFocus and pwdScroll each trigger a one-shot scroll or focus effect, which then calls the
 * shared onGuideAction callback.
 */
package address

import app.common.getPassword
import app.address.AddressEntranceData
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.component.button.ButtonSize
import app.component.button.ButtonStyle
import app.component.button.PrinovoButton
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit
import kotlinx.coroutines.delay
import kr.co.prinovo.user.presentation.view.address.EntranceActivity
import app.ui.notice.Notice
import app.res2.DrawableRes
import app.res2.StringResources
import app.sectiontitle.CDSSectionTitle
import app.sectiontitle.CDSSectionTitleState
import app.sectiontitle.TitleSize
import sectionfield.trailingcell.preview.SelectionCell
import sectionfield.trailingcell.preview.ChangeOneRoomRegularUiState
import textfield.CDSTextArea
import textfield.CDSTextAreaState
import app.theme2.AppTheme

/**
 * Picks one of three layouts from entranceType. UNKNOWN with showInputNotice shows a notice and a
 * spacer. STAY_AT_HOME shows the guide radio list, and PWD shows the two password rows. With
 * UNKNOWN and showInputNotice false, the else branch runs but draws an empty column, because every
 * inner block is gated on a type other than UNKNOWN.
 */
@Composable
fun AddressEntranceContent(
    addressEntranceData: AddressEntranceData,
    guideErrorText: String?,
    etcGuideText: String?,
    pwdErrorText: String?,
    modifier: Modifier = Modifier,
    showInputNotice: Boolean = true,
    scrollIntoView: Boolean = false,
    stayHomeScroll: Boolean = false,
    stayHomeFocus: Boolean = false,
    pwdScroll: Boolean = false,

    onEntranceTypeChange: (AddressEntranceData.EntranceType) -> Unit = {},
    onGuideTypeChange: (AddressEntranceData.EntranceGuideType) -> Unit = {},
    onGuideTextChange: (String?) -> Unit = {},
    onPublicPwdChange: (String) -> Unit = {},
    onPrivatePwdChange: (String) -> Unit = {},

    // 1회성 동작 실행 (포커스, 스크롤 등)
    onGuideAction: () -> Unit = {}
) {

    // Read here because the password-row click lambdas run outside composition, where LocalContext
    // cannot be read, and they need a Context to build the EntranceActivity intent.
    val context = LocalContext.current

    // remember keeps the same requester across recompositions, so the requester attached to the
    // outer Column is the one the effect below calls.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // scrollIntoView가 true이면 화면에 보이도록 스크롤한 뒤 1회 실행
    LaunchedEffect(scrollIntoView) {
        // The effect restarts only when scrollIntoView changes, so a flag that stays true does not
        // scroll again on recomposition. For example, false→true scrolls once, and true→true does
        // nothing. onGuideAction runs after the suspending bringIntoView call returns.
        if (scrollIntoView) {
            bringIntoViewRequester.bringIntoView()
            onGuideAction()
        }
    }

    // 공용 비밀번호
    val publicPwdLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            handleCommentResult(onPublicPwdChange, result)
        }
    )

    // 개인 비밀번호
    val privatePwdLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            handleEntranceResult(onPrivatePwdChange, result)
        }
    )

    // animateContentSize with a 300 ms tween animates the height change when the notice is
    // replaced by an expanded section or a section collapses. The requester attached here is the
    // one scrollIntoView drives, so the whole section is scrolled into view.
    Column(
        modifier = modifier
            .animateContentSize(animationSpec = tween(300))
            .bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.Top,
    ) {
        // Rebuilt each composition from the current entranceType. STAY_AT_HOME marks the first
        // item as selected, PWD marks the second, and UNKNOWN marks neither. The stay-home item is
        // first in the list passed to the selector.
        val entranceItems = listOf(
            AddressDetailSelectableItemData(
                imageRes = DrawableRes.ic_stayathome_wbg_s48,
                name = stringResource(StringResources.txt_stay_home),
                isSelected = addressEntranceData.entranceType == AddressEntranceData.EntranceType.STAY_AT_HOME
            ),
            AddressDetailSelectableItemData(
                imageRes = DrawableRes.ic_pwd_wbg_s48,
                name = stringResource(StringResources.txt_pwd),
                isSelected = addressEntranceData.entranceType == AddressEntranceData.EntranceType.PWD
            )
        )
        AddressDetailSelectableItemList(
            itemList = entranceItems,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The selector hands back the tapped item, and onEntranceTypeSelected converts it to
            // an EntranceType by its imageRes before calling onEntranceTypeChange.
            onEntranceTypeSelected(onEntranceTypeChange, it)
        }

        // Both conditions are needed. With showInputNotice false, an UNKNOWN type falls through to
        // the else branch, which then draws nothing.
        if (addressEntranceData.entranceType == AddressEntranceData.EntranceType.UNKNOWN && showInputNotice) {
            Notice(
                text = stringResource(StringResources.notice_input_entrance),
                modifier = Modifier.padding(start = 24.dp)
            )
            Spacer(Modifier.height(24.dp))
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                // The divider and its 8 dp gap appear only once a type is chosen, separating the
                // selector from the expanded content.
                if (addressEntranceData.entranceType != AddressEntranceData.EntranceType.UNKNOWN) {
                    CDSDivider(
                        modifier = Modifier.fillMaxWidth(),
                        config = DividerConfig(
                            scrollUnit = ScrollUnit.LINE,
                            pageMarginType = PageMarginType.PAGE
                        )
                    )

                    Spacer(Modifier.height(8.dp))
                }

                // stayHomeScroll becomes showEtc, which scrolls this block into view.
                // stayHomeFocus becomes focusEtc, which focuses the ETC text area once it is
                // visible. Both report back through onGuideAction.
                if (addressEntranceData.entranceType == AddressEntranceData.EntranceType.STAY_AT_HOME) {
                    AddressEntranceStayHomeExpendableContent(
                        modifier = Modifier.fillMaxWidth(),
                        showEtc = stayHomeScroll,
                        focusEtc = stayHomeFocus,
                        entranceHomeGuide = addressEntranceData.entranceHomeGuide,
                        selectedStayHomeGuideType = addressEntranceData.selectedStayHomeGuideType,
                        guideErrorText = guideErrorText,
                        etcGuideText = etcGuideText,
                        onGuideTypeChange = onGuideTypeChange,
                        onEtcGuideChange = onGuideTextChange,
                        onAction = onGuideAction
                    )
                }

                if (addressEntranceData.entranceType == AddressEntranceData.EntranceType.PWD) {
                    // These row callbacks do not change data directly. Each opens EntranceActivity
                    // through its matching launcher, with an intent built from the stored password
                    // in addressEntranceData. The new value arrives later through
                    // handleCommentResult or handleEntranceResult.
                    AddressEntrancePwdExpendableContent(
                        modifier = Modifier.fillMaxWidth(),
                        scroll = pwdScroll,
                        publicPwd = addressEntranceData.publicPwd,
                        privatePwd = addressEntranceData.privatePwd,
                        pwdErrorText = pwdErrorText,
                        onPublicPwdChange = {
                            launchPublicPwdEntrance(publicPwdLauncher, context, addressEntranceData, it)
                        },
                        onPrivatePwdChange = {
                            launchPrivatePwdEntrance(privatePwdLauncher, context, addressEntranceData, it)
                        },
                        onPrivatePwdFocus = onGuideAction
                    )
                }

            }
        }
    }
}

/**
 * Shows a public and a private password row. When scroll switches to true, the section is scrolled
 * into view, and onPrivatePwdFocus is called after the scroll request returns.
 */
@Composable
fun AddressEntrancePwdExpendableContent(
    modifier: Modifier = Modifier,
    scroll: Boolean = false,
    publicPwd: String? = null,
    privatePwd: String? = null,
    pwdErrorText: String? = null,

    onPublicPwdChange: (String?) -> Unit = {},
    onPrivatePwdChange: (String?) -> Unit = {},
    // 1회성 동작 실행
    onPrivatePwdFocus: () -> Unit = {},
) {
    // BringIntoViewRequester 생성
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    LaunchedEffect(scroll) {
        if (scroll) {
            bringIntoViewRequester.bringIntoView()
            onPrivatePwdFocus()
        }
    }

    Column(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.Top,
    ) {
        // The error line appears only for non-null, non-blank text and is right-aligned above the
        // rows. An empty string or spaces hide it.
        if (!pwdErrorText.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .padding(top = 16.dp, end = 24.dp)
                    .align(Alignment.End),
                text = pwdErrorText,
                color = AppTheme.color.textError,
                style = AppTheme.font.B3_R
            )
        }

        // Each stored password is passed through getPassword before display. A null password stays
        // null, so the row shows its empty state.
        AddressEntrancePwdOption(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(StringResources.title_public_pwd),
            text = publicPwd?.let(::getPassword),
            onChange = onPublicPwdChange
        )
        AddressEntrancePwdOption(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(StringResources.title_private_pwd),
            text = privatePwd?.let(::getPassword),
            onChange = onPrivatePwdChange
        )

        Spacer(Modifier.height(8.dp))
    }
}


/**
 * One password row: the title and value sit on the left and take the free width through
 * weight(1f), with a small lined button on the right.
 */
@Composable
fun AddressEntrancePwdOption(
    title: String,
    modifier: Modifier = Modifier,
    text: String? = null,
    onChange: (String?) -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            CDSSectionTitle(
                state = CDSSectionTitleState(
                    titleText = title,
                    titleType = TitleSize.SMALL,
                )
            )

            // A null or blank value is replaced by a 14 dp spacer, so the row keeps some height
            // under the title when no value is set.
            if (!text.isNullOrBlank()) {
                Text(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                    text = text,
                    style = AppTheme.font.B1_R
                )
            } else {
                Spacer(Modifier.height(14.dp))
            }
        }
        // The label follows the same blank test as the value: common_input when there is no value,
        // common_change otherwise. A click passes the displayed text, which is the getPassword
        // output rather than the raw stored password.
        PrinovoButton(
            size = ButtonSize.SMALL,
            style = ButtonStyle.LINED_SECONDARY,
            modifier = Modifier
                .padding(top = 12.dp, end = 24.dp),
            text = stringResource(
                if (text.isNullOrBlank())
                    StringResources.common_input
                else
                    StringResources.common_change
            ),
            enabled = true,
            onClick = { onChange(text) }
        )
    }
}


/**
 * Shows a titled radio list of every EntranceGuideType, plus a text area that expands only when
 * ETC is selected. showEtc drives scrolling and focusEtc drives focusing, and both report
 * completion through onAction.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AddressEntranceStayHomeExpendableContent(
    modifier: Modifier = Modifier,
    showEtc: Boolean = false,
    focusEtc: Boolean = false,              // ETC일 때 포커스 주기
    entranceHomeGuide: TextFieldState? = null,
    selectedStayHomeGuideType: AddressEntranceData.EntranceGuideType? = null,
    guideErrorText: String? = null,
    etcGuideText: String? = null,

    onGuideTypeChange: (AddressEntranceData.EntranceGuideType) -> Unit = {},
    onEtcGuideChange: (String?) -> Unit = {},
    // 1회성 동작 실행(스크롤 등)
    onAction: () -> Unit = {}
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Attached to the text area below through focusRequester. requestFocus is called only from
    // inside the AnimatedVisibility content, after the area has appeared.
    val etcFocusRequester = remember { FocusRequester() }

    // showEtc가 true이면 화면에 보이도록 스크롤한 뒤 1회 실행
    LaunchedEffect(showEtc) {
        // Follows the same keyed-on-flag pattern as the outer section: the body runs once per
        // false→true change of showEtc.
        if (showEtc) {
            bringIntoViewRequester.bringIntoView()
            onAction()
        }
    }

    Column(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.Top,
    ) {
        CDSSectionTitle(
            state = CDSSectionTitleState(
                titleText = stringResource(StringResources.title_stay_home_guide),
                titleType = TitleSize.SMALL,
            ),
            content = {
                if (guideErrorText != null) {
                    // Unlike the password error, this shows for any non-null guideErrorText,
                    // including an empty string.
                    Text(
                        text = guideErrorText,
                        color = AppTheme.color.textError,
                        style = AppTheme.font.Label3_R
                    )
                }
            }
        )
        Spacer(Modifier.height(8.dp))

        // Creates one radio cell per EntranceGuideType, in declaration order. A cell is checked
        // only when it equals selectedStayHomeGuideType, so a null selection leaves every cell
        // unchecked. A tap reports the type without changing any local state.
        for (type in AddressEntranceData.EntranceGuideType.entries) {
            SelectionCell(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(type.titleRes),
                checked = type == selectedStayHomeGuideType,
                type = ChangeOneRoomRegularUiState.Radio,
                onClick = { onGuideTypeChange(type) }
            )
        }

        // ETC 선택 시에만 입력 UI 노출 + 포커스 트리거
        AnimatedVisibility(
            selectedStayHomeGuideType == AddressEntranceData.EntranceGuideType.ETC
        ) {
            // 완전히 보이는 상태이고 focusEtc이면 스크롤 후 잠시 뒤 포커스 요청
            LaunchedEffect(this@AnimatedVisibility.transition.currentState, focusEtc) {
                // currentState becomes Visible only after the enter transition finishes, so focus
                // is not requested while the area is still expanding. Keying on it and on focusEtc
                // reruns this check when either changes. The 100 ms delay separates the scroll
                // request from the focus request, and onAction fires after both.
                if (this@AnimatedVisibility.transition.currentState == EnterExitState.Visible && focusEtc) {
                    bringIntoViewRequester.bringIntoView()
                    delay(100)
                    etcFocusRequester.requestFocus()
                    onAction()
                }
            }

            // When entranceHomeGuide is null, an empty TextFieldState is supplied. Input is capped
            // at 200 characters with a visible counter. etcGuideText is the area's own error text,
            // separate from guideErrorText in the title.
            CDSTextArea(
                state = CDSTextAreaState(
                    placeholder = stringResource(StringResources.hint_stay_home_etc_guide),
                    inputText = entranceHomeGuide ?: TextFieldState(),
                    errorText = etcGuideText,
                    maxLength = 200,
                    hasCounter = true
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(etcFocusRequester)
                    .padding(top = 8.dp, bottom = 16.dp)
                    .padding(horizontal = 24.dp),
                onTextChanged = onEtcGuideChange,
            )
        }

        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Forwards a password returned to the public-password launcher, but only on RESULT_OK and only
 * when the result Intent exists and holds a string under "EXTRA_COMMENT". A cancel, missing data
 * or missing extra calls nothing, so the stored value stays as it was.
 */
private fun handleCommentResult(
    onComment: (String) -> Unit,
    result: ActivityResult
) {
    if (result.resultCode == Activity.RESULT_OK) {
        result.data
            ?.getStringExtra("EXTRA_COMMENT")
            ?.let { returnedText ->
                onComment(returnedText)
            }
    }
}

/**
 * Applies the same rule as handleCommentResult to the private-password launcher's result: only a
 * RESULT_OK reply with an "EXTRA_COMMENT" string reaches onComment.
 */
private fun handleEntranceResult(
    onComment: (String) -> Unit,
    result: ActivityResult
) {
    if (result.resultCode == Activity.RESULT_OK) {
        result.data
            ?.getStringExtra("EXTRA_COMMENT")
            ?.let { returnedText ->
                onComment(returnedText)
            }
    }
}

/**
 * Maps a tapped selector item to an EntranceType by its icon resource. The stay-home icon gives
 * STAY_AT_HOME, and any other icon gives PWD, so UNKNOWN is never produced here.
 */
private fun onEntranceTypeSelected(
    onSelect: (AddressEntranceData.EntranceType) -> Unit,
    item: AddressDetailSelectableItemData
) {
    val selectType = when (item.imageRes) {
        DrawableRes.ic_stayathome_wbg_s48 ->
            AddressEntranceData.EntranceType.STAY_AT_HOME
        else ->
            AddressEntranceData.EntranceType.PWD
    }
    onSelect(selectType)
}

/**
 * Opens EntranceActivity in PUBLIC mode, seeded with the nullable stored public password from
 * addressEntranceData. The reply returns through publicPwdLauncher to handleCommentResult.
 */
private fun launchPublicPwdEntrance(
    publicPwdLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    addressEntranceData: AddressEntranceData,
    currentText: String?
) {
    val editOptionIntent = EntranceActivity.newIntent(
        context,
        EntranceActivity.EntranceType.PUBLIC,
        addressEntranceData.publicPwd
    )
    publicPwdLauncher.launch(editOptionIntent)
}


/**
 * Opens EntranceActivity in PRIVATE mode, seeded with the stored private password. The reply
 * returns through privatePwdLauncher to handleEntranceResult.
 */
private fun launchPrivatePwdEntrance(
    privatePwdLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    addressEntranceData: AddressEntranceData,
    currentText: String?
) {
    val editOptionIntent = EntranceActivity.newIntent(
        context,
        EntranceActivity.EntranceType.PRIVATE,
        addressEntranceData.privatePwd
    )
    privatePwdLauncher.launch(editOptionIntent)
}
