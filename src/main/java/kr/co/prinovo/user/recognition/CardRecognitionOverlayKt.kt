/*
 * Draws the card-scanning overlay: a dimmed screen with a rounded cutout that animates between a
 * landscape and a portrait card shape, an instruction line and a manual-entry button.
 * CardRecognitionOverlayScreen collects the view model's state and one-off events. It turns those
 * events into camera callbacks, haptics, a timeout dialog or a launch of the manual card input
 * activity. It passes state and callbacks down to CardRecognitionOverlayContent, which reports the
 * cutout's pixel bounds through updateScanPosition and calls resumeAnalysis when the height
 * animation finishes. While state.cardInfo is non-null a success dialog is shown, and dismissing
 * it resets the scan result.
 */
package kr.co.prinovo.user.recognition

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.performHapticWithType
import app.dialog2.MessageDialog
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.recognition.CardRecognitionState
import app.recognition.CardRecognitionSuccessDialog
import app.res2.StringResources
import app.theme2.AppTheme
import app.util.toPx
import analytics.AnalyticsManager
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.ContainerType
import kr.co.prinovo.common.base.collectViewEvent
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity

@Composable
fun CardRecognitionOverlayContent(
    state: CardRecognitionState,
    resumeAnalysis: () -> Unit,
    updateScanPosition: (List<Int>) -> Unit,
    moveToNextScreen: () -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current

    // Fixed top edge of the cutout in pixels; it is the top value sent in the scan bounds.
    val overlayHeight = with(density) {
        189.dp.toPx()
    }

    // Used only as the corner radius of the cutout and of its outline.
    val overlayPaddingVertical = with(density) {
        16.dp.toPx()
    }

    // Width of the whole display in pixels, not of the Canvas; horizontal centering below uses the
    // Canvas size instead.
    val overlayScreenWidth = context.resources.displayMetrics.widthPixels
    // Left edge of the cutout in pixels, written during drawing; it starts at 0, so the first
    // bounds report has left 0 until the first frame is drawn.
    val overlayWidth = remember { mutableIntStateOf(0) }

    // On a 1080 px display: 891 px when horizontal, 594 px when vertical.
    val overlayWidthPx = overlayScreenWidth * if (state.isHorizontal) 0.825f else 0.55f

    // Keeps a 3:2 card ratio: 891 wide gives 594 high when horizontal, and 594 wide gives 891 high
    // when vertical, so switching orientation swaps the two sizes.
    val overlayHeightPx =
        if (state.isHorizontal) overlayWidthPx * 2 / 3f else overlayWidthPx * 3 / 2f

    // The drawn cutout follows these animated values, while the reported scan bounds use the
    // target sizes directly.
    val animatedOverlayWidth = animateFloatAsState(
        targetValue = overlayWidthPx,
        animationSpec = tween(durationMillis = 500)
    )

    // Both animations share the 500 ms duration, so analysis resumes only once the cutout has
    // reached its new shape.
    val animatedOverlayHeight = animateFloatAsState(
        targetValue = overlayHeightPx,
        animationSpec = tween(durationMillis = 500),
        finishedListener = {
            resumeAnalysis()
        }
    )

    // left, right, top, bottom of the scan area
    LaunchedEffect(overlayWidth.intValue, overlayWidthPx, overlayHeightPx) {
        // Example with a 1080 px Canvas, horizontal mode and 189 dp = 567 px: left (1080 - 891) /
        // 2 = 94, right 94 + 891 = 985, top 567, bottom 567 + 594 = 1161.
        updateScanPosition(
            listOf(
                overlayWidth.intValue,
                (overlayWidth.intValue + overlayWidthPx).toInt(),
                overlayHeight.toInt(),
                (overlayHeight + overlayHeightPx).toInt(),
            )
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Writing this state from the draw phase changes the LaunchedEffect key, so bounds are
            // sent again whenever the truncated left edge changes, including on frames of the
            // width animation.
            val left = (size.width - animatedOverlayWidth.value) / 2
            overlayWidth.intValue = left.toInt()

            // Dim the screen and cut out the scan area
            drawRect(color = Color(0x99000000), size = size)

            // From API 26 the cutout is erased from the dim rectangle by drawing with
            // BlendMode.Clear.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                drawRoundRect(
                    color = AppTheme.color.surfaceClear,
                    topLeft = Offset(left, overlayHeight),
                    size = Size(
                        width = animatedOverlayWidth.value,
                        height = animatedOverlayHeight.value,
                    ),
                    cornerRadius = CornerRadius(x = overlayPaddingVertical, y = overlayPaddingVertical),
                    blendMode = BlendMode.Clear
                )
            } else {
                // Older APIs use a native Paint with the CLEAR transfer mode to erase pixels.
                val paint = Paint().apply {
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                }
                // Cut out the scan area on an offscreen layer
                drawContext.canvas.nativeCanvas.apply {
                    // The offscreen layer holds its own dim rectangle, so CLEAR erases only pixels
                    // on this layer.
                    saveLayer(null, null)
                    drawRect(
                        0f,
                        0f,
                        size.width,
                        size.height,
                        Paint().apply {
                            color = android.graphics.Color.parseColor("#99000000")
                        }
                    )
                    drawRoundRect(
                        left,
                        overlayHeight,
                        left + animatedOverlayWidth.value,
                        overlayHeight + animatedOverlayHeight.value,
                        overlayPaddingVertical,
                        overlayPaddingVertical,
                        paint
                    )
                    // Composites the layer, with the hole in it, back onto the canvas.
                    restore()
                }
            }

            // The outline is drawn after the cutout so it stays visible, and turns to the accent
            // color once the card is recognized.
            drawRoundRect(
                color = if (state.isRecognized) {
                    AppTheme.color.surfaceAccentPrimary
                } else {
                    AppTheme.color.surfacePrimary
                },
                topLeft = Offset(left, overlayHeight),
                size = Size(
                    width = animatedOverlayWidth.value,
                    height = animatedOverlayHeight.value,
                ),
                cornerRadius = CornerRadius(
                    x = overlayPaddingVertical,
                    y = overlayPaddingVertical
                ),
                style = Stroke(width = 3f.toPx(context))
            )
        }

        // Sits 128 dp from the top, above the cutout, which begins at 189 dp.
        Text(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 128.dp),
            text = stringResource(id = StringResources.txt_card_recognition_description),
            color = AppTheme.color.textOnTint,
            style = AppTheme.font.T1_SB,
        )

        // The manual-entry button logs an analytics event before handing control to
        // moveToNextScreen.
        CDSBottomActionView(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            state = CDSBottomActionViewState(
                containerType = ContainerType.CLEAR,
                contentArea = {
                    CDSFillButton(
                        onClick = {
                            AnalyticsManager.addEvent("카드 직접 입력")
                            moveToNextScreen()
                        },
                        state = ButtonState(
                            labelText = stringResource(id = StringResources.txt_card_recognition_self_input_button),
                            buttonType = ButtonType.FixedLgRect
                        )
                    )
                }
            )
        )
    }
}

/**
 * The camera controls come in as callbacks, so this composable only decides when to call them,
 * based on view model events.
 */
@Composable
fun CardRecognitionOverlayScreen(
    viewModel: RecognitionViewModel,
    resumeAnalysis: () -> Unit,
    pauseAnalysis: () -> Unit,
    updateScanPosition: (List<Int>) -> Unit,
    retryScan: () -> Unit,
    setResult: (Int) -> Unit,
    stopCamera: () -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // RESULT_OK passes the returned card id on to setResult, or -1 when the extra is missing. A
    // cancel resets the scan result so scanning can go on. Any other result code is ignored.
    val activityResultLauncher: ActivityResultLauncher<Intent> = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                setResult(activityResult.data?.getIntExtra("EXTRA_CARD_ID", -1) ?: -1)
            } else if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                viewModel.submitViewModelAction(RecognitionAction.ResetScanResult)
            }
        }
    )

    val view = LocalView.current

    // Each event is handled once as it arrives; unlike state, it is not replayed on recomposition.
    viewModel.viewEvent.collectViewEvent { event ->
        when (event) {
            RecognitionEvent.RetryScan -> retryScan()
            RecognitionEvent.PauseAnalysis -> pauseAnalysis()
            is RecognitionEvent.HapticsEvent -> performHapticWithType(view, event.hapticType)
            is RecognitionEvent.ShowCreditCardInputScreen -> activityResultLauncher.launch(
                CreditCardInputActivity.newIntent(
                    context,
                    event.cardInfo,
                    event.businessType
                )
            )
            RecognitionEvent.StopCamera -> stopCamera()
            // The scan timed out. The positive button goes to manual entry and the negative one
            // restarts scanning.
            RecognitionEvent.ShowScanTimeExpireDialog -> {
                MessageDialog(context).show {
                    description(StringResources.txt_scan_time_expire)
                    positiveButton(StringResources.common_self_input) {
                        AnalyticsManager.addFirebaseEvent("카드_인식_타임아웃_직접입력")
                        viewModel.submitViewModelAction(RecognitionAction.MoveToNextScreen)
                        dismiss()
                    }
                    negativeButton(StringResources.common_cancel) {
                        viewModel.submitViewModelAction(RecognitionAction.RetryScan)
                        dismiss()
                    }

                    // The dialog cannot be dismissed by back or by an outside tap, so one of its
                    // two buttons must be chosen.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            }
        }
    }

    // The manual-entry button sends MoveToNextScreen to the view model instead of launching the
    // activity here, so the launch comes back as a ShowCreditCardInputScreen event.
    CardRecognitionOverlayContent(
        state = state,
        updateScanPosition = updateScanPosition,
        resumeAnalysis = resumeAnalysis,
        moveToNextScreen = {
            viewModel.submitViewModelAction(RecognitionAction.MoveToNextScreen)
        }
    )

    // The success dialog shows for as long as cardInfo is set; dismissing it sends
    // ResetScanResult, and confirming goes to the next screen.
    state.cardInfo?.let {
        CardRecognitionSuccessDialog(
            cardInfo = it,
            onDismiss = {
                viewModel.submitViewModelAction(RecognitionAction.ResetScanResult)
            },
            moveToNextScreen = {
                viewModel.submitViewModelAction(RecognitionAction.MoveToNextScreen)
            }
        )
    }
}
