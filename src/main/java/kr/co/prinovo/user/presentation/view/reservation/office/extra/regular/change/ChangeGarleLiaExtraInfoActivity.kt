/*
 * Hosts ChangeGarleLiaExtraInfoScreen in a single ComposeView, with an ExtraInfoViewModel behind
 * it whose loading and dialog state is observed once creation has finished. Callers start it with
 * the Intent from newIntent, which packs the schedule id, the current extra-info values and the
 * closing transition as extras. Each creation also logs an analytics event tagged call_type
 * regular.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import analytics.AnalyticsManager
import app.address.Existence
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.extrainfo.ExtraInfoViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.base.ScreenTransition
import app.extrainfo.ChangeGarleLiaExtraInfoScreen
import app.binding.LayoutComposeBinding

@AndroidEntryPoint
class ChangeGarleLiaExtraInfoActivity :
    HiltChangeGarleLiaExtraInfoActivity() {
    /**
     * The compose layout is what binding<LayoutComposeBinding>() in initViews expects, so changing
     * one means changing the other.
     */
    override val layoutResId: Int get() = LayoutIds.layout_compose

    private val viewModel: ExtraInfoViewModel by viewModels()

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        // Observation is attached in the post-create hook, so the view model's loading indicator
        // and dialogs are only shown once the activity has finished creating.
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                ChangeGarleLiaExtraInfoScreen(viewModel)
            }
        }
    }

    /**
     * Rotation and other recreation run onCreate again, so the event is logged once for each
     * creation, not once for each visit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.addEvent("\uc0ac\ubb34\uc2e4_\ubd80\uac00\uc815\ubcf4\uc120\ud0dd\ud654\uba74", mapOf(
            "call_type" to "regular"
        ))
    }

    companion object {
        fun newIntent(
            context: Context,
            scheduleId: Int,
            cctvExist: Existence?,
            type: FreeParkingType?,
            freeParkingGuide: String?,
            etcMemo: String?
        ): Intent {
            // The extra keys are plain string literals, so whatever reads them must use exactly
            // the same spelling.
            return Intent(context, ChangeGarleLiaExtraInfoActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                putExtra("EXTRA_CCTV_EXIST", cctvExist)
                putExtra("EXTRA_FREE_PARKING_TYPE", type)
                // Null values for the nullable arguments are still stored under their keys, so a
                // reader gets null back rather than finding the key missing.
                putExtra("EXTRA_FREE_PARKING_GUIDE", freeParkingGuide)
                putExtra("EXTRA_ETC_MEMO", etcMemo)
            }
        }
    }
}
