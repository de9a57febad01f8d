/*
 * Hosts a Compose kitchen-garbage screen inside an activity whose layout holds one compose view.
 * Callers build the launch intent with newIntent, which stores the schedule id, garbage options,
 * guide texts, focus target and log strings as extras. initViews then records the passed screen
 * event and mounts the screen, which is driven by the shared view model. The view model's loading
 * and dialog state is observed from onPostCreateHook, after the base class's own post-create work.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.change

import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.reservation.garbage.ZendeVioKitchenGarbageScreen
import app.reservation.garbage.ObsaZaViewModel
import app.guide.DisposeGuideType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.reservation.WorkType
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

class ZendeVioKitchenGarbageActivity : HiltChangeKitchenGarbageActivity() {

    /**
     * Created lazily on first access and kept for this activity, so the hook and the screen use
     * the same instance.
     */
    private val viewModel by viewModels<ObsaZaViewModel>()

    override val layoutResId: Int = LayoutIds.layout_compose

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        // Records the screen event handed over by the caller, if any.
        intent?.getStringExtra("EXTRA_SCREEN_LOG")
            ?.let { AnalyticsManager.addEvent(it) }

        // The cast relies on layoutResId being layout_compose; if a different layout were set, the
        // cast would throw a ClassCastException.
        with(viewDataBinding as LayoutComposeBinding) {
            composeView.setContent {
                PrinoVoTheme {
                    ZendeVioKitchenGarbageScreen(viewModel)
                }
            }
        }
    }

    companion object {

        fun newIntent(
            context: Context,
            scheduleId: Int,
            optionOfGarbage: List<WorkType.GarbageType>,
            hintOfDisposeGarbage: String?,
            afterEnteringRoomGuide: String?,
            focusView: DisposeGuideType? = null,
            screenLog: String? = null,
            mainButtonClickLog: String? = null,
        ): Intent {
            return Intent(context, ZendeVioKitchenGarbageActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                // The list is passed as a typed array, so it must be read back as an array.
                putExtra("EXTRA_GARBAGE_OPTION", optionOfGarbage.toTypedArray())
                putExtra("EXTRA_GUIDE_OF_DISPOSE_GARBAGE", hintOfDisposeGarbage)
                putExtra("EXTRA_GUIDE_AFTER_ENTERING_THE_ROOM", afterEnteringRoomGuide)
                // Null values are still written, so these keys exist in the extras even when the
                // caller passes nothing.
                putExtra("EXTRA_FOCUS_VIEW", focusView)
                putExtra("EXTRA_SCREEN_LOG", screenLog)
                putExtra("EXTRA_MAIN_BUTTON_CLICK_LOG", mainButtonClickLog)
            }
        }
    }
}
