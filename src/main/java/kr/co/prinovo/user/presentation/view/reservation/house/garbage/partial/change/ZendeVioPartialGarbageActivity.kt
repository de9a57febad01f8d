/*
 * Hosts a Compose screen in an activity, with an activity-scoped view model shared by the
 * loading/dialog observer and the screen. A companion builder packs schedule and guide data into
 * string-keyed intent extras.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.change

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.guide.RoomGuideType
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import dagger.hilt.android.AndroidEntryPoint
import garbage.ZendeVioPartialGarbageScreen
import garbage.GarbageGuideViewModel
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class ZendeVioPartialGarbageActivity :
    Hilt_HousePartialGarbageChangeActivity() {

    /**
     * Lazily created on first access and kept across configuration changes, so observer and screen
     * use one instance.
     */
    private val viewModel: GarbageGuideViewModel by viewModels()

    @get:LayoutRes
    override val layoutResId: Int get() = LayoutIds.layout_compose

    override fun onPostCreateHook() {
        super.onPostCreateHook()

        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()

        // Content goes into the compose view of the layout chosen by layoutResId.
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                ZendeVioPartialGarbageScreen(viewModel)
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            scheduleId: Int,
            partialType: String?,
            guideOfDisposeGarbage: String?,
            guideAfterEnteringTheRoom: String?,
            focusView: RoomGuideType? = null,
        ): Intent {
            return Intent(context, ZendeVioPartialGarbageActivity::class.java).apply {
                // Every intent carries this transition type.
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                // Null guide texts are stored as-is and read back as null.
                putExtra("EXTRA_GUIDE_OF_DISPOSE_GARBAGE", guideOfDisposeGarbage)
                putExtra("EXTRA_GUIDE_AFTER_ENTERING_THE_ROOM", guideAfterEnteringTheRoom)
                // Null unless a caller picks a guide type.
                putExtra("EXTRA_FOCUS_VIEW", focusView)
                putExtra("EXTRA_PARTIAL_TYPE", partialType)
            }
        }
    }
}
