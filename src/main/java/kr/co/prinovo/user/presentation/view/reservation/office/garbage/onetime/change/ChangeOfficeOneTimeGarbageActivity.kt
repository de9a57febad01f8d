/*
 * Hosts a Compose screen for changing a one-time office garbage booking. The activity inflates a
 * layout holding one compose view and draws ChangeOfficeOneTimeGarbageScreen inside the app theme.
 * One OfficeGarbageViewModel is shared by that screen and the loading and dialog observer. Callers
 * start it through newIntent, which packs the schedule id, garbage options and memos as extras.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.change

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.res2.LayoutIds
import app.binding.LayoutComposeBinding
import app.theme2.PrinoVoTheme
import app.util.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import office.garbage2.ChangeOfficeOneTimeGarbageScreen
import office.garbage2.OfficeGarbageViewModel
import java.io.Serializable

@AndroidEntryPoint
class ChangeOfficeOneTimeGarbageActivity : HiltChangeOfficeOneTimeGarbageActivity() {
    /**
     * Created lazily and scoped to this activity, so the observer and the screen use the same
     * instance.
     */
    private val viewModel: OfficeGarbageViewModel by viewModels()
    override fun onPostCreateHook() {
        super.onPostCreateHook()
        observeLoadingAndDialog(viewModel)
    }
    override fun initViews() {
        setPaddingTopStatusBar()
        // layoutResId points to layout_compose, which is why the binding is read as
        // LayoutComposeBinding.
        binding<LayoutComposeBinding>().apply {
            composeView.setContent {
                PrinoVoTheme {
                    ChangeOfficeOneTimeGarbageScreen(viewModel)
                }
            }
        }
    }

    override val layoutResId: Int get() = LayoutIds.layout_compose

    companion object {
        fun newIntent(
            context: Context,
            scheduleId: Int,
            optionsOfGarbage: List<OfficeGarbageOption>,
            garbageMemo: String?,
            cautionMemo: String?
        ): Intent {
            return Intent(context, ChangeOfficeOneTimeGarbageActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                // The list is stored as a typed array cast to Serializable, so the extra holds an
                // array, not a List.
                putExtra("EXTRA_OPTIONS_OF_GARBAGE", optionsOfGarbage.toTypedArray() as Serializable)
                // Both memos are nullable and are put even when null.
                putExtra("EXTRA_GARBAGE_MEMO", garbageMemo)
                putExtra("EXTRA_CAUTION_MEMO", cautionMemo)
            }
        }
    }
}
