/*
 * Reads a card number and expiry date from CameraX frames with ML Kit Latin text recognition. Each
 * frame goes to a background executor, where it is rotated upright, cropped to the scan rectangle
 * and turned grayscale before recognition. Text that is recognized is sent back to the executor
 * for parsing. The number and the date must each be seen in two earlier frames, tallied in a
 * shared map, before success is reported. The closed flag lets success fire once, and init clears
 * it and restarts the resources after stop.
 */
package app.recognition

import android.annotation.SuppressLint
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.common.createExecutor
import app.schedule2.BitmapFilters
import app.util.getRotatedBitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kr.co.prinovo.user.model.CardInfo
import logging.AppLog

/**
 * scanPosition holds left, right, top and bottom in pixels of an imageWidth by imageHeight image.
 * It is stored as ratios so the crop scales to any frame size.
 */
class CardAnalyzer(
    private val onCardRecognitionSuccess: (CardInfo) -> Unit,
    private val onCardRecognitionFailure: (Exception) -> Unit,
    private val scanStarted: () -> Unit,
    scanPosition: List<Int>,
    private var imageHeight: Int,
    private var imageWidth: Int
) : ImageAnalysis.Analyzer {

    private var executor: ExecutorService? = null
    private var textRecognizer: TextRecognizer? = null
    /**
     * Keys are both card-number strings and expiry strings. Values count the frames that produced
     * them without reaching success, and the map is cleared on release.
     */
    private val textCount: MutableMap<String, Int> = ConcurrentHashMap()
    /**
     * Becomes true when success is reported, after which frames are no longer recognized and
     * results are no longer parsed.
     */
    private val closed: AtomicBoolean = AtomicBoolean()
    /**
     * Makes scanStarted fire at most once until release resets it.
     */
    private val recognitionStart: AtomicBoolean = AtomicBoolean()
    private var recognitionLeft: Int = 0
    private var recognitionRight: Int = 0
    private var recognitionTop: Int = 0
    private var recognitionBottom: Int = 0
    private var leftRatio: Float = 0f
    private var rightRatio: Float = 0f
    private var topRatio: Float = 0f
    private var bottomRatio: Float = 0f

    init {
        leftRatio = recognitionLeft.toFloat() / imageWidth
        rightRatio = recognitionRight.toFloat() / imageWidth
        topRatio = recognitionTop.toFloat() / imageHeight
        bottomRatio = recognitionBottom.toFloat() / imageHeight

        setScanPosition(scanPosition)
        setImageSize(imageHeight, imageWidth)
        updateCropRatios()
        createResources()
    }

    fun init() {
        // Release clears closed, recognitionStart and the counts before new resources are built,
        // so a new scan can report success again.
        release()
        createResources()
    }

    fun stop() {
        release()
    }

    fun updateScanPosition(scanPosition: List<Int>) {
        setScanPosition(scanPosition)
        updateCropRatios()
    }

    private fun createResources() {
        // Any executor left from earlier is shut down before it is replaced.
        executor?.shutdown()
        executor = createExecutor("cardAnalyzerThread")
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    private fun release() {
        closed.set(false)
        recognitionStart.set(false)
        textCount.clear()
        try {
            textRecognizer?.close()
            textRecognizer = null
            // shutdownNow also tries to interrupt work already queued or running. Only an
            // IOException from close is caught here.
            executor?.shutdownNow()
            executor = null
        } catch (error: IOException) {
            AppLog.error("Exception thrown while trying to close Text Recognition: $error")
        }
    }

    private fun setScanPosition(scanPosition: List<Int>) {
        // The list needs at least four entries, or indexing throws.
        recognitionLeft = scanPosition[0]
        recognitionRight = scanPosition[1]
        recognitionTop = scanPosition[2]
        recognitionBottom = scanPosition[3]
    }

    private fun setImageSize(height: Int, width: Int) {
        imageHeight = height
        imageWidth = width
    }

    private fun updateCropRatios() {
        // Example: a left of 108 on a width of 1080 gives 0.1. A 720-wide frame then crops from x
        // = 72.
        leftRatio = recognitionLeft.toFloat() / imageWidth
        rightRatio = recognitionRight.toFloat() / imageWidth
        topRatio = recognitionTop.toFloat() / imageHeight
        bottomRatio = recognitionBottom.toFloat() / imageHeight
    }

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        try {
            // Returns at once. The executor task is responsible for closing the ImageProxy, and a
            // rejected submit is only logged.
            executor?.submit {
                processImage(image, this)
            }
        } catch (e: Exception) {
            AppLog.error("Exception thrown while submit task: $e")
        }
    }

    private fun processImage(imageProxy: ImageProxy, analyzer: CardAnalyzer) {
        try {
            // A frame format that cannot become a bitmap is dropped, and its proxy is closed.
            val rawBitmap = try {
                imageProxy.toBitmap()
            } catch (ignored: UnsupportedOperationException) {
                null
            }
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees

            if (rawBitmap == null) {
                imageProxy.close()
                return
            }

            val orientedBitmap = rawBitmap.getRotatedBitmap(rotationDegrees)
            val width = orientedBitmap.width
            val height = orientedBitmap.height

            // Example: a topRatio of 0.25 on a 1280-high rotated bitmap gives top = 320.
            val cropRect = Rect().apply {
                left = (width * leftRatio).toInt()
                right = (width * rightRatio).toInt()
                top = (height * topRatio).toInt()
                bottom = (height * bottomRatio).toInt()
            }

            val cropped = BitmapFilters.crop(orientedBitmap, cropRect)

            // Recycle intermediate bitmaps
            if (orientedBitmap != rawBitmap) {
                rawBitmap.recycle()
            }
            orientedBitmap.recycle()

            if (cropped == null) {
                imageProxy.close()
                return
            }

            val processed = BitmapFilters.toGrayscaleAndAdjustContrast(cropped)
            cropped.recycle()

            // Rotation is 0 because the bitmap was already rotated upright.
            val image = InputImage.fromBitmap(processed, 0)
            // Closing the proxy only on completion keeps the frame held until recognition ends.
            // CameraX needs the close before it delivers the next frame.
            val task = analyzer.runRecognizer(image)
                ?.addOnSuccessListener { result -> analyzer.submitTextForParsing(result) }
                ?.addOnFailureListener { e -> analyzer.reportError(e) }
                ?.addOnCompleteListener { processed.recycle(); imageProxy.close() }

            // If task was not created (e.g. closed), recycle here
            if (task == null) {
                processed.recycle()
                imageProxy.close()
            }
        } catch (e: IOException) {
            AppLog.error("Exception thrown while trying to analyze image: $e")
        }
    }

    private fun runRecognizer(image: InputImage): Task<Text>? {
        // Gives null once success was reported or after release, and the caller then frees the
        // bitmap and the proxy itself.
        return if (!closed.get() && textRecognizer != null) {
            textRecognizer!!.process(image)
        } else {
            null
        }
    }

    private fun submitTextForParsing(result: Text) {
        // Parsing is moved off the thread that runs the ML Kit listener and onto the executor.
        if (closed.get()) return
        try {
            executor?.submit {
                checkText(result, this)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun checkText(result: Text, analyzer: CardAnalyzer) {
        val text = result.text
        // Results with no digit at all are skipped without touching the counts.
        val isNumeric = text.contains("[0-9]".toRegex())
        if (isNumeric) {
            val info = analyzer.parseCardInfo(result)
            // compareAndSet keeps success to a single callback even when two parses finish close
            // together.
            if (info != null && analyzer.closed.compareAndSet(false, true)) {
                analyzer.onCardRecognitionSuccess(info)
            }
        }
    }

    private fun parseCardInfo(result: Text): CardInfo? {
        // Example: a block reading "4l23 S678" becomes "4123 5678". Any character other than
        // digits, slashes and whitespace is then stripped.
        val normalized = result.textBlocks
            .map { it.text }
            .map { DigitNormalizer.normalizeDigits(it) }
            .map { it.replace(Regex("[^0-9/\\s]"), "") }
            .filter { it.isNotBlank() }

        // Dates like 12/25 are removed only for the card-number search, while the expiry search
        // still sees them.
        val normalizedIgnoreExp = normalized.map { it.replace(Regex("\\d{2}/\\d{2}"), "") }

        val cardNumber = extractCardNumber(normalizedIgnoreExp)
        val expiredAt = extractExpiryDate(normalized)

        // Fires on the first frame with an expiry date, whether or not a card number was found.
        if (expiredAt != null && recognitionStart.compareAndSet(false, true)) {
            scanStarted()
        }

        val numberCount = cardNumber?.let { textCount[it] } ?: 0
        val dateCount  = expiredAt?.let { textCount[it] } ?: 0

        // Frame 1 with number N and date D stores counts of 1. Frame 2 raises them to 2, and frame
        // 3 returns the result. The two counts are separate, so they may build up in different
        // frames.
        return if (cardNumber != null && expiredAt != null && numberCount >= 2 && dateCount >= 2) {
            CardInfo(cardNumber, expiredAt)
        } else {
            if (cardNumber != null) {
                textCount[cardNumber] = numberCount + 1
            }
            if (expiredAt != null) {
                textCount[expiredAt] = dateCount + 1
            }
            null
        }
    }

    /**
     * Patterns are tried in order and the first match wins. They are a 4+6 line plus a separate
     * 5-digit line, one 4-6-5 line, one 4-4-4-4 line, two 4-4 lines, or four 4-digit lines.
     */
    private fun extractCardNumber(lines: List<String>): String? {
        val patternA = Regex("^\\d{4}\\s+\\d{6}$")
        val patternB = Regex("^\\d{5}$")
        val first = lines.firstOrNull { it.matches(patternA) }
        val second = lines.firstOrNull { it.matches(patternB) }
        if (first != null && second != null) {
            return first.replace(" ", "").replace("\n", "") + second.replace("\n", "")
        }

        Regex("^\\d{4}\\s+\\d{6}\\s+\\d{5}$").let { pattern ->
            lines.firstOrNull { it.matches(pattern) }?.let { return it.replace(" ", "").replace("\n", "") }
        }

        Regex("^\\d{4}\\s+\\d{4}\\s+\\d{4}\\s+\\d{4}$").let { pattern ->
            lines.firstOrNull { it.matches(pattern) }?.let { return it.replace(" ", "").replace("\n", "") }
        }

        Regex("^\\d{4}\\s+\\d{4}$").let { pattern ->
            lines.filter { it.matches(pattern) }.take(2).takeIf { it.size == 2 }?.let { return it.joinToString("").replace(" ", "").replace("\n", "") }
        }

        Regex("^\\d{4}$").let { pattern ->
            lines.filter { it.matches(pattern) }.take(4).takeIf { it.size == 4 }?.let { return it.joinToString("").replace("\n", "") }
        }

        return null
    }

    private fun extractExpiryDate(lines: List<String>): String? {
        val pattern = Regex("\\d{2}/\\d{2}")
        // Takes the first line that holds an NN/NN pattern and returns only the match, such as
        // "08/27". Month and year ranges are not checked.
        val raw = lines.firstOrNull { it.contains(pattern) } ?: return null
        return pattern.find(raw)?.value
    }

    private fun reportError(e: Exception) {
        // Failures are logged and forwarded, but closed stays unset, so later frames are still
        // recognized.
        AppLog.error(e)
        onCardRecognitionFailure(e)
    }

}
