/*
 * Hosts a camera screen that recognizes a card, pairing a Compose overlay driven by
 * RecognitionViewModel with a CameraController fed by a CardAnalyzer. On every start, once the
 * viewfinder has a size, it builds the analyzer from the saved scan polygon and the view's height
 * and width, wraps it in a new camera controller, and then either starts the camera or asks for
 * camera permission. Analyzer callbacks become view-model actions, and the overlay calls back to
 * pause, resume, restart or stop the camera, or to finish with a result. The toolbar menu toggles
 * card direction, and its label follows the view-model state.
 */
package kr.co.prinovo.user.recognition

import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.graphics.Color
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.camera.CameraController
import app.databinding.CardRecognitionBinding
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.R
import app.recognition.CardRecognitionState
import app.recognition.CardAnalyzer
import app.theme2.PrinoVoTheme
import app.theme.LabelStyle
import design.LabelType
import app.chat3.showSnackbar
import app.util.collectWithViewLifeCycle
import app.util.observeLoadingAndDialog
import app.util.setStatusBarDarkTextColor

class CardRecognitionActivity : BaseActivity<CardRecognitionBinding>() {

    override val layoutRes: Int = R.layout.activity_card_recognition

    private val viewModel: RecognitionViewModel by viewModels()

    private var analyzer: CameraController? = null
    private var scanOverlay: CardAnalyzer? = null
    /**
     * Last scan polygon reported by the overlay, four zeros until the first report; it is kept so
     * that an analyzer rebuilt on a later start gets the same region.
     */
    private var scanPosition: List<Int> = List(4) { 0 }

    companion object {
        /**
         * Result code sent back when camera permission is still missing after the request, in
         * place of RESULT_OK.
         */
        const val PERMISSION_DENIED = 9001

        // 카메라 권한
        val REQUIRED_PERMISSIONS = arrayOf(android.Manifest.permission.CAMERA)

        /**
         * Builds the launch intent with a close-style transition and the business type as extras;
         * on success the caller can read the card id from "EXTRA_CARD_ID" in the result.
         */
        @JvmStatic
        fun newIntent(context: Context, businessType: BusinessType): Intent {
            val intent = Intent(context, CardRecognitionActivity::class.java)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_W)
            intent.putExtra("EXTRA_BUSINESS_TYPE", businessType)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("카드 인식 진입")
        setStatusBarDarkTextColor(false)
        expendContentAreaUntilToolbarWithOutInsetConsume()
        setToolbarColorUsingRes(R.color.Surface_Clear)
    }

    override fun setUi() {
        binding.composeView.setContent {
            PrinoVoTheme(backgroundColor = Color.Transparent) {
                CardRecognitionOverlayScreen(
                    viewModel = viewModel,
                    resumeAnalysis = {
                        analyzer?.resumeAnalysis()
                    },
                    updateScanPosition = { scanPolygonPosition ->
                        scanPosition = scanPolygonPosition
                        scanOverlay?.updateScanPosition(scanPolygonPosition)
                    },
                    retryScan = {
                        analyzer?.startCamera()
                    },
                    setResult = { cardId ->
                        val resultIntent = Intent()
                        if(cardId != -1) {
                            // Only a real id is attached, so a cardId of -1 still returns
                            // RESULT_OK but with an intent that has no card extra.
                            resultIntent.putExtra("EXTRA_CARD_ID", cardId)
                        }

                        setResult(RESULT_OK, resultIntent)
                        finish()
                    },
                    stopCamera = {
                        analyzer?.stopCamera()
                    },
                    pauseAnalysis = {
                        analyzer?.pauseAnalysis()
                    }
                )
            }

        }
    }

    override fun observeState() {
        super.observeState()
        observeLoadingAndDialog(viewModel)
        // Each new state redraws the toolbar menu so its label matches the current card direction.
        collectWithViewLifeCycle(viewModel.state) { showOrientationToggle(it) }
    }

    /**
     * Does nothing while scanOverlay is null, so it must run after createScanOverlay; otherwise
     * analyzer keeps its previous value, or stays null on the first start.
     */
    private fun setupCamera() {
        scanOverlay?.let {
            analyzer = CameraController(this, binding.viewFinder, this, it)
        }
    }

    private fun hasCameraPermission() =
        REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(baseContext, it) == PackageManager.PERMISSION_GRANTED
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 10 is the request code both permission requests in onStart use; the permission is
        // checked again rather than read from grantResults.
        if (requestCode == 10) {
            if (hasCameraPermission()) {
                analyzer?.startCamera()
            } else {
                setResult(PERMISSION_DENIED)
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val viewFinder = binding.viewFinder
        // The viewfinder's height and width are only meaningful after layout, so setup runs now if
        // layout is done, or else waits for the next layout pass.
        if (viewFinder.isLaidOut && !viewFinder.isLayoutRequested) {
            createScanOverlay(scanPosition, viewFinder.height, viewFinder.width)
            setupCamera()
            if (hasCameraPermission()) {
                analyzer?.startCamera()
            } else ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS,
                10
            )
        } else {
            viewFinder.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes the setup run once per start instead of on
                    // every later layout change of the viewfinder.
                    v.removeOnLayoutChangeListener(this)
                    createScanOverlay(scanPosition, v.height, v.width)
                    setupCamera()
                    if (hasCameraPermission()) analyzer?.startCamera() else ActivityCompat.requestPermissions(
                        this@CardRecognitionActivity,
                        REQUIRED_PERMISSIONS,
                        10
                    )
                }
            })
        }
    }

    private fun createScanOverlay(
        scanPosition: List<Int>,
        height: Int,
        width: Int
    ) {
        // On success an analytics event is logged and the result goes to the view model; failures
        // with an exception show its message in a snackbar, null failures are ignored, and
        // scanStarted starts the view-model scan timer.
        scanOverlay = CardAnalyzer(
            onCardRecognitionSuccess = {
                AnalyticsManager.addEvent("카드 인식 완료")
                viewModel.submitViewModelAction(RecognitionAction.OnScanSuccess(it))
            },
            onCardRecognitionFailure = { e ->
                if (e != null) {
                    showSnackbar(binding.rootLayout, e.message.orEmpty())
                }
            },
            scanStarted = {
                viewModel.submitViewModelAction(RecognitionAction.StartScanTimer)
            },
            scanPosition = scanPosition,
            imageHeight = height,
            imageWidth = width
        )
    }

    override fun onStop() {
        super.onStop()
        // Stopping the camera and the timer here, while onStart rebuilds the analyzer and
        // controller, ties the camera to the screen being visible.
        analyzer?.stopCamera()
        viewModel.submitViewModelAction(RecognitionAction.StopScanTimer)
    }

    override fun onMenuSelected(menuType: LabelStyle) {
        // Every menu selection toggles the card direction; menuType is never read.
        viewModel.submitViewModelAction(RecognitionAction.OnClickChangeCardDirection)
    }

    private fun showOrientationToggle(it: CardRecognitionState) {
        // The label offers the other direction, so a horizontal state shows the vertical text and
        // the reverse.
        setToolbarMenu(
            LabelStyle(
                labelType = LabelType.B3,
                textRes = if(it.isHorizontal) {
                    R.string.txt_card_recognition_menu_vertical
                } else {
                    R.string.txt_card_recognition_menu_horizontal
                },
                textColorRes = R.color.Text_OnTint,
                rightIconRes = R.drawable.ic_exchange_s16,
                rightIconTint = R.color.Text_OnTint
            )
        )
    }
}
