/*
 * Shows the result screen after a gift purchase. GiftSuccessScreen reads state from
 * GiftSuccessViewModel, picks a title and a button layout, and draws them through the stateless
 * GiftSuccessContent. Button taps do not navigate directly: each one submits a GiftSuccessAction
 * to the view model. The screen then handles GiftSuccessEffect events from viewModel.viewEvent,
 * which can navigate, pass share contents to sendKakaoTalkMsg, or copy a link and show a snackbar.
 * Control therefore runs from a tap to an action, then an effect, then a caller callback.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.success

import app.common.sendKakaoTalkMsg
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.prinovo.common.base.collectViewEvent
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import app.button.buttongroup.CDSHorizontalButtonGroup
import app.button.buttongroup.HorizontalButtonGroupConfig
import app.button.buttongroup.CDSMixedButtonGroup
import app.button.buttongroup.MixedButtonGroupState
import app.res2.DrawableRes
import app.res2.StringResources
import app.chat3.showSnackbar

/**
 * A stateless layout that holds no state of its own and hands every tap to the matching lambda
 * parameter. It shows an illustration, the title and a fixed description centered above a bottom
 * action bar.
 */
@Composable
fun GiftSuccessContent(
    title: String,
    sentToMe: Boolean,
    onClickShareKakao: () -> Unit,
    onClickShareByLink: () -> Unit,
    onClickSentBox: () -> Unit,
    onClickRegisterGift: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SpaceBetween, together with the weighted Box below, keeps CDSBottomActionView pinned to the
    // bottom edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this box all the height left over once the action view is measured, and
        // Alignment.Center centers the illustration block inside that space.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = DrawableRes.ic_gift_success),
                    contentDescription = null,
                    modifier = Modifier.size(width = 130.dp, height = 156.dp)
                )
                Spacer(modifier = Modifier.height(40.dp))
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    style = AppTheme.font.HD5_B,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Only the title changes with the mode; this description string is the same for
                // both layouts.
                Text(
                    text = stringResource(StringResources.desc_pay_success),
                    color = AppTheme.color.textSupport,
                    style = AppTheme.font.B2_R,
                    textAlign = TextAlign.Center,
                )
                // This spacer sits inside the centered column, so the visible content ends up 12dp
                // above the box's true center.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
        CDSBottomActionView(
            state = CDSBottomActionViewState(
                contentArea = {
                    if (sentToMe) {
                        CDSHorizontalButtonGroup(
                            onClickLeftButton = onClickSentBox,
                            onClickRightButton = onClickRegisterGift,
                            config = HorizontalButtonGroupConfig(
                                leftButton = ButtonState(
                                    buttonType = ButtonType.FixedLgRect,
                                    normalColor = ButtonVariant.OutlinedSecondary,
                                    labelText = stringResource(StringResources.btn_sent_box)
                                ),
                                rightButton = ButtonState(
                                    buttonType = ButtonType.FixedLgRect,
                                    labelText = stringResource(StringResources.txt_register_gift)
                                ),
                            ),
                        )
                    } else {
                        CDSMixedButtonGroup(
                            state = MixedButtonGroupState(
                                topLeftButton = ButtonState(
                                    buttonType = ButtonType.FixedLgRect,
                                    normalColor = ButtonVariant.OutlinedSecondary,
                                    labelText = stringResource(StringResources.txt_share_kakao_talk)
                                ),
                                topRightButton = ButtonState(
                                    buttonType = ButtonType.FixedLgRect,
                                    normalColor = ButtonVariant.OutlinedSecondary,
                                    labelText = stringResource(StringResources.txt_share_by_link)
                                ),
                                bottomButton = ButtonState(
                                    buttonType = ButtonType.FixedLgRect,
                                    normalColor = ButtonVariant.Primary,
                                    labelText = stringResource(StringResources.btn_sent_box)
                                ),
                            ),
                            onClickTopLeftButton = onClickShareKakao,
                            onClickTopRightButton = onClickShareByLink,
                            onClickBottomButton = onClickSentBox,
                        )
                    }
                }
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Passes sentToMe = false, so the preview renders the three-button share layout with no-op
 * callbacks.
 */
@Composable
@Preview
fun GiftSuccessContentPrev() {
    PrinoVoTheme {
        GiftSuccessContent(
            title = "OO님에게 기프티콘을 보냈어요!",
            sentToMe = false,
            onClickShareKakao = {},
            onClickShareByLink = {},
            onClickSentBox = {},
            onClickRegisterGift = {}
        )
    }
}


/**
 * 기프티콘 구매 완료 화면
 */
@Composable
fun GiftSuccessScreen(
    viewModel: GiftSuccessViewModel,
    modifier: Modifier = Modifier,
    onClickSentBox: () -> Unit,
    onClickRegisterGift: (Int) -> Unit,
) {
    // collectAsState recomposes the screen whenever the view model's state emits, so the title and
    // layout always follow the latest isSentToMe and receiverName.
    val appState by viewModel.state.collectAsState()
    // The context, clipboard and view are read here during composition so that the effect handler
    // below can use them.
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val view = LocalView.current
    viewModel.viewEvent.collectViewEvent { viewEvent ->
        when (viewEvent) {
            // A sent-box tap reaches the caller's onClickSentBox only after the view model answers
            // ClickMoveToCalleTec with this effect.
            GiftSuccessEffect.MoveToCalleTec -> {
                onClickSentBox()
            }

            is GiftSuccessEffect.ShareKakaoMessage -> {
                sendKakaoTalkMsg(context, viewEvent.kakaoShareContents)
            }

            is GiftSuccessEffect.CopyLink -> {
                // The link is copied to the clipboard first, then a snackbar built from
                // txt_link_copy_complete confirms the copy.
                clipboard.setText(
                    annotatedString = AnnotatedString(viewEvent.shareUrl)
                )
                showSnackbar(
                    view, context.getString(StringResources.txt_link_copy_complete)
                )
            }

            is GiftSuccessEffect.MoveToRegisterGift -> {
                // The gift id comes from the effect itself, not from appState, and is handed to
                // the caller's onClickRegisterGift(Int).
                onClickRegisterGift(viewEvent.giftId)
            }
        }
    }
    // In the to-me mode the title is a fixed string. Otherwise txt_pay_success_to_other is
    // formatted with receiverName, so a receiverName of "Kim" fills its single format argument.
    val title = if (appState.isSentToMe) {
        stringResource(StringResources.title_pay_success_to_me)
    } else {
        stringResource(StringResources.txt_pay_success_to_other, appState.receiverName)
    }
    // Each content callback maps to exactly one GiftSuccessAction. navigationBarsPadding is added
    // to the caller's modifier so the bottom buttons stay clear of the system navigation bar.
    GiftSuccessContent(
        title = title,
        sentToMe = appState.isSentToMe,
        onClickShareKakao = {
            viewModel.submitViewModelAction(GiftSuccessAction.ClickSendKakaoShareMessage)
        },
        onClickShareByLink = {
            viewModel.submitViewModelAction(GiftSuccessAction.ClickShareLink)
        },
        onClickSentBox = {
            viewModel.submitViewModelAction(GiftSuccessAction.ClickMoveToCalleTec)
        },
        onClickRegisterGift = {
            viewModel.submitViewModelAction(GiftSuccessAction.ClickRegisterGift)
        },
        modifier = modifier.navigationBarsPadding(),
    )
}
