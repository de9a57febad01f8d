/*
 * Starts the screen for changing a one-time schedule's options. newIntent packs the schedule id,
 * address id, free work and paid works into extras, and the activity renders
 * ZendeVioOneTimeOptionScreen in a Compose view that shares its view model.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.option

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.FreeWork
import kr.co.prinovo.user.network.model.PaidWork
import app.zendevio.ZendeVioOneTimeOptionScreen
import app.zendevio.ReservationOptionViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class ZendeVioOneTimeOptionActivity : HiltZendeVioOneTimeOptionActivity() {
    override val layoutResId: Int = LayoutIds.layout_compose

    /**
     * Created lazily by viewModels() and scoped to this activity, so it survives configuration
     * changes; observeLoadingAndDialog and the screen get the same instance.
     */
    private val viewModel: ReservationOptionViewModel by viewModels()

    companion object {
        fun newIntent(
            context: Context,
            oneTimeScheduleId: Int,
            addressId: Int,
            work: FreeWork?,
            paidWorks: List<PaidWork>
        ): Intent {
            return Intent(context, ZendeVioOneTimeOptionActivity::class.java).apply {
                putExtra("EXTRA_SCHEDULE_ID", oneTimeScheduleId)
                putExtra("EXTRA_SCHEDULE_ADDRESS_ID", addressId)
                putExtra("EXTRA_FREE_TYPES", work)
                // Sent as an array instead of a list, so the extra must be read back as an array;
                // an empty list gives an empty array.
                putExtra("EXTRA_PAID_TYPES", paidWorks.toTypedArray())
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            }
        }
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()

        observeLoadingAndDialog(this, viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        // This cast holds only while layoutResId stays layout_compose; any other layout would
        // throw here.
        val binding = viewDataBinding as LayoutComposeBinding
        binding.composeView.setContent {
            PrinoVoTheme {
                ZendeVioOneTimeOptionScreen(viewModel)
            }
        }
    }
}
