/*
 * Shows the office schedule expiration screen by hosting a Compose UI inside a single XML compose
 * layout. The launching intent carries a navigation type and an optional schedule id. The view
 * model is created lazily through viewModels, and its loading and dialog state are observed from
 * onPostCreateHook.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import office.expiration.OfficeExpirationScreen
import app.binding.LayoutComposeBinding
import office.expiration.OfficeExpirationViewModel
import res.R
import app.theme2.PrinoVoTheme

class OfficeScheduleExpirationActivity : OfficeScheduleExpirationBaseActivity() {

    companion object {
        const val RESULT_SUCCESS_EXPIRATION = 200
        fun newIntent(
            context: Context,
            scheduleId: Int?
        ): Intent = Intent(context, OfficeScheduleExpirationActivity::class.java).apply {
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            // scheduleId is nullable, so this call resolves to the Serializable overload of
            // putExtra, and a null id is stored as a null extra rather than as an int.
            putExtra("EXTRA_SCHEDULE_ID", scheduleId)
        }
    }

    private val viewModel: OfficeExpirationViewModel by viewModels()

    override fun onPostCreateHook() {
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        // The compose view in layout_compose holds the whole screen, and PrinoVoTheme wraps it so
        // the screen's composables read their theme values from it.
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                OfficeExpirationScreen(viewModel)
            }
        }
    }

    override val layoutResId: Int
        get() = R.layout.layout_compose
}
