/*
 * Lists the inputs the recognition view model's reducer handles: setup from the saved business
 * type, scan results and retries, orientation toggles, navigation, and starting, stopping or
 * expiring the scan timer.
 */
package kr.co.prinovo.user.recognition

import android.graphics.Bitmap
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.user.model.CardInfo

sealed interface RecognitionAction {
    data class UpdateState(
        val businessType: BusinessType,
    ) : RecognitionAction

    data object RetryScan : RecognitionAction

    data object OnClickChangeCardDirection : RecognitionAction

    data class OnScanSuccess(
        val cardInfo: CardInfo,
    ) : RecognitionAction

    data object ResetScanResult : RecognitionAction

    data object MoveToNextScreen : RecognitionAction

    data object HandleTimeout : RecognitionAction

    data object StartScanTimer : RecognitionAction

    data object StopScanTimer : RecognitionAction

    /**
     * The view model keeps this frame only weakly, so a collected bitmap leaves nothing for the
     * timeout OCR fallback.
     */
    data class SetDetectImage(val bitmap: Bitmap) : RecognitionAction
}
