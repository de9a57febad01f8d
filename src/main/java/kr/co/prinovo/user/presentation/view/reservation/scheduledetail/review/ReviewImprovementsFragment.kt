/*
 * Hosts the Compose screen for the negative-rating review step, where the user writes a comment,
 * picks improvement chips and attaches photos. The fragment-scoped ReviewImageViewModel holds the
 * form and emits LiveData events for block checks, review completion and photo requests. This
 * fragment observes those events on the view lifecycle and answers with dialogs, the image
 * selector or calls back into the view model. Results leave through the activity-scoped
 * ReviewViewModel as a JobAfterReview tagged RatingType.NEGATIVE, either from a finished review or
 * from closing via back press.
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
import dagger.hilt.android.AndroidEntryPoint
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import app.rating.ReviewViewModel
import app.rating.showConfirmDialog
import app.resources.ColorResources
import app.res2.StringResources
import app.resources.LiveDataObserver
import analytics.AnalyticsManager
import logging.AppLog
import media.image.MediaData
import media.selector.MediaSelectionListener
import media.selector.MediaSelectorDialog
import media.selector.MediaSelectorType
import kr.co.prinovo.user.network.model.myschedule.CheckBlock
import kr.co.prinovo.user.network.model.myschedule.HouseRatingResult
import kr.co.prinovo.user.network.model.myschedule.HouseRatingResultType
import kr.co.prinovo.user.network.model.myschedule.JobAfterReview
import kr.co.prinovo.user.network.model.reservation.RatingType

@AndroidEntryPoint
class ReviewImprovementsFragment : Hilt_ReviewImprovementsFragment(), MediaSelectionListener {

    /**
     * Scoped to the host activity, so it is shared with the rest of the review flow; it holds the
     * first block check and receives the final result.
     */
    private val reviewViewModel by activityViewModels<ReviewViewModel>()
    /**
     * Scoped to this fragment; it owns this screen's form state and events.
     */
    private val improvementViewModel by viewModels<ReviewImageViewModel>()

    @Composable
    override fun ComposeContent() {
        // Each screen callback is a bound reference to an improvementViewModel method, so user
        // input goes straight to the view model without fragment logic.
        ReviewImprovementsScreen(
            viewModel = improvementViewModel,
            onCommentChanged = improvementViewModel::onCommentChangedListener,
            onRatingChanged = improvementViewModel::onImproveChipClick,
            onDismiss = improvementViewModel::addPhoto,
            onNoteChanged = improvementViewModel::removeImage,
            onReset = improvementViewModel::checkForCompletingReview
        )
    }

    /**
     * The callback is enabled from creation, so every back press while this fragment is active
     * opens the close-confirmation dialog instead of leaving; only confirming sends the
     * not-reviewed snackbar result.
     */
    override fun getFragmentBackPressedCallback(): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showBackConfirmDialog(requireContext()) {
                    //후기 미작성 상태 종료 snack바로 전달
                    reviewViewModel.endOfReview(
                        JobAfterReview(
                            ratingType = RatingType.NEGATIVE,
                            result = HouseRatingResult(
                                type = HouseRatingResultType.SNACKBAR,  // Snackbar 로 문구 전달
                                title = getString(StringResources.snackbar_not_review_with_closing),
                                description = null,
                                button = null
                            ),
                        )
                    )
                }
            }
        }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        observeLoadingAndDialog(improvementViewModel)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not added twice after the view is recreated.
        improvementViewModel.checkForBlocking.observe(viewLifecycleOwner, LiveDataObserver {
            checkBlock -> onCheckBlockChanged(checkBlock)
        })

        improvementViewModel.endOfReview.observe(viewLifecycleOwner, LiveDataObserver{
            houseRatingResult -> onEndOfReview(houseRatingResult)
        })

        improvementViewModel.action.observe(viewLifecycleOwner, LiveDataObserver {
            action -> onFragmentAction(action)
        })
    }

    companion object {
        /**
         * Returns a Bundle holding scheduleId under the key EXTRA_SCHEDULE_ID; that key string
         * must match wherever the argument is read.
         */
        fun getBundle(scheduleId: Int): Bundle {
            return bundleOf(
                "EXTRA_SCHEDULE_ID" to scheduleId
            )
        }
    }

    //후기 작성 또는 작성포기, house 차단 가능 상태 체크
    private fun onCheckBlockChanged(checkBlock: CheckBlock) {
        // Peeks at the first check in the shared view model without consuming the event; a missing
        // event or a null passYn counts as not passed.
        val firstBlockPassed = reviewViewModel.checkForBlockingManager.value?.peekContent()?.passYn == true
        // When both checks agree, the review completes directly; if they differ, for example first
        // passed and second false, the confirm dialog is shown instead.
        if(firstBlockPassed // 1차 차단 통과
            && checkBlock.passYn //2차 차단 통과
        ) {
            // 차단 통과, 차단가능
            improvementViewModel.blockAndCompleteReview()
        }
        // 작성 포기
        else if(!firstBlockPassed // 1차 차단 미통과
            && !checkBlock.passYn // 2차 차단 미통과
        ) {
            // 작성 포기
            improvementViewModel.blockAndCompleteReview()
        }
        // 작성 확인 다이얼로그 표시
        else {
            checkBlock.showConfirmDialog(
                requireContext()
            ) {
                // Confirming leads to the same blockAndCompleteReview call as the two direct
                // branches.
                confirmCompleteReview()
            }
        }
    }
    private fun confirmCompleteReview() {
        improvementViewModel.blockAndCompleteReview()
    }
    private fun onEndOfReview(houseRatingResult: HouseRatingResult) {
        // Unlike the back-press path, the result here comes from the view model and is only
        // wrapped with the NEGATIVE rating.
        reviewViewModel.endOfReview(
            JobAfterReview(
            ratingType = RatingType.NEGATIVE,
            result = houseRatingResult
        ))
    }
    private fun onFragmentAction(action: ReviewPhotoAction) {
        return when(action) {
            is ReviewPhotoAction.GetPhoto -> { openImagePicker(action) }
        }
    }

    private fun showBackConfirmDialog(context: Context, onPositiveButtonClickListener: () -> Unit) {
        // Both buttons dismiss the dialog; the positive one dismisses before running the callback.
        MessageDialog(context).show {
            description(StringResources.desc_warning_close_negative_description)
            positiveButton(
                label = StringResources.common_close,
                textColor = ColorResources.Text_Warning,
                listener = {
                    dismiss()
                    onPositiveButtonClickListener.invoke()
                }
            )
            negativeButton(
                label = StringResources.common_cancel,
                listener = {
                    dismiss()
                }
            )
        }
    }

    private fun openImagePicker(action: ReviewPhotoAction.GetPhoto) {
        AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\uc0ac\uc9c4\ub4f1\ub85d")

        // The picker is limited to images and to action.count items, and is shown on
        // childFragmentManager through showDialogSafely.
        MediaSelectorDialog.newInstance(
            mediaSelectorDialogType = MediaSelectorType.ONLY_IMAGE,
            maxItemCount = action.count
        ).showDialogSafely(childFragmentManager)
    }

    override fun onSelectedMedia(selectedMediaDataList: Set<MediaData>) {
        AppLog.debug("--- selectedData : $selectedMediaDataList")
        // The Set is copied into an ArrayList in its iteration order; a single camera shot below
        // goes through the same selectImages entry.
        improvementViewModel.selectImages(ArrayList(selectedMediaDataList))
    }

    override fun onTakePhoto(photoData: MediaData) {
        AppLog.debug("--- selectedData : $photoData")
        improvementViewModel.selectImages(listOf(photoData))
    }

    /**
     * Videos are ignored; the selector here is opened with ONLY_IMAGE.
     */
    override fun onTakeVideo(videoData: MediaData) {
        // nothing to do
    }
}
