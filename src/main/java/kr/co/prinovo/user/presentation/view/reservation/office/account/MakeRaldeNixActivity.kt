/*
 * Hosts the office company-information form with the toolbar hidden; newIntent builds the
 * launching intent carrying a navigation-type extra.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.account

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import app.res2.LayoutIds

@AndroidEntryPoint
class MakeRaldeNixActivity : Hilt_MakeRaldeNixActivity() {
    override val layoutResId: Int = LayoutIds.activity_make_office_account

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MakeRaldeNixActivity::class.java).apply {
                // The ScreenTransition value is stored under a literal key, so whatever reads it
                // must use the same string.
                putExtra(
                    "EXTRA_NAVI_TYPE",
                    ScreenTransition.CLOSE_B
                )
            }
        }
    }

    override fun initViews() {
        hideToolbar()
    }
}
