/*
 * Shows the user's point history in a pager. The activity sets up its toolbar and navigation, then
 * watches the view model's history flow and error events. Each history value replaces the pager
 * adapter with a new one, and error messages appear in a snackbar on the root layout.
 */
package kr.co.prinovo.user.presentation.view.setting.point

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import app.R
import app.util.observeLoadingAndDialog
import app.databinding.ActivityPointUsedHistoryBinding
import app.util.collectLatestWithViewLifeCycle
import app.chat3.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import ui.history.HistoryPagerAdapter

@AndroidEntryPoint
class PointHistoryActivity : Hilt_PointHistoryActivity() {

    companion object {
        const val TAG = "PointHistoryActivity"

        /**
         * Builds the launch intent and stores the CLOSE_B transition under the EXTRA_NAVI_TYPE
         * key.
         */
        fun newIntent(context: Context) =
            Intent(context, PointHistoryActivity::class.java)
                .putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
    }

    override val layoutResId: Int = R.layout.activity_point_used_history
    private val viewModel: PointHistoryViewModel by viewModels()
    /**
     * Assigned only inside the history collector, so it stays uninitialised until the first
     * history value arrives.
     */
    private lateinit var usedHistoryTabAdapter: HistoryPagerAdapter

    override fun initViews() {
        setPaddingTopStatusBar()
        setToolbarTitle(R.string.title_point_history)
        setupNavigation(naviType)
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(viewModel)
        viewModel.commonError.observe(this) {
            // The cast relies on layoutResId pointing at the point history layout, whose binding
            // holds rootLayout.
            showSnackbar((viewDataBinding as ActivityPointUsedHistoryBinding).rootLayout, it)
        }
        collectLatestWithViewLifeCycle(viewModel.pointHistory, Lifecycle.State.STARTED) {
            usedHistoryTabAdapter = HistoryPagerAdapter(this@PointHistoryActivity, it, 2)
            (viewDataBinding as ActivityPointUsedHistoryBinding).containerView.apply {
                setAdapter(usedHistoryTabAdapter)
            }
        }
    }

}
