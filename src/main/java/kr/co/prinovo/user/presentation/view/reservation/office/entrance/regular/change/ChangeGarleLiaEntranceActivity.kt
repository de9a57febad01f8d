/*
 * Hosts the screen for changing an office entrance setup. The companion's newIntent packs the
 * schedule, address, gate, entrance, exit and password values into an Intent as extras. The
 * activity renders ChangeGarleLiaEntranceScreen in a Compose view bound to one
 * OfficeGatePresenter, whose loading and dialog state it observes once creation is done.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.change

import visit.access.type.EntranceType
import visit.access.type.ExitType
import visit.access.type.GateType
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LayoutComposeBinding
import kr.co.prinovo.common.base.ScreenTransition
import office.entrance.ChangeGarleLiaEntranceScreen
import office.entrance.OfficeGatePresenter
import resources.R
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog

@AndroidEntryPoint
class ChangeGarleLiaEntranceActivity: Hilt_ChangeGarleLiaEntranceActivity() {
    /**
     * Scoped to this activity by viewModels(), so the composable and the loading observer share
     * one presenter instance.
     */
    private val viewModel: OfficeGatePresenter by viewModels()

    override val layoutResId: Int = R.layout.layout_compose

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        // Runs in the post-create hook, after the base class has finished its own setup, so the
        // observer attaches to an already built activity.
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        // The content is set on the composeView from layout_compose, the layout named by
        // layoutResId.
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme() {
                ChangeGarleLiaEntranceScreen(viewModel = viewModel)
            }
        }
    }

    companion object {
        /**
         * The keys are plain string literals, so any reader must spell them exactly the same way.
         * Of the gate, entrance, exit and password values, only exitType is non-null.
         */
        fun newIntent(
            context: Context,
            scheduleId: Int,
            addressId: Int,
            gateType: GateType?,
            entranceType: EntranceType?,
            entranceMeetingMemo: String?,
            entranceGuide: String?,
            exitType: ExitType,
            exitGuide: String?,
            publicPassword: String?,
            privatePassword: String?,
        ): Intent
        {
            return Intent(context, ChangeGarleLiaEntranceActivity::class.java)
                .apply {
                    putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                    putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                    putExtra("EXTRA_ADDRESS_ID", addressId)
                    putExtra("EXTRA_OFFICE_GATE_TYPE", gateType)
                    putExtra("EXTRA_OFFICE_ENTRANCE_TYPE", entranceType)
                    putExtra("EXTRA_OFFICE_ENTRANCE_MEETING_MEMO", entranceMeetingMemo)
                    putExtra("EXTRA_OFFICE_ENTRANCE_GUIDE", entranceGuide)
                    putExtra("EXTRA_OFFICE_EXIT_TYPE", exitType)
                    putExtra("EXTRA_OFFICE_EXIT_GUIDE", exitGuide)
                    putExtra("EXTRA_OFFICE_PUBLIC_PASSWORD", publicPassword)
                    putExtra("EXTRA_OFFICE_PRIVATE_PASSWORD", privatePassword)
                }
        }
    }
}
