/*
 * Hosts the one-room garbage option screen in a single compose-view layout and builds the intent
 * that opens it. newIntent packs the schedule id, garbage types, two optional guide texts, a focus
 * target and the matched flag as extras. The screen receives the activity-scoped view model, whose
 * loading and dialog state is observed after the base post-create hook has run.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.oneroom.garbage

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.garbage.intent.ZendeVioOneRoomGarbageScreen
import app.garbage.intent.GarbageOptionViewModel
import app.guide.DisposeGuideType
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import java.io.Serializable
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.reservation.WorkType

class ZendeVioOneRoomGarbageActivity : HiltZendeVioOneRoomGarbageActivity() {
    override val layoutResId: Int
        get() = LayoutIds.layout_compose

    /**
     * The view model is created lazily on this first access, so the observer binds to the same
     * instance that initViews later hands to the screen.
     */
    override fun onPostCreateHook() {
        super.onPostCreateHook()

        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        (viewDataBinding as LayoutComposeBinding).composeView.setContent {
            PrinoVoTheme {
                ZendeVioOneRoomGarbageScreen(viewModel = viewModel)
            }
        }
    }

    // 쓰레기 옵션 설정 Activity
    private val viewModel: GarbageOptionViewModel by viewModels()

    companion object {
        fun newIntent(
            context: Context,
            scheduleId: Int,
            optionOfGarbage: List<WorkType.GarbageType>,
            disposeGarbageGuide: String?,
            guideAfterEnteringTheRoom: String?,
            regularMatchedYn: Boolean,
            focusView: DisposeGuideType? = null
        ) = Intent(context, ZendeVioOneRoomGarbageActivity::class.java).apply {
            // This class reads none of these extras back itself.
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            putExtra("EXTRA_SCHEDULE_ID", scheduleId)
            // A Kotlin array is a Java array and so Serializable, and the cast selects that
            // putExtra overload; a two-item list becomes a two-element array under one key.
            putExtra("EXTRA_GARBAGE_OPTION", optionOfGarbage.toTypedArray() as Serializable)
            putExtra("EXTRA_GUIDE_OF_DISPOSE_GARBAGE", disposeGarbageGuide)
            putExtra("EXTRA_GUIDE_AFTER_ENTERING_THE_ROOM", guideAfterEnteringTheRoom)
            putExtra("EXTRA_FOCUS_VIEW", focusView)
            putExtra("EXTRA_REGULAR_MATCHED_YN", regularMatchedYn)
        }
    }
}
