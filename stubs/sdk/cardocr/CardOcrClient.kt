// Stand-in for the outside card-OCR web service (not reachable here): it reads no card, so the scan ends in the timeout dialog.
package cardocr

import android.graphics.Bitmap
import javax.inject.Inject
import kr.co.prinovo.user.model.CardInfo

class CardOcrClient @Inject constructor() {

    /** The service would read the card's number and expiry from [bitmap]; without it nothing is recognized. */
    suspend fun postCardOCR(bitmap: Bitmap): CardInfo? = null
}
