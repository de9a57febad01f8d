/*
 * Builds the account-unregister screen in Compose: a title, a description with a highlighted part,
 * rows for remaining points, coupons and mileage, a reason list, a warning line and a bottom
 * unregister button. UnregisterScreen collects UnregisterViewModel state and passes it down to
 * UnregisterContent. Each user callback goes back up as a DialogAction submitted to the view
 * model. One-off effects from viewModel.viewEvent open dialogs: an unregister confirmation, a
 * success path through SocialLoginManager then SplashActivity, and error dialogs chosen by the
 * type and code of the exception. A vibration effect is also handled there. Apart from the scroll
 * position and the warning text layout, the screen keeps no state of its own.
 */
package app.dialog

import app.util.vibrate
import app.util.findActivity
import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.common2.textCenterAlignment
import app.di.dialog.DialogHelper
import app.dialog2.DialogContent
import app.event.AppEventBus
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.StringResources
import app.schedule2.ManagerEvent
import app.theme2.AppTheme
import app.util.toCommaString
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.largetitle.CDSLargeTitle
import designsystem.largetitle.ButtonItem
import designsystem.largetitle.CDSLargeTitleViewState
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.main.MainTab
import kr.co.prinovo.user.presentation.view.splash.SocialLoginManager
import kr.co.prinovo.user.presentation.view.splash.SplashActivity
import print.layout.CDSDivider
import print.layout.DividerConfig
import print.layout.PageMarginType
import print.layout.ScrollUnit

/**
 * Represents the UI for an unregister account remain data item.
 * 계정 탈퇴 화면에서 남은 데이터 항목을 표시하는 UI 컴포넌트입니다.
 */
@Composable
fun UnRegisterAccountRemainData(
    name: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = AppTheme.color.textAccent
) {
    // The unnamed second argument is the vertical padding, so each row gets 24dp at the sides and
    // 22dp above and below. spacedBy keeps 24dp between the label and the value.
    Row(
        modifier = modifier.padding(horizontal = 24.dp, 22.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the label all the width the value does not use. The value then sits at
        // the right edge at its natural width, and a long label wraps instead of pushing the value
        // out.
        Text(
            text = name,
            modifier = Modifier.weight(1f),
            style = AppTheme.font.Label1_R
        )
        Text(
            text = value,
            color = valueColor,
            style = AppTheme.font.Label1_SB
        )
    }
}

/**
 * Displays a description of the account deletion process.
 * 계정 삭제 프로세스에 대한 설명을 표시합니다.
 */
@Composable
fun UnregisterDescription(
    modifier: Modifier = Modifier
) {
    // The highlight is located by text search, not by fixed offsets, so it follows whatever the
    // resource contains.
    val description = buildAnnotatedString {
        val descriptionString = stringResource(StringResources.desc_unregister)
        val highlightString = stringResource(StringResources.desc_unregister_highlight)
        // The appended text comes from the same resource as descriptionString, so the offsets
        // found in descriptionString line up with the builder's text.
        append(stringResource(StringResources.desc_unregister))
        // indexOf finds the first match only. For example, description "A B C" with highlight "B"
        // gives start 2 and end 3. If the highlight text is not in the description, the result is
        // -1, no style is added and the text shows entirely in textSecondary.
        val highlightStartIndex = descriptionString.indexOf(highlightString)
        if (highlightStartIndex != -1) {
            addStyle(
                style = SpanStyle(
                    color = AppTheme.color.textError
                ),
                start = highlightStartIndex,
                end = highlightStartIndex + highlightString.length
            )
        }
    }
    Text(
        text = description,
        modifier = modifier,
        color = AppTheme.color.textSecondary,
        style = AppTheme.font.B2_R
    )
}

/**
 * Displays the main content of the unregister screen.
 * 탈퇴 화면의 메인 콘텐츠를 표시합니다.
 */
@Composable
fun UnregisterContent(
    state: UnregisterState,
    onClickReason: (UnregisterReason) -> Unit,
    onClickButton: () -> Unit,
    onServiceNotFoundReasonChanged: () -> Unit,
    onEtcChanged: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Children are laid out top to bottom in this order. The bottom button is the last child,
    // inside the same column as the rest.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CDSLargeTitle(
            state = CDSLargeTitleViewState(
                titleText = stringResource(StringResources.title_unregister),
                titleColor = ButtonItem.STANDARD
            )
        )
        UnregisterDescription(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp, bottom = 24.dp)
        )
        // The three amount rows follow one pattern: a comma-formatted number goes into a format
        // string, and the color is accent only when the amount is above zero. For example,
        // remainPoint 0 shows in textSupport, while 1200 shows as "1,200" in textAccent.
        UnRegisterAccountRemainData(
            name = stringResource(StringResources.txt_remain_point),
            value = stringResource(
                StringResources.txt_point,
                state.remainPoint.toCommaString()
            ),
            valueColor = if (state.remainPoint > 0) {
                AppTheme.color.textAccent
            } else {
                AppTheme.color.textSupport
            }
        )
        UnRegisterAccountRemainData(
            name = stringResource(StringResources.txt_remain_coupon),
            value = stringResource(
                StringResources.txt_coupon_count,
                state.remainCouponSize.toCommaString()
            ),
            valueColor = if (state.remainCouponSize > 0) {
                AppTheme.color.textAccent
            } else {
                AppTheme.color.textSupport
            }
        )
        // Mileage is read from the nested remainMileageAmount, unlike points and coupons, which
        // are read directly from state.
        UnRegisterAccountRemainData(
            name = stringResource(StringResources.txt_remain_mileage),
            value = stringResource(
                StringResources.txt_mileage,
                state.remainMileage.remainMileageAmount.toCommaString()
            ),
            valueColor = if (state.remainMileage.remainMileageAmount > 0) {
                AppTheme.color.textAccent
            } else {
                AppTheme.color.textSupport
            }
        )
        CDSDivider(
            config = DividerConfig(
                scrollUnit = ScrollUnit.SECTION,
                pageMarginType = PageMarginType.FULL
            )
        )
        // The reason list gets the whole state plus the three reason callbacks unchanged.
        // Selection and the text fields are driven only by state from the view model.
        UnregisterReasonListContent(
            state = state,
            onClick = onClickReason,
            onServiceNotFoundReasonChanged = onServiceNotFoundReasonChanged,
            onEtcChanged = onEtcChanged
        )
        UnregisterWarningMessageContent(
            modifier = Modifier.fillMaxWidth()
        )

        // The unregister button only reports the click. Whether a confirmation dialog follows is
        // decided by the view model through the ShowConfirmUnregisterDialog effect.
        CDSBottomActionView(
            state = CDSBottomActionViewState(
                contentArea = {
                    CDSFillButton(
                        state = ButtonState(
                            buttonType = ButtonType.FixedLgRect,
                            labelText = stringResource(StringResources.unregister)
                        ),
                        onClick = onClickButton
                    )
                }
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Main screen for account unregistration.
 * Handles user interactions and displays the account unregistration UI.
 *
 * 계정 탈퇴를 위한 메인 화면입니다.
 * 사용자 상호작용을 처리하고 계정 탈퇴 UI를 표시합니다.
 */
@Composable
fun UnregisterScreen(
    viewModel: UnregisterViewModel
) {
    // State is collected only while the lifecycle is active. Reading state.value below makes the
    // content recompose on every new state.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    /**
     * Handles UI events such as showing dialogs and navigation.
     *
     * 다이얼로그 표시 및 네비게이션과 같은 UI 이벤트 처리.
     */
    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when (viewEvent) {
            // 사용자가 탈퇴 확인 시 계정 탈퇴 요청을 처리합니다.
            is UnregisterEffect.ShowConfirmUnregisterDialog -> {
                // OK submits RequestUnregister and then closes the dialog. The result of the
                // request does not come back here; it arrives later as HandleSuccessUnRegister or
                // HandleUnregisterCheckException.
                val dialog = ConfirmDialog(context).apply {
                    setOkClickListener {
                        viewModel.submitViewModelAction(
                            DialogAction.RequestUnregister
                        )
                        dismiss()
                    }
                    setDialogMessage(StringResources.confirm_unregister)
                    setOkButtonColorList(StringResources.unregister, ColorResources.Text_Error)
                    setCheckBox(true)
                }
                dialog.show()
            }

            // 탈퇴 성공 시 사용자에게 성공 메시지를 보여주고 스플래시 화면으로 이동합니다.
            is UnregisterEffect.HandleSuccessUnRegister -> {
                // The success dialog is built inside the block passed to unRegister, so it appears
                // only when SocialLoginManager runs that block. Its positive action starts
                // SplashActivity with true as the second argument.
                SocialLoginManager.unRegister(
                    context = context,
                    block = {
                        DialogHelper.showCommon(
                            context = context,
                            content = DialogContent(
                                descriptionRes = StringResources.title_success_unregister
                            ),
                            onPositive = {
                                context.startActivity(
                                    SplashActivity.newIntent(context, true)
                                )
                            }
                        )
                    }
                )
            }

            // 탈퇴 실패 시 오류 메시지를 표시합니다.
            is UnregisterEffect.HandleUnregisterCheckException -> {
                // One dialog is built and then configured by the branches below according to the
                // exception. It is shown once at the end, whichever branch ran.
                val dialog = ConfirmDialog(context)
                when (viewEvent.throwable) {
                    // 서버 응답 예외 처리
                    is ResponseException -> {
                        // The server message becomes the dialog text, with an empty string when
                        // the message is null. The -500 branch later replaces this text.
                        dialog.setDialogMessage(
                            viewEvent.throwable.message.orEmpty()
                        )
                        // Codes not listed here keep only the server message. No listener, button,
                        // cancel or checkbox settings are applied to them.
                        when (viewEvent.throwable.code) {
                            500 -> {
                                // Code 500: OK posts an IndexEvent for the schedule tab, then
                                // finishes the host activity with RESULT_OK. If findActivity
                                // returns null, only the event is posted and the activity stays
                                // open.
                                dialog.setOkClickListener {
                                    AppEventBus.post(
                                        ManagerEvent.IndexEvent(
                                            MainTab.ScheduleTab.index
                                        )
                                    )
                                    context.findActivity()?.apply {
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    }
                                }
                                dialog.setOkButton(
                                    StringResources.button_go_schedule,
                                    ColorResources.Text_Accent
                                )
                                dialog.setCheckBox(false)
                            }
                            501 -> {
                                // Code 501: OK opens ChatListActivity and then dismisses the
                                // dialog, leaving this screen in place underneath.
                                dialog.setOkClickListener {
                                    context.startActivity(
                                        ChatListActivity.newIntent(context)
                                    )
                                    dialog.dismiss()
                                }
                                dialog.setOkButton(
                                    StringResources.customer_center,
                                    ColorResources.Text_Accent
                                )
                                dialog.setCheckBox(false)
                            }
                            502 -> {
                                // Code 502: the dialog repeats the confirmation flow, with the
                                // unregister label in the error color, checkbox shown, and
                                // RequestUnregister submitted again on OK.
                                dialog.setOkClickListener {
                                    viewModel.submitViewModelAction(
                                        DialogAction.RequestUnregister
                                    )
                                    dialog.dismiss()
                                }
                                dialog.setOkButtonColorList(
                                    StringResources.unregister,
                                    ColorResources.Text_Error
                                )
                                dialog.setCheckBox(true)
                            }
                            // -500: 재시도 케이스
                            -500 -> {
                                // Here the server message is replaced with the retry text. OK only
                                // closes the dialog and the cancel button is hidden, so the user
                                // stays on this screen.
                                dialog.setDialogMessage(StringResources.title_retry)
                                dialog.setOkClickListener {
                                    dialog.dismiss()
                                }
                                dialog.setOkButton(
                                    StringResources.common_ok,
                                    ColorResources.Text_Accent
                                )
                                dialog.setCancelShow(false)
                                dialog.setCheckBox(false)
                            }
                        }
                    }
                    // 그 외 예외 처리
                    else -> {
                        // Exceptions that are not ResponseException go through setMessage with the
                        // raw message, which may be null. They get a single OK button that closes
                        // the dialog.
                        dialog.setMessage(viewEvent.throwable.message)
                        dialog.setOkClickListener {
                            dialog.dismiss()
                        }
                        dialog.setOkButton(StringResources.common_ok, ColorResources.Text_Accent)
                        dialog.setCancelShow(false)
                        dialog.setCheckBox(false)
                    }
                }
                dialog.show()
            }

            // 진동 효과를 실행합니다.
            UnregisterEffect.Vibrate -> {
                // The only effect that does not open a dialog. It passes 100 to the vibrate
                // extension.
                context.vibrate(100)
            }
        }
    }

    // imePadding comes before verticalScroll, so the scroll area shrinks above the keyboard.
    // navigationBarsPadding comes after it, so that inset is applied to the scrolled content.
    val modifier = Modifier
        .fillMaxSize()
        .imePadding()
        .verticalScroll(rememberScrollState())
        .navigationBarsPadding()

    // Each callback maps to exactly one DialogAction. The screen itself changes no state in
    // response to these events.
    UnregisterContent(
        state = state.value,
        modifier = modifier,
        // 사유 선택 시 선택한 사유를 전달합니다.
        onClickReason = { selectedReason ->
            viewModel.submitViewModelAction(
                DialogAction.OnClickReason(
                    reason = selectedReason
                )
            )
        },
        // 하단 탈퇴 버튼 클릭 이벤트를 전달합니다.
        onClickButton = {
            viewModel.submitViewModelAction(
                DialogAction.OnClickButton
            )
        },
        // 서비스 미발견 사유 변경 시 상태 업데이트 하는 함수
        onServiceNotFoundReasonChanged = {
            viewModel.submitViewModelAction(
                DialogAction.UpdateServiceNotFoundReason
            )
        },
        // 기타 사유 text 변경 시마다 상태 업데이트 하는 함수
        onEtcChanged = {
            viewModel.submitViewModelAction(
                DialogAction.UpdateEtcReason
            )
        }
    )
}

/**
 * Displays the warning message content for the unregister screen.
 *
 * 탈퇴 화면의 경고 메시지 콘텐츠를 표시합니다.
 */
@Composable
fun UnregisterWarningMessageContent(modifier: Modifier = Modifier) {
    // Holds the last text layout of the warning. It starts as null, so the first frame aligns the
    // icon with textCenterAlignment(null).
    val value = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on the layout result, the alignment is recomputed whenever onTextLayout stores a new
    // result. That means the icon can move after the first layout pass.
    val alignment = remember(value.value) {
        textCenterAlignment(value.value)
    }
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The bullet icon is decorative, so contentDescription is null. Its vertical position
        // comes from the alignment computed above.
        Icon(
            painter = painterResource(DrawableRes.ic_singledot_s16),
            contentDescription = null,
            modifier = Modifier.align(alignment),
            tint = AppTheme.color.textSupport
        )
        // onTextLayout writes each layout result into the remembered state. This triggers the
        // recomposition that updates the icon's alignment.
        Text(
            text = stringResource(StringResources.warning_unregister),
            color = AppTheme.color.textSupport,
            style = AppTheme.font.B3_R,
            onTextLayout = {
                value.value = it
            }
        )

    }
}
