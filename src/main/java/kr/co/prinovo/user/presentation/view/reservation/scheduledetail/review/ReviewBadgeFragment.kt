/*
 * Hosts a Compose badge-rating screen and wires it to two view models: a fragment-scoped
 * HouseRatingViewModel holding the badge state and an activity-scoped ReviewViewModel shared with
 * the host. House rating data flows from the shared model into the badge model. When the badge
 * model signals the end of the review, the result is passed back to the shared model. Back presses
 * finish the activity, asking first when the badge model reports changes. The negative action
 * opens a dialog whose confirm button asks the shared model to change the manager option.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.observeLoadingAndDialog
import app.dialog2.MessageDialog
import app.resources.LiveDataObserver
import app.rating.HouseRatingViewModel
import app.rating.ReviewBadgeScreen
import app.rating.ReviewViewModel
import app.resources.ColorResources
import app.res2.StringResources
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.user.network.model.myschedule.HouseRating
import kr.co.prinovo.user.network.model.myschedule.JobAfterReview

@AndroidEntryPoint
class ReviewBadgeFragment : Hilt_ReviewBadgeFragment() {

    companion object {
        /**
         * Wraps the schedule id in a one-entry bundle under the key EXTRA_SCHEDULE_ID.
         */
        fun getBundle(scheduleId: Int): Bundle {
            return bundleOf("EXTRA_SCHEDULE_ID" to scheduleId)
        }
    }

    // Shared with the host activity
    private val reviewViewModel by activityViewModels<ReviewViewModel>()

    /**
     * Scoped to this fragment, so the badge state is dropped with it, unlike reviewViewModel.
     */
    private val badgeViewModel: HouseRatingViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val vm = badgeViewModel
        // Badge clicks and the positive save go straight to the badge model; the negative action
        // stays in the fragment because it needs a dialog and the shared model.
        ReviewBadgeScreen(
            viewModel = vm,
            onBadgeClick = vm::onBadgeClick,
            onReviewClick = vm::onClickSavePositiveRating,
            onNegativeClick = ::checkModifiedAndGoChange
        )
    }

    override fun getFragmentBackPressedCallback(): OnBackPressedCallback {
        // Enabled from creation, so every back press goes through this callback; both branches
        // finish the whole activity rather than only this fragment.
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Ask before leaving when the rating has unsaved changes
                if (badgeViewModel.isModified()) {
                    showUnsavedReviewDialog(requireContext()) { requireActivity().finish() }
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(badgeViewModel)

        // Each house rating emitted by the shared model is pushed into the badge model; the value
        // is asserted non-null.
        reviewViewModel.houseRating.observe(viewLifecycleOwner) { applyHouseRating(it!!) }
        // Relays the badge model's end-of-review result to the shared model so the host activity
        // can react.
        badgeViewModel.endOfReview.observe(viewLifecycleOwner, LiveDataObserver(::endReview))
    }

    private fun checkModifiedAndGoChange() {
        // The shown dialog is handed to showManagerOptionDialog to set its title, text and
        // buttons.
        MessageDialog(requireContext()).show(::showManagerOptionDialog)
    }

    private fun showManagerOptionDialog(dialog: MessageDialog) {
        dialog.title(StringResources.block_manager)
        dialog.description(StringResources.title_block_manager)
        dialog.setCancelable(true)

        // Navigation is requested before the dialog is dismissed; cancel only dismisses.
        dialog.positiveButton { confirmManagerChange(this) }
        dialog.negativeButton(StringResources.common_cancel) { dismissDialog(this) }
    }

    private fun confirmManagerChange(dialog: MessageDialog) {
        goToManagerOption()
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: MessageDialog) {
        dialog.dismiss()
    }

    private fun goToManagerOption() {
        reviewViewModel.goChangeManagerOption()
    }

    private fun applyHouseRating(houseRating: HouseRating) {
        badgeViewModel.setHouseRatingInfo(houseRating)
    }

    private fun endReview(jobAfterReview: JobAfterReview) {
        reviewViewModel.endOfReview(jobAfterReview)
    }

    private fun showUnsavedReviewDialog(context: Context, onPositiveButtonClick: () -> Unit) {
        MessageDialog(context).show {
            buildUnsavedReviewDialog(onPositiveButtonClick)
        }
    }

    private fun MessageDialog.buildUnsavedReviewDialog(onPositiveButtonClick: () -> Unit) {
        title(StringResources.dialog_title_of_not_saving_review)
        description(StringResources.dialog_desc_of_not_saving_review)

        // Dismisses before running the callback, which on back press finishes the activity.
        positiveButton(StringResources.common_close, textColor = ColorResources.Text_Warning) {
            dismiss()
            onPositiveButtonClick()
        }
        negativeButton(StringResources.common_cancel) { dismiss() }
    }

}
