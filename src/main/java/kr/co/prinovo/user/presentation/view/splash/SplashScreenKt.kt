/*
 * Drives the splash screen: it shows the social login buttons, a tooltip over the last-used
 * button, and an optional update progress bar. It also turns SplashViewModel events into activity
 * launches, permission requests and dialogs. State flows one way, from viewModel.state into
 * SplashContent. Button taps go back as OnClickLogin actions. Each activity-result launcher's
 * callback reports back with NextStep or MoveToNextRegisterScreen, and social login data from
 * SocialLoginManager.thirdPartyData is sent as UpdateLoginResult. The launchers are registered
 * during composition before the event handler uses them, so every event branch can launch
 * immediately.
 */
package kr.co.prinovo.user.presentation.view.splash

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import kotlinx.coroutines.launch
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity
import kr.co.prinovo.user.presentation.view.main.UserMainActivity
import kr.co.prinovo.user.presentation.view.profile.ProfileSettingActivity
import agreement.SplashState
import agreement.VerificationStep
import app.dialog2.MessageDialog
import app.compose.noRippleClickable
import app.compose.toColor
import app.home.setup.LoginType
import app.common.moveToNotificationSetting
import app.res2.DrawableRes
import app.res2.StringResources
import app.di.dialog.DialogHelper
import app.theme2.AppTheme
import tooltip.ArrowDirection
import tooltip.CDSTooltip
import tooltip.TooltipAlignment
import tooltip.CDSTooltipState
import tooltip.CDSTooltipStyle
import app.util.findActivity

/**
 * Control points (0.42, 0, 0.58, 1) give the standard ease-in-out cubic curve; only the last-login
 * tooltip fade uses it.
 */
private val TooltipEasing = CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f)

/**
 * Pill-shaped login button, 240 by 56 dp, with its own pressed colour; the caller's modifier comes
 * first in the chain, so positioning callbacks attached by SplashButtonContent see this button's
 * coordinates.
 */
@Composable
fun LoginButton(
    onClick: () -> Unit,
    iconRes: Int,
    buttonText: String,
    backgroundColor: Color,
    pressedColor: Color,
    modifier: Modifier = Modifier,
) {
    // The same interaction source is handed to noRippleClickable, so presses it reports flip
    // isPressed and switch the background to pressedColor.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val shape = RoundedCornerShape(28.dp)
    // Recomputed on every press change; the shape is shared so the pressed colour keeps the
    // rounded corners.
    val buttonBackgroundColor = if (isPressed) pressedColor else backgroundColor

    // Background is applied before the click handler and the fixed height, so the coloured pill
    // covers the whole 56 dp tap area.
    Row(
        modifier = modifier
            .width(240.dp)
            .background(buttonBackgroundColor, shape)
            .noRippleClickable(interactionSource = interactionSource, onClick = onClick)
            .height(56.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 아이콘
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 6.dp) // 아이콘 오른쪽 6.dp 여백
                .size(16.dp)
        )

        // Capped at one line with an ellipsis so a long localised label cannot grow the fixed-size
        // button.
        Text(
            text = buttonText,
            color = AppTheme.color.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.font.Label2_SB
        )
    }
}

/**
 * Buttons appear in LoginType.entries declaration order, spaced 16 dp apart. Only the button whose
 * type equals lastLoginType reports its position, so a null lastLoginType means no position is
 * ever reported.
 */
@Composable
fun SplashButtonContent(
    lastLoginType: LoginType?,
    onClick: (LoginType) -> Unit,
    changedLastLoginButtonPosition: (Offset) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoginType.entries.forEach { loginType ->
            when (loginType) {
                LoginType.KAKAO -> {
                    LoginButton(
                        onClick = { onClick(loginType) },
                        iconRes = DrawableRes.ic_kakotalk,
                        buttonText = stringResource(StringResources.txt_kakao_login_button),
                        backgroundColor = "#FEE500".toColor(),
                        pressedColor = "#F1DD4A".toColor(),
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            if (loginType == lastLoginType) {
                                // positionInRoot is the button's top-left corner in pixels
                                // relative to the root. It fires again on every layout change,
                                // including during the slide-in animation, so the last reported
                                // value wins.
                                changedLastLoginButtonPosition(coordinates.positionInRoot())
                            }
                        }
                    )
                }

                LoginType.GOOGLE -> {
                    LoginButton(
                        onClick = { onClick(loginType) },
                        iconRes = DrawableRes.google_icon,
                        buttonText = stringResource(StringResources.txt_google_login_button),
                        backgroundColor = AppTheme.color.BTNOnTint,
                        pressedColor = AppTheme.color.BTNOnTintPressed,
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            if (loginType == lastLoginType) {
                                changedLastLoginButtonPosition(coordinates.positionInRoot())
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Fades the tooltip in over 400 ms each time it enters composition and calls onClick when it is
 * tapped.
 */
@Composable
private fun SplashLastLoginTooltip(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Starts false so the transition has a hidden state to animate from; setting the target in the
    // effect below makes alpha run from 0 to 1.
    val animationState = remember { MutableTransitionState(false) }

    // Keyed on Unit, so it runs once per entry into composition; if SplashContent removes and
    // later re-adds the tooltip, the fade replays.
    LaunchedEffect(Unit) {
        animationState.targetState = true
    }

    val transition = rememberTransition(animationState, label = "tooltipAnimation")
    // The alpha is read only inside graphicsLayer, so each animation frame updates the layer
    // rather than recomposing the tooltip.
    val alpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 400, easing = TooltipEasing) },
        label = "tooltipAlpha"
    ) { state ->
        if (state) 1f else 0f
    }

    CDSTooltip(
        modifier = modifier
            .graphicsLayer { this.alpha = alpha }
            .noRippleClickable(onClick = onClick),
        state = CDSTooltipState(
            label = stringResource(StringResources.txt_last_login),
            tooltipStyle = CDSTooltipStyle.Tertiary,
            arrowDirection = ArrowDirection.DOWN,
            tooltipAlignment = TooltipAlignment.CENTER
        )
    )
}

/**
 * Layers the update bar, the animated button column and the tooltip in one Box; the tooltip is
 * declared last so it draws on top of the buttons.
 */
@Composable
fun SplashContent(
    state: SplashState,
    onClick: (LoginType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // lastLoginType 버튼 위치 / 툴팁 오프셋 계산용
    var lastLoginButtonOffsetDp by remember { mutableFloatStateOf(0f) }
    // Held only with remember, so a tap hides the tooltip until SplashContent leaves composition;
    // it is not saved across configuration changes.
    var tooltipVisible by remember { mutableStateOf(true) } // 터치 시 false로 설정

    // 상태바 높이 계산
    val density = LocalDensity.current
    // In pixels. The caller pads this Box with systemBarsPadding while positionInRoot measures
    // from the root, so this height is subtracted to get an offset inside the Box.
    val statusBarHeight = WindowInsets.statusBars.getTop(density)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // 업데이트 진행 바
        if (state.showUpdateProgress) {
            // Weighted children make this column take the full height of the Box, so the weights
            // below act as proportions of the screen.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Weights 7 and 3 split the free height, placing the bar about 70% of the way
                // down.
                Spacer(modifier = Modifier.weight(7f))
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // 0.11 + 0.78 + 0.11 = 1, so the bar takes 78% of the width, centred; on a 360
                    // dp wide Box that is about 281 dp with about 40 dp on each side.
                    Spacer(modifier = Modifier.weight(0.11f))
                    UpdateProgressBar(
                        progress = state.updateProgress,
                        modifier = Modifier.weight(0.78f)
                    )
                    Spacer(modifier = Modifier.weight(0.11f))
                }
                Spacer(modifier = Modifier.weight(3f))
            }
        }
        // 로그인 버튼 영역 - 조건부 렌더링 + 애니메이션
        AnimatedVisibility(
            visible = state.buttonsVisible,
            enter = fadeIn(
                animationSpec = tween(
                    500,
                    300,
                    EaseInOut
                )
            ) + slideInVertically(
                animationSpec = tween(
                    500,
                    300,
                    EaseInOut
                ),
                initialOffsetY = { with(density) { 8.dp.roundToPx() } }
            ),
            exit = fadeOut(animationSpec = tween(500, 0, EaseInOut)) + slideOutVertically(
                animationSpec = tween(500, 0, EaseInOut),
                targetOffsetY = { 0 }
            )
        ) {
            // The surrounding AnimatedVisibility fades in over 500 ms and slides up from 8 dp
            // after a 300 ms delay. On exit it only fades, with no delay, because targetOffsetY is
            // 0. The 8:2 spacers place the buttons about 80% down.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 상단 여백
                Spacer(modifier = Modifier.weight(8f))

                // The lambda converts the button's top from px to dp, then subtracts 24 dp and the
                // status bar height, clamping at 0. Example at density 3: y = 1800 px with a 72 px
                // status bar gives 600 - 24 - 24 = 552 dp of top padding. A clamped 0 hides the
                // tooltip, because the check below requires a non-zero offset.
                SplashButtonContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    lastLoginType = state.lastLoginType,
                    onClick = onClick,
                    changedLastLoginButtonPosition = { offset ->
                        val offsetDp = offset.y / density.density
                        val statusBarHeightDp = statusBarHeight / density.density
                        lastLoginButtonOffsetDp =
                            maxOf(offsetDp - 24 - statusBarHeightDp, 0f)

                    }
                )

                // 하단 여백
                Spacer(modifier = Modifier.weight(2f))
            }
        }

        // 마지막 로그인 툴팁 (위치 기반)
        if (state.lastLoginType != null && lastLoginButtonOffsetDp != 0f && tooltipVisible) {
            // Shown only when a last login type exists, a non-zero offset has been measured and
            // the user has not dismissed the tooltip; it is centred horizontally and pushed down
            // by the measured offset.
            SplashLastLoginTooltip(
                onClick = { tooltipVisible = false },
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = lastLoginButtonOffsetDp.dp)
            )
        }
    }
}

/**
 * Connects the ViewModel to the UI. rememberLauncherForActivityResult must run during composition,
 * so all four launchers are created here before collectViewEvent can use them.
 */
@Composable
fun SplashScreen(viewModel: SplashViewModel, checkForInAppUpdate: () -> Unit) {
    val splashState by viewModel.state.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = LocalContext.current

    // The raw result Intent is forwarded whatever the result code; SocialLoginManager decides what
    // the data means.
    val googleSignInLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { activityResult->
        SocialLoginManager.handleGoogleSignInResult(activityResult.data)
    }

    // The result is ignored: any return from the settings screen advances with NextStep, whether
    // or not notifications were turned on.
    val moveToNotificationSetting = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.submitViewModelAction(SplashAction.NextStep)
    }

    // Only RESULT_OK advances the registration flow; a cancelled or failed screen leaves the
    // splash where it was.
    val startScreenLauncher: ActivityResultLauncher<Intent> =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.submitViewModelAction(SplashAction.MoveToNextRegisterScreen)
            }
        }

    // A denial does not block progress; the dialog offers to continue anyway or open settings.
    val requestNotificationPermission = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        when (isGranted) {
            true -> {
                viewModel.submitViewModelAction(SplashAction.NextStep)
            }

            false -> {
                showNotificationPermissionDialog(
                    context,
                    viewModel,
                    moveToNotificationSetting
                )
            }
        }
    }

    collectViewEvent(viewModel.viewEvent) {
        when (it) {
            is SplashEvent.ShowSnackbar -> {
                DialogHelper.showSnackbar(view, it.messageRes)
            }

            is SplashEvent.StartKakaoLogin -> {
                SocialLoginManager.clickKakaoLogin(context)
            }

            is SplashEvent.StartGoogleLogin -> {
                SocialLoginManager.clickGoogleLogin(context, googleSignInLauncher)
            }

            is SplashEvent.RequestNotificationPermission -> {
                // Notifications already allowed, so no prompt is needed.
                val isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
                if (isEnabled) {
                    viewModel.submitViewModelAction(SplashAction.NextStep)
                } else {
                    when {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU);
                        // older versions have nothing to request, so the dialog points to settings
                        // instead.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                            requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }

                        else -> {
                            showNotificationPermissionDialog(
                                context,
                                viewModel,
                                moveToNotificationSetting
                            )
                        }
                    }
                }
            }

            is SplashEvent.ShowPermissionGuideDialog -> {
                // The guide is shown only when the hosting activity is a FragmentActivity;
                // otherwise the event is dropped without feedback.
                val activity = context.findActivity()
                if (activity is FragmentActivity) {
                    PermissionGuideDialogFragment.showInstance(activity.supportFragmentManager)
                }
            }

            is SplashEvent.MoveToRegister -> {
                // All three steps go through startScreenLauncher, so RESULT_OK from any of them
                // triggers MoveToNextRegisterScreen.
                when (it.nextScreen) {
                    VerificationStep.IDENTITY_VERIFICATION -> {
                        startScreenLauncher.launch(
                            IdentityVerifyActivity.newIntent(
                                context,
                                true,
                                ScreenTransition.CLOSE_B
                            )
                        )
                    }

                    VerificationStep.AGREEMENT -> {
                        startScreenLauncher.launch(
                            AgreementActivity.newIntent(context, true)
                        )
                    }

                    VerificationStep.NAME -> {
                        startScreenLauncher.launch(
                            ProfileSettingActivity.newIntent(
                                context,
                                true,
                                ScreenTransition.CLOSE_B
                            )
                        )
                    }
                }
            }

            is SplashEvent.MoveToHome -> {
                // The splash activity is finished after starting home so Back does not return to
                // it; if no activity is found, home is still started.
                context.startActivity(UserMainActivity.newIntent(context))
                context.findActivity()?.finish()
            }

            // Delegated to the caller-supplied callback; this composable shows no update UI
            // itself.
            SplashEvent.ShowUpdateAvailableBottomSheet -> {
                checkForInAppUpdate()
            }
        }
    }

    // 소셜 로그인 결과 수신
    LaunchedEffect(Unit) {
        // Collects for as long as SplashScreen stays in composition and is cancelled when it
        // leaves; only non-null content from getContentIfNotHandled is forwarded as
        // UpdateLoginResult.
        launch {
            SocialLoginManager.thirdPartyData.collect { event ->
                val data = event.getContentIfNotHandled()
                if ((data != null)) {
                    viewModel.submitViewModelAction(SplashAction.UpdateLoginResult(data))
                }
            }
        }
    }

    // The systemBarsPadding applied here is the reason SplashContent subtracts the status bar
    // height from the button position.
    SplashContent(
        state = splashState,
        onClick = { socialLoginType ->
            viewModel.submitViewModelAction(SplashAction.OnClickLogin(socialLoginType))
        },
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
    )
}

/**
 * Thin rounded bar with a caption below it; LinearProgressIndicator expects progress between 0 and
 * 1.
 */
@Composable
private fun UpdateProgressBar(progress: Float, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Linear Progress Bar
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .height(3.dp)
                .fillMaxWidth(),
            color = AppTheme.color.textInverse,
            trackColor = AppTheme.color.textInverse.copy(alpha = 0.4f),
            strokeCap = StrokeCap.Round,
        )

        // The track uses the same colour at 40% alpha, so the filled part stands out without a
        // second theme colour.
        Spacer(modifier = Modifier.height(14.dp))

        // 업데이트 안내 텍스트
        Text(
            text = stringResource(StringResources.txt_update_in_progress),
            color = AppTheme.color.textInverse,
            style = AppTheme.font.Label4_R
        )
    }
}

/**
 * Both buttons dismiss the dialog first. The positive button continues without the permission. The
 * negative button opens settings through the launcher, whose callback also submits NextStep, so
 * either path ends in NextStep.
 */
private fun showNotificationPermissionDialog(
    context: Context,
    viewModel: SplashViewModel,
    moveToNotificationSetting: androidx.activity.result.ActivityResultLauncher<Intent>
) {
    MessageDialog(context = context).show {
        description(StringResources.txt_notification_permission_dialog_description)
        positiveButton {
            dismiss()
            viewModel.submitViewModelAction(SplashAction.NextStep)
        }
        negativeButton(strId = StringResources.txt_move_to_setting) {
            dismiss()
            // ActivityResultLauncher has no invoke operator, so this call resolves to the imported
            // top-level moveToNotificationSetting, with the same-named launcher passed as an
            // argument.
            moveToNotificationSetting(context, moveToNotificationSetting)
        }
    }
}
