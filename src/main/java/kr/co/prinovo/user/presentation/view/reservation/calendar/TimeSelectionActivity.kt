/*
 * Hosts a Compose time-selection screen and returns the chosen time to the activity that launched
 * it. Callers build the launch intent with newIntent. When the screen's completion callback fires,
 * the selected time is written into the launch intent and returned with RESULT_OK. Loading and
 * dialog state is observed from the post-create hook, and a page view is logged on every resume.
 */
package kr.co.prinovo.user.presentation.view.reservation.calendar

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.reservation.di.CalendarParam
import app.reservation.di.ReservationType
import app.reservation.di.TimeSelectionScreen
import app.reservation.di.TimeSelectionViewModel
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import java.time.LocalTime
import kr.co.prinovo.common.base.ScreenTransition

class TimeSelectionActivity : HiltTimeSelectionActivity() {

    private val layoutId = LayoutIds.layout_compose
    private val viewModel: TimeSelectionViewModel by viewModels()

    /**
     * This layout is why initViews can cast viewDataBinding to LayoutComposeBinding.
     */
    override val layoutResId: Int get() = layoutId

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
    }

    override fun initViews() {
        (viewDataBinding as LayoutComposeBinding).run {
            setPaddingTopStatusBar()
            composeView.setContent {
                PrinoVoTheme {
                    TimeSelectionScreen(viewModel) {
                        // Hand the selected time back to the caller and close
                        intent.putExtra("EXTRA_SCHEDULE_TIME", viewModel.selectedTime.value)
                        // The launch intent is reused as the result, so the caller also gets back
                        // the launch extras, with EXTRA_SCHEDULE_TIME replaced.
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, not just the first
        // display.
        viewModel.logViewPage()
    }

    companion object {
        fun newIntent(
            context: Context,
            time: LocalTime?,
            calendarType: ReservationType,
            calendarParam: CalendarParam
        ): Intent {
            // A null time leaves out EXTRA_SCHEDULE_TIME entirely rather than storing a null.
            return Intent(context, TimeSelectionActivity::class.java)
                .putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                .putExtra("EXTRA_CALENDAR_TYPE", calendarType)
                .putExtra("EXTRA_CALENDAR_PARAM", calendarParam)
                .apply { time?.let { putExtra("EXTRA_SCHEDULE_TIME", it) } }
        }
    }
}
