/*
 * Shows the review confirmation screen in Compose, backed by a view model scoped to this fragment.
 * The view model's loading and dialog state is observed apart from the screen content.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import app.rating.ReviewConfirmScreen
import app.rating.ReviewConfirmViewModel

@AndroidEntryPoint
class ReviewConfirmFragment : Hilt_ReviewConfirmFragment() {

    companion object {
        /**
         * Arguments carry the schedule id under a plain string key, so any code that reads them
         * must use the same key.
         */
        fun getBundle(scheduleId: Int): Bundle = bundleOf("EXTRA_SCHEDULE_ID" to scheduleId)
    }

    private val reviewConfirmViewModel: ReviewConfirmViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        ReviewConfirmScreen(viewModel = reviewConfirmViewModel)
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(this, reviewConfirmViewModel)
    }
}
