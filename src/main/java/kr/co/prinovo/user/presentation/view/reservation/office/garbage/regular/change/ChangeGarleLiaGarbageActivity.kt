/*
 * Shows the garbage-option change screen in an activity whose layout holds one compose view, and
 * gives that screen the activity's GarbageOptionViewModel. Loading and dialog observation is
 * attached after creation. newIntent is the entry point: it packs the schedule id, options, two
 * memos and a matched flag into extras, along with a close-style transition.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.change

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.office.garbage.ChangeGarleLiaGarbageScreen
import app.office.garbage.GarbageOptionViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption

class ChangeGarleLiaGarbageActivity : HiltChangeGarleLiaGarbageActivity() {

    /**
     * Created lazily by viewModels, so the observer in onPostCreateHook and the screen share one
     * instance that survives configuration changes.
     */
    private val viewModel by viewModels<GarbageOptionViewModel>()
    override val layoutResId: Int get() = LayoutIds.layout_compose

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        observeLoadingAndDialog(viewModel)
    }

    override fun initViews() {
        setPaddingTopStatusBar()
        val composeView = binding<LayoutComposeBinding>().composeView
        composeView.setContent {
            PrinoVoTheme {
                ChangeGarleLiaGarbageScreen(
                    viewModel = viewModel
                )
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            scheduleId: Int,
            optionsOfGarbage: List<OfficeGarbageOption>,
            garbageMemo: String?,
            cautionMemo: String?,
            regularMatchedYn: Boolean
        ): Intent {
            return Intent(context, ChangeGarleLiaGarbageActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                // toTypedArray turns the list into an array so it can go into the Intent as one
                // array extra; an empty list gives an empty array.
                putExtra("EXTRA_OPTIONS_OF_GARBAGE", optionsOfGarbage.toTypedArray())
                // Either memo may be null; the extra is still put, so a reader sees null for it.
                putExtra("EXTRA_GARBAGE_MEMO", garbageMemo)
                putExtra("EXTRA_CAUTION_MEMO", cautionMemo)
                putExtra("EXTRA_REGULAR_MATCHED_YN", regularMatchedYn)
            }
        }
    }

}
