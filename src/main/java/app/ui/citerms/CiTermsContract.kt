/*
 * Opens the shared web view screen for one consent term and reports back which term id was
 * answered and whether it was accepted. The screen is set up with the term's URL, a close-style
 * transition and a bottom agree button.
 */
package app.ui.citerms

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.res2.StringResources
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.user.CiTerms
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

class CiTermsContract : ActivityResultContract<CiTerms, Pair<String?, Boolean>>() {
    override fun createIntent(context: Context, input: CiTerms): Intent {
        return Intent(context, UserCommonWebViewActivity::class.java).apply {
            putExtra("EXTRA_CI_TERMS_ID", input.id)
            putExtra("intent_url", input.url)
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            putExtra("EXTRA_BOTTOM_BUTTON", true)
            putExtra("EXTRA_BOTTOM_BUTTON_TEXT", context.getString(StringResources.txt_agree))
        }
    }

    /**
     * The id is null when no result intent comes back or it lacks the extra, and any result code
     * other than RESULT_OK, including cancel, gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<String?, Boolean> =
        intent?.getStringExtra("EXTRA_CI_TERMS_ID") to (resultCode == Activity.RESULT_OK)

}
