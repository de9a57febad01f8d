/*
 * Screen where the user picks a reason for reporting a store review, optionally typing a free-text
 * reason. Reason lists and the report button's enabled state flow in from
 * StoreReviewReportViewModel and go to the adapter and button. Taps, typed text and focus on the
 * free-text field go back to that view model. When the keyboard opens, the scroll view gets extra
 * bottom padding and follows the growing field; when it closes, that padding and the follow
 * listener are removed. A successful report passes the review id to the activity-scoped
 * StoreViewModel and leaves the screen.
 */
package kr.co.prinovo.user.presentation.view.store.review.report

import android.os.Bundle
import android.view.View
import android.view.View.OnLayoutChangeListener
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentStoreReviewReportBinding
import presentation.BottomSpaceDecoration
import app.util.addInputFilter
import app.util.collectLatestWithViewLifeCycle
import app.util.findNavControllerSafely
import extensions.getLineForCursor
import app.util.scrollToTarget
import util.DimensionUtils.toPx
import kr.co.prinovo.common.widget.InputFullBoxField
import app.resources.LiveDataObserver
import app.address3.StoreReviewReportItem
import res.R
import store.review2.StoreReviewReportViewModel
import app.store.StoreViewModel
import app.common.ViewTextHelper
import app.common.DisplayUtils
import app.common.observeLoadingAndDialog

@AndroidEntryPoint
class StoreReviewReportFragment :
    Hilt_StoreReviewReportFragment<FragmentStoreReviewReportBinding>() {
    override val layoutResId: Int = R.layout.fragment_store_review_report

    private val reviewReportViewModel: StoreReviewReportViewModel by viewModels()

    private val storeReviewViewModel: StoreViewModel by activityViewModels()


    /**
     * Built on first use, which happens in setupReasonList.
     */
    private val reasonAdapter: ReportAdapter by lazy {
        createReasonAdapter()
    }

    private fun setUpWindowInsets() {
        // The root view is padded by the navigation bar height. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.updatePadding(bottom = systemBarInsets.bottom)
            insets
        }
    }

    private fun setupReportButton() {
        binding.btnReport.setDebouncedClickListener {
            reviewReportViewModel.reportReview()
        }
    }

    private fun setupEtcReasonField() {
        binding.etEtcReason.apply {
            inputFieldChangeEvent = object : InputFullBoxField.InputChangeListener {
                override fun change(text: String) {
                    reviewReportViewModel.updatedEtcReason(text)
                }
            }
            // Blank input at the very start of the field is trimmed away
            editText.addInputFilter { source, start, end, dest, dstart, dend ->
                if (dstart == 0) {
                    // A blank insertion at the field's start becomes empty. Non-blank text such as
                    // " abc" pasted there is kept as typed.
                    return@addInputFilter source.takeIf { it.isBlank() }
                        ?.trimStart() ?: source
                }
                source
            }
            focusChangeListener = { isFocus ->
                if (isFocus) {
                    // Focusing the free-text field selects the "ETC" reason, so the user does not
                    // have to tick it first.
                    reviewReportViewModel.selectedReportReason("ETC")
                }
            }
        }
    }

    /**
     * Tapping a row forwards only the item's key; the view model rebuilds the list with the new
     * selection.
     */
    private fun createReasonAdapter() = ReportAdapter { reason ->
        reviewReportViewModel.selectedReportReason(reason.key)
    }

    private fun setupReasonList() = with(binding.rvReasons) {
        adapter = reasonAdapter
        // Adds 8 dp, converted to pixels, below each reason row.
        addItemDecoration(
            BottomSpaceDecoration(
                toPx(
                    8,
                    requireContext()
                )
            )
        )
    }

    private fun setupLayoutState() {
        applyStatusBarPadding()
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        collectLatestWithViewLifeCycle(
            reviewReportViewModel.reasons
        ) { submitReasons(it) }
        collectLatestWithViewLifeCycle(
            reviewReportViewModel.buttonEnabled
        ) { setReportButtonEnabled(it) }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(reviewReportViewModel)
        reviewReportViewModel.onSuccessReport.observe(
            viewLifecycleOwner,
            LiveDataObserver {
                // Success carries the reported review id; a null value is ignored.
                it?.let(::handleReportSuccess)
            }
        )
        reviewReportViewModel.isSelectedEtcReason.observe(
            viewLifecycleOwner,
            LiveDataObserver {
                // The view model's ETC selection drives focus: choosing ETC focuses the field, and
                // choosing any other reason clears its focus.
                updateEtcReasonFocus(it)
            }
        )
    }

    override fun onHideKeyboard() {
        super.onHideKeyboard()
        binding.etEtcReason.hideFocusInputField()
        binding.scrollView.apply {
            // Subtracts exactly the screen height that onShowKeyboard added, so every show must be
            // paired with a hide, or the padding drifts.
            updatePadding(
                bottom = this.getPaddingBottom() - DisplayUtils.getScreenHeight(requireContext())
            )
        }.also { view ->
            binding.etEtcReason.editText.removeOnLayoutChangeListener(layoutChangeListener)
        }
    }

    override fun onShowKeyboard() {
        super.onShowKeyboard()
        // Adds a full screen height of bottom padding so the scroll view has room to lift the
        // field above the keyboard.
        binding.scrollView.apply {
            updatePadding(
                bottom = this.getPaddingBottom() + DisplayUtils.getScreenHeight(requireContext())
            )
        }.also { scrollView ->
            scrollView.postDelayed({
                scrollToEtcReason(scrollView)
            }, 200)
        }
        binding.etEtcReason.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // This is a one-shot listener: after the field's next layout it removes itself and
                // hooks layoutChangeListener onto the inner editText.
                v?.removeOnLayoutChangeListener(this)
                binding.etEtcReason.editText.addOnLayoutChangeListener(layoutChangeListener)
            }

        })
    }

    // Keeps the edited text in view while the input field grows or shrinks
    private val layoutChangeListener = OnLayoutChangeListener { v, _, _, _, bottom, _, _, _, oldBottom ->
        val distance = bottom - oldBottom
        // If the field's bottom moves from 560 to 600, the view scrolls down 40 px. If the field
        // shrinks, the negative distance scrolls back up.
        binding.scrollView.scrollBy(0, distance)
    }

    private fun scrollToEtcReason(scrollView: NestedScrollView) {
        // Offset is toPx(-140) plus the cursor's line times the b1 font size in pixels. For
        // example, a line value of 2 with a 42 px font gives toPx(-140) + 84.
        scrollView.scrollToTarget(
            scrollView,
            binding.etEtcReason,
            toPx(
                -140,
                requireContext()
            ) + (getLineForCursor(binding.etEtcReason.editText) * scrollView.resources.getDimension(
                R.dimen.font_size_b1
            ).toInt())
        )
    }

    private fun submitReasons(reasons: List<StoreReviewReportItem>) {
        reasonAdapter.submitList(reasons)
    }

    private fun setReportButtonEnabled(isEnabled: Boolean) {
        binding.btnReport.setBtnEnabled(isEnabled)
    }

    private fun updateEtcReasonFocus(show: Boolean) {
        if (show) {
            // Already-focused fields are left alone, so focusing does not run again.
            if (binding.etEtcReason.hasFocus().not()) {
                binding.etEtcReason.focusInputField()
            }
        } else {
            binding.etEtcReason.hideFocusInputField()
        }
    }

    private fun handleReportSuccess(reviewId: Long) {
        // Records the reported review on the activity-scoped StoreViewModel before leaving, so
        // other screens sharing it can see the report.
        storeReviewViewModel.setReportReview(reviewId)
        findNavControllerSafely()?.popBackStack()
    }

    /**
     * The reason list, the free-text field and the button are wired after the insets and padding
     * are set up.
     */
    override fun setUi() {
        ViewTextHelper.setKeyboardHideEventWhenTouch(requireActivity(), binding.scrollView)
        setToolbarTitle(requireContext().getString(R.string.title_review_declaration))
        setUpWindowInsets()
        setupLayoutState()
        setupReasonList()
        setupEtcReasonField()
        setupReportButton()
    }

    companion object {

        /**
         * Builds the arguments for opening this screen, holding the review id under
         * "EXTRA_STORE_REVIEW_ID".
         */
        fun getBundle(reviewId: Long): Bundle = bundleOf(
            "EXTRA_STORE_REVIEW_ID" to reviewId
        )
    }
}
