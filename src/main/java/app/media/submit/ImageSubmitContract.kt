/*
 * Opens the image submit screen for an image Uri and a screen transition, and reports back only
 * whether that screen finished with RESULT_OK; any returned intent data is ignored.
 */
package app.media.submit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.media.ui.submit.image.ImageSubmitActivity

class ImageSubmitContract : ActivityResultContract<Pair<Uri, ScreenTransition>, Boolean>() {
    override fun createIntent(context: Context, input: Pair<Uri, ScreenTransition>): Intent {
        return ImageSubmitActivity.newIntent(context, input.first, input.second)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Cancellation or any other result code gives false.
        return resultCode == Activity.RESULT_OK
    }
}
