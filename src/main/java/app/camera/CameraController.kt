/*
 * Starting is asynchronous: the provider callback fills provider, analysisExecutor and
 * imageAnalysis. Until it has run, pauseAnalysis and resumeAnalysis do nothing because those
 * fields are still null. Stopping clears the executor and analysis fields, so a later resume is
 * again a no-op until the camera is started anew.
 */
package app.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.recognition.CardAnalyzer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Binds the back camera's preview to [previewView] and feeds its frames to [analyzer] while
 * [lifecycleOwner] is started; pauseAnalysis/resumeAnalysis stop and restart the frame feed while
 * the preview keeps running, stopCamera unbinds both and releases the analyzer.
 */
class CameraController(
    private val context: Context,
    private val previewView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    private val analyzer: CardAnalyzer,
) {
    private var provider: ProcessCameraProvider? = null
    private var analysisExecutor: ExecutorService? = null
    private var imageAnalysis: ImageAnalysis? = null

    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread, where the use cases are built and bound.
        future.addListener({
            val cameraProvider = future.get()
            provider = cameraProvider
            // init is called before the analyzer is attached to any use case.
            analyzer.init()
            val executor = Executors.newSingleThreadExecutor().also { analysisExecutor = it }
            val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(executor, analyzer) }
            imageAnalysis = analysis
            // Any use cases bound earlier through this provider are removed before the new pair is
            // bound.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(context))
    }

    fun pauseAnalysis() {
        imageAnalysis?.clearAnalyzer()
    }

    fun resumeAnalysis() {
        val executor = analysisExecutor ?: return
        imageAnalysis?.setAnalyzer(executor, analyzer)
    }

    fun stopCamera() {
        // provider itself is kept; only its use cases are unbound.
        provider?.unbindAll()
        analyzer.stop()
        analysisExecutor?.shutdown()
        analysisExecutor = null
        imageAnalysis = null
    }
}
