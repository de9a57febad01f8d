/*
 * Runs the screen for writing a store review: a satisfaction grid, photo grid, comment field,
 * notice list and submit button, backed by a fragment-scoped StoreReviewAddViewModel. User input
 * flows from the adapters, text field and picker into that view model, whose LiveData and flows
 * drive the lists, the button state, snackbars and the success path. On success it updates the
 * activity-scoped StoreViewModel, shows a completion dialog, and pops the screen when that
 * dialog's button is pressed. Keyboard show and hide callbacks adjust the root padding and
 * scrolling so the comment field stays visible while typing.
 */
package kr.co.prinovo.user.presentation.view.store.review.add

import app.dialog2.showDialogSafely
import android.os.Bundle
import android.view.View
import android.view.View.OnLayoutChangeListener
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.address3.ImageChoice
import app.address3.ReviewSatisfactionItem
import app.bullet.BulletLabel
import app.bullet.BulletListAdapter
import app.bullet.BulletUi
import app.common.DisplayUtils
import app.common.ViewTextHelper
import app.common.observeLoadingAndDialog
import app.databinding.FragmentStoreReviewAddBinding
import app.decor.GridItemDecoration
import app.decor.SpacedGridItemDecoration
import app.dialog2.MessageDialog
import app.di.dialog.DialogHelper
import app.res2.ArrayResourceIds
import app.res2.R
import app.res2.LayoutIds
import app.res2.StringResources
import app.res2.StyleIds
import app.resources.LiveDataObserver
import app.store.StoreViewModel
import app.storereview.AddCompleteDialogListener
import app.storereview.StoreReviewAddCompleteDialog
import app.util.addInputFilter
import app.util.collectLatestWithViewLifeCycle
import app.util.findNavControllerSafely
import app.util.getLineForCursor
import app.util.loadImage
import app.util.scrollToTarget
import app.util.toPx
import analytics.AnalyticsManager
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import presentation.BottomSpaceDecoration
import kotlinx.coroutines.launch
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.widget.InputFullBoxField
import kr.co.prinovo.user.network.model.store.review.StoreReviewAddUiData
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction
import media.image.MediaData
import media.selector.MediaSelectionListener
import media.selector.MediaSelectorDialog
import media.selector.MediaSelectorType
import review.history.ReviewHistoryTab
import store.review.ReviewImageAdapter
import store.review.ReviewImageEvent
import store.review.SatisfactionAdapter

@AndroidEntryPoint
class StoreReviewAddFragment : Hilt_StoreReviewAddFragment<FragmentStoreReviewAddBinding>(),
    MediaSelectionListener, AddCompleteDialogListener {

    companion object {
        /**
         * Packs the target under the key "EXTRA_STORE_REVIEW_TYPE"; bundleOf accepts only types a
         * Bundle can hold, so ReviewAddTarget has to be one of them or this call throws.
         */
        fun getBundle(reviewAddType: ReviewAddTarget): Bundle {
            return bundleOf("EXTRA_STORE_REVIEW_TYPE" to reviewAddType)
        }
    }

    override val layoutResId = LayoutIds.fragment_store_review_add
    /**
     * Uses storeOwner for the store, creation extras and factory, so this view model lives and
     * dies with this fragment rather than with the activity.
     */
    private val reviewAddViewModel by createViewModelLazy(
        StoreReviewAddViewModel::class,
        { storeOwner.viewModelStore },
        { storeOwner.defaultViewModelCreationExtras },
        { storeOwner.defaultViewModelProviderFactory })
    /**
     * Scoped to the activity so the result of a created review, such as the completed id and
     * history tab, reaches other screens sharing that activity.
     */
    private val reviewViewModel by viewModels<StoreViewModel>(
        ownerProducer = { requireActivity() }
    )
    /**
     * Lazy so the lambdas passed to createViewModelLazy read the fragment only when the view model
     * is first touched.
     */
    private val storeOwner by lazy { this }

    private val reviewImageAdapter by lazy {
        ReviewImageAdapter {
            onImageActionSelected(it)
        }
    }

    private val satisfactionAdapter by lazy {
        SatisfactionAdapter {
            onSatisfactionSelected(it)
        }
    }

    /**
     * Kept in a field so the same instance can be added in onShowKeyboard and removed in
     * onHideKeyboard; a new lambda each time could not be removed.
     */
    private val etReviewLayoutListener: OnLayoutChangeListener = OnLayoutChangeListener {
        view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        scrollOnLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    /**
     * Enabled from the start, so every back press goes through onBackPressed and its unsaved-input
     * check.
     */
    override fun getFragmentBackPressedCallback(): OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

    /**
     * Event-style streams are wrapped in LiveDataObserver, while satisfactionList and
     * reviewAddUiData use plain observers; all are bound to the view lifecycle so nothing fires
     * after the view is destroyed.
     */
    override fun observeViewModel() {
        observeLoadingAndDialog(reviewAddViewModel)
        reviewAddViewModel.satisfactionList.observe(viewLifecycleOwner) { reviewSatisfaction ->
            submitSatisfactions(reviewSatisfaction)
        }
        reviewAddViewModel.reviewAddUiData.observe(viewLifecycleOwner, ::onReviewAddUiDataLoaded)
        reviewAddViewModel.onSuccessUploadImage.observe(viewLifecycleOwner, LiveDataObserver {
            showAddImageSuccessSnackbar()
        })
        reviewAddViewModel.onFailedUploadImage.observe(viewLifecycleOwner, LiveDataObserver {
            showAddImageFailedSnackbar()
        })
        reviewAddViewModel.onSuccessCreateReviewByReviewId.observe(viewLifecycleOwner, LiveDataObserver {
            onCreateReviewByIdSuccess()
        })
        reviewAddViewModel.onSuccessCreateReviewByOrderCompositionId.observe(viewLifecycleOwner,
            LiveDataObserver { compositionId: String ->
                onCreateReviewByOrderCompositionIdSuccess(compositionId)
            })
        reviewAddViewModel.action.observe(viewLifecycleOwner, LiveDataObserver { action: ReviewAddAction ->
            handleViewAction(action)
        })
    }

    override fun observeOnViewLifecycle() {
        super.observeOnViewLifecycle()
        // Collects the latest images and button state only while the view lifecycle is active,
        // dropping a stale value when a newer one arrives.
        collectLatestWithViewLifeCycle(reviewAddViewModel.images) { images ->
            submitImages(images)
        }
        collectLatestWithViewLifeCycle(reviewAddViewModel.buttonEnabled) { enable ->
            setSubmitButtonEnabled(enable)
        }
    }

    /**
     * Order matters only in that every list, input and button is wired before the insets listener
     * is installed; the insets then size the scroll view's bottom padding.
     */
    override fun setUi() {
        ViewTextHelper.setKeyboardHideEventWhenTouch(requireActivity(), contentBinding.scrollView)
        setNavigationType(ScreenTransition.CLOSE_B)
        setupSatisfactionList()
        setupImageList()
        setupBaseView()
        setupReviewInput()
        setupAddReviewButton()
        setupNoticeList()
        ViewCompat.setOnApplyWindowInsetsListener(contentBinding.scrollView, ::applyNavigationBarInsets)
    }

    private fun onReviewAddUiDataLoaded(data: StoreReviewAddUiData?) {
        // Non-null is asserted, so a null value posted to reviewAddUiData throws here instead of
        // leaving the header empty.
        bindReviewAddUiData(data!!)
    }
    private fun scrollOnLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Scrolls by how far the bottom edge moved: if a new line moves the field's bottom from
        // 400 to 460, the view scrolls down 60 px; if it shrinks from 460 to 400, it scrolls back
        // up 60 px.
        contentBinding.scrollView.scrollBy(0, bottom - oldBottom)
    }

    private fun createSatisfactionAdapter(): SatisfactionAdapter {
        return satisfactionAdapter
    }

    private fun showAddImageSuccessSnackbar() {
        DialogHelper.showSnackbar(contentBinding.rootLayout, StringResources.success_add_review_image)
    }

    private fun showAddImageFailedSnackbar() {
        DialogHelper.showSnackbar(contentBinding.rootLayout, StringResources.failed_add_review_image)
    }

    private fun onCreateReviewByIdSuccess() {
        // Refreshes the shared view model before the dialog appears, so the review list behind it
        // is current when the user returns.
        reviewViewModel.updateReviewByReviewId()
        showReviewCompleteDialog()

    }

    private fun onCreateReviewByOrderCompositionIdSuccess(orderCompositionId: String) {
        reviewViewModel.updateReviewByOrderItemCompositionId(orderCompositionId)
        showReviewCompleteDialog()
    }

    private fun handleViewAction(action: ReviewAddAction) {
        when (action) {
            is ReviewAddAction.GetPhoto -> {
                showImagePicker(action)
            }
        }
    }

    override fun onTakePhoto(photoData: MediaData) {
        // Wraps the single captured photo into a one-element list so camera and gallery results
        // share the same selectImage path.
        reviewAddViewModel.selectImage(setOf(photoData).map { it.uri })
    }

    /**
     * Left empty because the picker is opened with MediaSelectorType.ONLY_IMAGE.
     */
    override fun onTakeVideo(videoData: MediaData) {}

    override fun onSelectedMedia(selectedMediaDataList: Set<MediaData>) {
        reviewAddViewModel.selectImage(selectedMediaDataList.map { it.uri })
    }

    private fun onExitConfirmed(dialog: MessageDialog, it: MessageDialog) {
        AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\ucee8\ud38c_\ub098\uac00\uae30")
        // popBackStack returns false when this screen has no back entry, in which case the whole
        // activity closes.
        if (findNavController().popBackStack().not()) {
            // 기본적으로 히스토리가 없어 popBackStack이 작동하지 않을경우 baseactivity.finish가 처리.
            // 그렇지 않고 일반적으로 리뷰 작성하기 화면에서 정상 히스토리가 갖춰지면 그대로 뒤로가기처리.
            requireActivity().finish()
        }
        // Dismissed after navigating, so the dialog does not linger over the screen being left.
        dialog.dismiss()
    }

    private fun onContinueWritingClicked(
        dialog: MessageDialog,
        it: MessageDialog
    ) {
        AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\ucee8\ud38c_\uacc4\uc18d\uc791\uc131")
        dialog.dismiss()
    }

    override fun onHideKeyboard() {
        super.onHideKeyboard()
        val layout = contentBinding.rootLayout
        val height = DisplayUtils.getScreenHeight(requireContext())
        // Subtracts exactly the screen height added in onShowKeyboard; e.g. a bottom padding of 0
        // becomes 2000 on show and 0 again here, so every show needs one matching hide.
        layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, layout.paddingBottom - height)

        // Removed from editText, where the one-shot listener below attaches it, so typing no
        // longer auto-scrolls once the keyboard is gone.
        contentBinding.etReview.editText.removeOnLayoutChangeListener(etReviewLayoutListener)
    }

    override fun onShowKeyboard() {
        super.onShowKeyboard()
        val layout = contentBinding.rootLayout
        val height = DisplayUtils.getScreenHeight(requireContext())
        // The extra screen-height padding gives the scroll view room to move the comment field
        // above the keyboard.
        layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, layout.paddingBottom + height)
        // Delayed 200 ms so the layout has settled with the new padding before the scroll position
        // is measured.
        layout.postDelayed({ scrollToEtReviewOnShow(layout) }, 200)
        // This listener sits on the outer field and runs on its next layout only: it removes
        // itself and then attaches etReviewLayoutListener to the inner editText, so
        // scroll-on-growth starts after the keyboard layout pass.
        contentBinding.etReview.addOnLayoutChangeListener(@Suppress("UNUSED_ANONYMOUS_PARAMETER")
        object : OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                l: Int,
                t: Int,
                r: Int,
                b: Int,
                oldL: Int,
                oldT: Int,
                oldR: Int,
                oldB: Int
            ) {
                v?.removeOnLayoutChangeListener(this)
                contentBinding.etReview.editText.addOnLayoutChangeListener(etReviewLayoutListener)
            }
        })
    }

    override fun onClickAddCompleteDialogButton() {
        // Only a ReviewId target marks the review completed and switches the shared history to the
        // COMPLETED tab; any other target just leaves the screen.
        when (val addTarget = reviewAddViewModel.reviewAddType) {
            is ReviewAddTarget.ReviewId -> {
                reviewViewModel.setCompletedReview(addTarget.id)
                reviewViewModel.setStoreHistoryTab(ReviewHistoryTab.COMPLETED)
            }
            else -> {
            }
        }
        // Uses the safe lookup, so if no NavController can be found nothing is popped and no
        // exception is thrown.
        findNavControllerSafely()?.popBackStack()
    }


    private fun scrollToEtReviewOnShow(layout: ConstraintLayout) {
        // Runs only when withContentBinding provides a binding, which matters because this is
        // called from a delayed post that can outlive the view.
        withContentBinding {
            scrollEtReviewIntoView(layout, it as FragmentStoreReviewAddBinding)
        }
    }

    private fun scrollEtReviewIntoView(layout: ConstraintLayout, binding: FragmentStoreReviewAddBinding) {
        val scrollView = binding.scrollView
        val parent = binding.rootLayout
        val target = contentBinding.etReview

        val paddingFromTop = (-70).toPx(requireContext()) +
                target.editText.getLineForCursor() * layout.resources.getDimension(R.dimen.font_size_b1).toInt()
        scrollView.scrollToTarget(parent, target, paddingFromTop)
    }

    /**
     * Gives the scroll view bottom padding equal to the navigation bar, e.g. 48 px, so the last
     * content clears it; the insets are returned unconsumed for other listeners.
     */
    private fun applyNavigationBarInsets(view: View, inset: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = inset.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        return inset
    }

    private fun onSatisfactionSelected(selectedSatisfaction: ReviewSatisfactionItem) {
        // Each known satisfaction logs its own event; any other value logs nothing but is still
        // forwarded below.
        when (selectedSatisfaction.satisfaction) {
            StoreReviewSatisfaction.RECOMMEND -> AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\ub9cc\uc871\ub3c4_\uc801\uadf9\ucd94\ucc9c")
            StoreReviewSatisfaction.GOOD -> AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\ub9cc\uc871\ub3c4_\uc88b\uc544\uc694")
            StoreReviewSatisfaction.LIKE -> AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\ub9cc\uc871\ub3c4_\ub9c8\uc74c\uc5d0_\ub4e6")
            StoreReviewSatisfaction.BAD -> AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\ub9cc\uc871\ub3c4_\uc544\uc26c\uc6cc\uc694")
            else -> {}
        }
        reviewAddViewModel.updateSatisfaction(selectedSatisfaction.satisfaction)
    }

    private fun onImageActionSelected(action: ReviewImageEvent) {
        when (action) {
            is ReviewImageEvent.AddImageClick -> {
                reviewAddViewModel.addPhoto()
            }
            is ReviewImageEvent.RemoveImage -> {
                // Logs the removal before the view model drops the image from its list, which then
                // flows back through images to submitImages.
                AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\uc0ac\uc9c4\uc0ad\uc81c")
                reviewAddViewModel.removeSelectedImage(action.removeImage)
            }
            else -> {}
        }
    }

    private fun setupAddReviewButton() {
        // Debounced so rapid taps do not send duplicate createReview requests.
        contentBinding.btnAddReview.setDebouncedClickListener {
            onAddReviewClicked(it)
        }
    }

    private fun onAddReviewClicked(button: MaterialButton) {
        AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\uc791\uc131\uc644\ub8cc")
        reviewAddViewModel.createReview()
    }

    private fun setupImageList() {
        with(contentBinding) {
            rvImage.apply {
                adapter = reviewImageAdapter
                // Four columns with 4 dp gaps; the span count here matches the grid the photos are
                // laid out in.
                addItemDecoration(SpacedGridItemDecoration(4, 4.toPx(requireContext())))
                // With no item animator, adding or removing photos updates the grid without change
                // animations.
                itemAnimator = null
            }
        }
    }

    private fun submitImages(list: List<ImageChoice>) {
        reviewImageAdapter.submitList(list)
    }

    private fun setupReviewInput() {
        with(contentBinding) {
            etReview.apply {
                // Every text change is pushed to the view model, which feeds buttonEnabled and the
                // unsaved-input check.
                inputFieldChangeEvent = object : InputFullBoxField.InputChangeListener {
                    override fun change(text: String) {
                        reviewAddViewModel.updateComment(text)
                    }
                }
                // Drops leading blank input at the start of the field
                editText.addInputFilter { source, _, _, _, dstart, _ ->
                    var filtered: CharSequence = source
                    // Only insertions at position 0 are checked, and only when the whole inserted
                    // text is blank: typing " " at the start yields nothing, while pasting "  hi"
                    // there is kept as is, and spaces after existing text are never touched.
                    if (dstart == 0) {
                        filtered.let {
                            it.takeIf { value -> value.isBlank() }?.let {
                                filtered = it.trimStart()
                            }
                        }
                    }
                    filtered
                }
            }
        }
    }

    private fun setupNoticeList() {
        // Launched in the view lifecycle scope, so the work is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each string from the notice_review_add array becomes one bullet with the same colour
            // and text style.
            val data = requireContext().resources.getStringArray(ArrayResourceIds.notice_review_add)
                .map { BulletLabel(it, labelColorRes = R.color.black0_40, textFontStyle = StyleIds.TextView_New_B4_DP) }
            contentBinding.rvNoticeValue.apply {
                // Bullets are drawn with black0_30 and the value 2, with 6 dp of space below each
                // row.
                adapter = BulletListAdapter(data, BulletUi(R.color.black0_30, 2))
                addItemDecoration(BottomSpaceDecoration(6.toPx(requireContext())))
            }
        }
    }

    private fun setSubmitButtonEnabled(enable: Boolean) {
        contentBinding.btnAddReview.setBtnEnabled(enable)
    }

    private fun bindReviewAddUiData(reviewAddInfo: StoreReviewAddUiData) {
        with(contentBinding) {
            tvDisplayName.text = reviewAddInfo.displayName
            tvOption.text = reviewAddInfo.description
            ivDisplay.loadImage(reviewAddInfo.displayImgUrl)
        }
    }

    private fun setupSatisfactionList() {
        with(contentBinding) {
            rvSatisfaction.apply {
                adapter = createSatisfactionAdapter()
                itemAnimator = null
                // Lays out the satisfaction items four per row, using 66 dp as the item size given
                // to the decoration.
                addItemDecoration(GridItemDecoration(66.toPx(requireContext()), spanCount = 4))
            }
        }
    }

    private fun setupBaseView() {
        applyStatusBarPadding()
    }

    private fun submitSatisfactions(list: List<ReviewSatisfactionItem>) {
        satisfactionAdapter.submitList(list)
    }

    private fun showImagePicker(action: ReviewAddAction.GetPhoto) {
        AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\uc0ac\uc9c4\ub4f1\ub85d")
        // The picker limits selection to action.count, so the view model decides how many more
        // photos may be added.
        showDialogSafely(
            MediaSelectorDialog.newInstance(
                mediaSelectorDialogType = MediaSelectorType.ONLY_IMAGE,
                maxItemCount = action.count
            )
            , childFragmentManager
        )
    }

    private fun showReviewCompleteDialog() {
        showDialogSafely(StoreReviewAddCompleteDialog(), childFragmentManager)
    }

    private fun onBackPressed() {
        // If anything was entered, back asks for confirmation and stops here; only an untouched
        // form logs the close event and leaves at once.
        if (reviewAddViewModel.checkDataHasChanged()) {
            MessageDialog(requireContext()).show {
                buildExitConfirmDialog(this)
            }
            return
        }
        AnalyticsManager.addEvent("\uc2a4\ud1a0\uc5b4_\ub9ac\ubdf0\uc791\uc131_\ub2eb\uae30")
        if (findNavController().popBackStack().not()) {
            // 기본적으로 히스토리가 없어 popBackStack이 작동하지 않을경우 baseactivity.finish가 처리.
            // 그렇지 않고 일반적으로 리뷰 작성하기 화면에서 정상 히스토리가 갖춰지면 그대로 뒤로가기처리.
            requireActivity().finish()
        }
    }

    private fun buildExitConfirmDialog(dialog: MessageDialog) {
        with(dialog) {
            // The negative button exits and discards input, while the positive button only
            // dismisses the dialog so writing continues.
            title(StringResources.txt_ask_exit)
            description(StringResources.txt_warning_input_message_not_saved)
            negativeButton(StringResources.common_exit) {
                onExitConfirmed(dialog, this)
            }
            positiveButton(StringResources.txt_continue_write) {
                onContinueWritingClicked(dialog, this)
            }
        }
    }
}
