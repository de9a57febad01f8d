/*
 * Sets up an activity that shows the ChangeOfficeOneTimeEntranceScreen Compose screen inside the
 * compose layout, wrapped in PrinoVoTheme. The activity's OfficeGateViewModel feeds both that
 * screen and the loading and dialog observer. The companion newIntent builds the launch intent,
 * storing the schedule, address, gate, entrance, exit, guide and password values as string-keyed
 * extras.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.change

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.di.office.ChangeOfficeOneTimeEntranceScreen
import app.di.office.OfficeGateViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import visit.access.type.EntranceType
import visit.access.type.ExitType
import visit.access.type.GateType

class ChangeOfficeOneTimeEntranceActivity() : HiltChangeOfficeOneTimeEntranceActivity() {
    /**
     * viewModels() scopes this to the activity, so the screen composed in initViews and the
     * observer set in onPostCreateHook work on the same instance.
     */
    private val viewModel: OfficeGateViewModel by viewModels()

    override val layoutResId = LayoutIds.layout_compose

    override fun onPostCreateHook() {
        super.onPostCreateHook()

        // Runs after the superclass hook has finished its own setup.
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        (viewDataBinding as LayoutComposeBinding).composeView.setContent {
            PrinoVoTheme {
                ChangeOfficeOneTimeEntranceScreen(viewModel)
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            scheduleId: Int,
            addressId: Int,
            gateType: GateType?,
            entranceType: EntranceType?,
            meetingMemo: String?,
            entranceGuide: String?,
            exitType: ExitType,
            exitGuide: String?,
            publicPassword: String?,
            privatePassword: String?
        ): Intent {
            return Intent(context, ChangeOfficeOneTimeEntranceActivity::class.java).apply {
                // Callers cannot choose the navigation type; every intent from here carries
                // CLOSE_B.
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                putExtra("EXTRA_ADDRESS_ID", addressId)
                putExtra("EXTRA_OFFICE_GATE_TYPE", gateType)
                putExtra("EXTRA_OFFICE_ENTRANCE_TYPE", entranceType)
                putExtra("EXTRA_OFFICE_ENTRANCE_MEETING_MEMO", meetingMemo)
                putExtra("EXTRA_OFFICE_ENTRANCE_GUIDE", entranceGuide)
                putExtra("EXTRA_OFFICE_EXIT_TYPE", exitType)
                putExtra("EXTRA_OFFICE_EXIT_GUIDE", exitGuide)
                putExtra("EXTRA_OFFICE_PUBLIC_PASSWORD", publicPassword)
                putExtra("EXTRA_OFFICE_PRIVATE_PASSWORD", privatePassword)
            }
        }
    }
}
