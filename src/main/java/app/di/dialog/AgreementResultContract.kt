/*
 * Opens UserCommonWebViewActivity on an agreement's linkUrl with a bottom agree button, and turns
 * the result into a pair of agreement code and acceptance. createIntent puts the code under the
 * same extra key that parseResult reads back. The code therefore returns only if the web activity
 * copies it into its result intent. Acceptance is true only for RESULT_OK.
 */
package app.di.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.R
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.office.OfficeAgreementItem
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

class AgreementResultContract :
    ActivityResultContract<OfficeAgreementItem, Pair<String?, Boolean>>() {
    override fun createIntent(
        context: Context,
        input: OfficeAgreementItem,
    ) = Intent(context, UserCommonWebViewActivity::class.java).apply {
        putExtra("EXTRA_OFFICE_AGREEMENT_CODE", input.code)
        putExtra("intent_url", input.linkUrl)
        putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
        putExtra("EXTRA_BOTTOM_BUTTON", true)
        putExtra("EXTRA_BOTTOM_BUTTON_TEXT", context.getString(R.string.txt_agree))
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Pair<String?, Boolean> =
        Pair(intent?.getStringExtra("EXTRA_OFFICE_AGREEMENT_CODE"), resultCode == Activity.RESULT_OK)
}
