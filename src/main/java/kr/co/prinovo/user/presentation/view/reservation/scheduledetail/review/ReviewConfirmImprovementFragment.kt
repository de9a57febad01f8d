/*
 * Shows the improved review confirmation screen in Compose and opens a full-screen image slider
 * when an image is tapped. The screen passes up the tapped URL. The fragment then rebuilds the
 * image URL list from the view model's current state and starts the slider at that URL.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.common.observeLoadingAndDialog
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.media.ui.slide.ImageSlideActivity
import media.image.ImageViewState
import app.rating.ReviewConfirmImprovementScreen

@AndroidEntryPoint
class ReviewConfirmImprovementFragment : Hilt_ReviewConfirmImprovementFragment() {

    companion object {
        fun getBundle(scheduleId: Int): Bundle = bundleOf("EXTRA_SCHEDULE_ID" to scheduleId)
    }

    private val reviewViewModel: ReviewImproveViewModel by viewModels()

    // Opens the image slider over all images of the review, starting at the clicked one.
    private fun onClickImages(url: String) {
        // Keeps only ShowImage entries, so the start index counts image URLs alone; with URLs [a,
        // b, c], tapping b starts at 1.
        val imageList = reviewViewModel.uiState.value.imageList
            .filterIsInstance<ReviewImproveEffect.ShowImage>()
            .map { it.url }
        requireActivity().startActivity(
            ImageSlideActivity.newIntent(
                requireContext(),
                ImageViewState.ListType(imageList, imageList.indexOf(url))
            )
        )
    }

    @Composable
    override fun ComposeContent() {
        ReviewConfirmImprovementScreen(
            viewModel = reviewViewModel,
            onImageClick = ::onClickImages
        )
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(this, reviewViewModel)
    }
}
