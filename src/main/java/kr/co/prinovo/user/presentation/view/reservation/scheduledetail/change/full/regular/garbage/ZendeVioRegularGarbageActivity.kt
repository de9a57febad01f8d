/*
 * Opens the screen for changing garbage options on a regular schedule. newIntent packs the
 * schedule, match flag, garbage options, guide texts and optional focus and log values into
 * extras. After setup, the activity logs the screen event and renders ZendeVioRegularGarbageScreen
 * in a Compose view with its view model.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.garbage

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import analytics.AnalyticsManager
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.guide.DisposeGuideType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.reservation.WorkType
import app.garbage.change.ZendeVioRegularGarbageScreen
import app.garbage.change.ZendeVioRegularGarbageViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme

@AndroidEntryPoint
class ZendeVioRegularGarbageActivity : HiltZendeVioRegularGarbageActivity() {
    /**
     * Created lazily by viewModels() and scoped to this activity; observeLoadingAndDialog and the
     * screen share this one instance.
     */
    private val viewModel: ZendeVioRegularGarbageViewModel by viewModels()

    override val layoutResId: Int = LayoutIds.layout_compose

    companion object {
        /**
         * The last three parameters default to null, so callers may leave them out; their extras
         * are then stored as null.
         */
        fun newIntent(
            context: Context,
            scheduleId: Int,
            optionOfGarbage: List<WorkType.GarbageType>,
            matchedRegularYn: Boolean,
            guideOfDisposeGarbage: String?,
            guideAfterEnteringTheRoom: String?,
            focusView: DisposeGuideType? = null,
            screenLog: String? = null,
            mainButtonClickLog: String? = null,
        ): Intent {
            return Intent(context, ZendeVioRegularGarbageActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                putExtra("EXTRA_REGULAR_MATCHED_YN", matchedRegularYn)
                // Sent as an array, so the extra must be read back as an array; an empty list
                // gives an empty array.
                putExtra("EXTRA_GARBAGE_OPTION", optionOfGarbage.toTypedArray())
                putExtra("EXTRA_GUIDE_OF_DISPOSE_GARBAGE", guideOfDisposeGarbage)
                putExtra("EXTRA_GUIDE_AFTER_ENTERING_THE_ROOM", guideAfterEnteringTheRoom)
                putExtra("EXTRA_FOCUS_VIEW", focusView)
                putExtra("EXTRA_SCREEN_LOG", screenLog)
                putExtra("EXTRA_MAIN_BUTTON_CLICK_LOG", mainButtonClickLog)
            }
        }
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        observeLoadingAndDialog(this, viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        // If the extra is missing or null, getStringExtra returns null and no event is added;
        // otherwise the event is added before the content is set.
        intent?.getStringExtra("EXTRA_SCREEN_LOG")?.let(AnalyticsManager::addEvent)

        // This cast holds only while layoutResId stays layout_compose; any other layout would
        // throw here.
        val binding = viewDataBinding as LayoutComposeBinding
        binding.composeView.setContent {
            PrinoVoTheme {
                ZendeVioRegularGarbageScreen(viewModel)
            }
        }
    }
}
