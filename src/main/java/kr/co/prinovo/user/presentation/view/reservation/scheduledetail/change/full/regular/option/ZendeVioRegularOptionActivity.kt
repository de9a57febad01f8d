/*
 * Hosts a Compose screen for regular-visit options inside a data-binding layout, backed by
 * RegularOptionViewModel. The post-create hook observes the ViewModel's loading and dialog state,
 * initViews renders the screen, back presses go to the ViewModel as an intent, and newIntent packs
 * the launch arguments as extras.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option

import android.content.Context
import android.content.Intent
import androidx.activity.addCallback
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.res2.R
import app.theme2.PrinoVoTheme
import java.io.Serializable
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.reservation.WorkType

class ZendeVioRegularOptionActivity :
    ZendeVioRegularOptionBaseActivity() {
    override val layoutResId = R.layout.layout_compose
    private val viewModel by viewModels<RegularOptionViewModel>()

    override fun onPostCreateHook() {
        super.onPostCreateHook()

        observeLoadingAndDialog(this, viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        (viewDataBinding as LayoutComposeBinding).composeView.setContent {
            PrinoVoTheme {
                ZendeVioRegularOptionScreen(viewModel = viewModel)
            }
        }
    }

    override fun setBackPressedCallback() {
        // Back press is forwarded to the ViewModel instead of finishing directly
        onBackPressedDispatcher.addCallback(this) {
            viewModel.submitViewModelAction(RegularOptionIntent.OnBackPressed)
        }
    }

    companion object {
        /**
         * Extra keys are plain string literals, so the code that reads them must use exactly the
         * same keys.
         */
        fun newIntent(
            context: Context,
            scheduleId: Int,
            addressId: Int,
            freeType: WorkType.FreeType?,
            paidWorks: List<WorkType.PaidType>,
            regularMatchedYn: Boolean,
        ) = Intent(context, ZendeVioRegularOptionActivity::class.java).apply {
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            putExtra("EXTRA_SCHEDULE_ID", scheduleId)
            putExtra("EXTRA_ADDRESS_ID", addressId)
            putExtra("EXTRA_FREE_TYPE", freeType)
            // The list is turned into an array and cast so that the Serializable putExtra overload
            // is used; the reader gets it back as an array, not a List.
            putExtra("EXTRA_PAID_TYPES", paidWorks.toTypedArray() as Serializable)
            putExtra("EXTRA_REGULAR_MATCHED_YN", regularMatchedYn)
        }
    }
}
