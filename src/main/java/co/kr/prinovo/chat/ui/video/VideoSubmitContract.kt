/*
 * Wraps VideoSubmitActivity as an activity-result contract. It takes a video URI paired with a
 * transition, and the result is true only when that screen ends with RESULT_OK.
 */
package co.kr.prinovo.chat.ui.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import kr.co.prinovo.common.base.ScreenTransition

class VideoSubmitContract: ActivityResultContract<Pair<Uri, ScreenTransition>, Boolean>() {

    override fun createIntent(context: Context, input: Pair<Uri, ScreenTransition>): Intent {
        return VideoSubmitActivity.newIntent(context, input.first, input.second)
    }
    /**
     * Any other code, including a cancel from the back button, gives false. The returned intent is
     * ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?)=  resultCode == Activity.RESULT_OK

}
