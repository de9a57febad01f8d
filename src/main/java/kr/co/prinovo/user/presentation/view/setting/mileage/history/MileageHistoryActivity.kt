/*
 * Shows the mileage history screen by placing a Compose MileageHistoryScreen inside the shared
 * compose layout, backed by an activity-scoped view model. Callers build the launch intent with
 * newIntent, which sets the screen transition and an optional history status.
 */
package kr.co.prinovo.user.presentation.view.setting.mileage.history

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.binding.LayoutComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.mileage.ui.MileageHistoryScreen
import app.mileage.ui.MileageHistoryViewModel
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.store.mileage.MileageHistoryStatus

@AndroidEntryPoint
class MileageHistoryActivity : Hilt_MileageHistoryActivity() {

    /**
     * Created lazily by viewModels and kept for this activity across configuration changes; Hilt
     * can supply it because the activity is marked as an entry point.
     */
    private val viewModel: MileageHistoryViewModel by viewModels()

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun initViews() {
        setPaddingTopStatusBar()
        setToolbarTitle(StringResources.title_store_pay_mileage)

        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                MileageHistoryScreen(
                    viewModel = viewModel,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            type: MileageHistoryStatus? = null,
        ): Intent {
            val intent = Intent(context, MileageHistoryActivity::class.java)
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.BACK_B)
            // Stored even when type is null, so the extra key is always present and may hold null.
            intent.putExtra("EXTRA_MILEAGE_HISTORY_STATUS", type)
            return intent
        }
    }
}
