/*
 * Hosts the one-time garbage option screen in a single compose-view layout and builds the intent
 * that opens it. newIntent stores the schedule id, garbage types, guide texts, a focus target and
 * two optional log names as extras. initViews first reports the screen log when one was passed,
 * then hands the activity-scoped view model to the screen. That view model's loading and dialog
 * state is observed after the base post-create hook has run.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.garbage.ZendeVioOneTimeGarbageScreen
import app.garbage.ZendeVioOneTimeGarbageViewModel
import app.guide.DisposeGuideType
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import java.io.Serializable
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.reservation.WorkType

class ZendeVioOneTimeGarbageActivity : HiltZendeVioOneTimeGarbageActivity() {
    override val layoutResId: Int
        get() = LayoutIds.layout_compose

    override fun onPostCreateHook() {
        super.onPostCreateHook()

        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        // getStringExtra yields null both when the key is absent and when newIntent kept the
        // default null screenLog, so in either case no event is sent.
        intent?.getStringExtra("EXTRA_SCREEN_LOG")?.let {
            AnalyticsManager.addEvent(it)
        }

        (viewDataBinding as LayoutComposeBinding).composeView.setContent {
            PrinoVoTheme {
                ZendeVioOneTimeGarbageScreen(viewModel = viewModel)
            }
        }
    }

    // 쓰레기 옵션 설정 Activity
    private val viewModel: ZendeVioOneTimeGarbageViewModel by viewModels()

    companion object {
        fun newIntent(
            context: Context,
            scheduleId: Int,
            optionOfGarbage: List<WorkType.GarbageType>,
            disposeGarbageGuide: String?,
            guideAfterEnteringTheRoom: String?,
            focusView: DisposeGuideType? = null,
            screenLog: String? = null,
            mainButtonClickLog: String? = null
        ) = Intent(context, ZendeVioOneTimeGarbageActivity::class.java).apply {
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            putExtra("EXTRA_SCHEDULE_ID", scheduleId)
            // A Kotlin array is a Java array and so Serializable, and the cast selects that
            // putExtra overload for the garbage types.
            putExtra("EXTRA_GARBAGE_OPTION", optionOfGarbage.toTypedArray() as Serializable)
            putExtra("EXTRA_GUIDE_OF_DISPOSE_GARBAGE", disposeGarbageGuide)
            putExtra("EXTRA_GUIDE_AFTER_ENTERING_THE_ROOM", guideAfterEnteringTheRoom)
            putExtra("EXTRA_FOCUS_VIEW", focusView)
            putExtra("EXTRA_SCREEN_LOG", screenLog)
            // Unlike the screen log, this value is stored but never read in this class.
            putExtra("EXTRA_MAIN_BUTTON_CLICK_LOG", mainButtonClickLog)
        }
    }
}
