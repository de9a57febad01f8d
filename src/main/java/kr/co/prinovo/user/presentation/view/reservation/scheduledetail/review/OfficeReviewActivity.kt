/*
 * Shows and submits a review for one schedule. On creation the activity asks ReviewViewModel2 for
 * review info, then its LiveData observers fill the title, badge grid, message fields, block
 * checkbox and submit button. Taps on the button or the block checkbox go back into the view model
 * through updateReview or updateBlockInfo. A blockCheckData update repaints the checkbox and may
 * show a snackbar. When the view model reports a saved office review or a house rating success,
 * finishWithResult logs analytics, posts a chat-log event and returns a RatingResult with
 * RESULT_OK.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review

import app.databinding.ReviewActivityBinding
import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import chatlog.ChatLogType
import com.google.android.material.snackbar.Snackbar
import app.common.SnackbarHelper
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.decor.GridItemDecoration
import app.dialog2.MessageDialog
import app.event.AppEventBus
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.api.commonmodel.Badge
import kr.co.prinovo.user.network.model.Rating
import listener.ClickListener
import app.resources.LiveDataObserver
import app.home.setup.SaveMode
import app.rating.BadgeAdapter
import app.rating.BlockAndShow
import app.rating.RatingResult
import app.rating.ReviewViewModel2
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.schedule.RatingSuccess
import app.chat3.showSnackbar
import app.util.gone
import app.util.setSimpleTextColor
import app.util.toPx
import app.util.visible

@AndroidEntryPoint
class OfficeReviewActivity : HiltOfficeReviewActivity() {

    companion object {
        /**
         * Packs the launch arguments as extras under fixed string keys. With the defaults it
         * describes a new house review: create state, not an update, and no start time. The
         * navigation type is always ScreenTransition.CLOSE_B.
         */
        fun newIntent(
            context: Context?,
            scheduleId: Int,
            businessType: BusinessType = BusinessType.HOUSE,
            isUpdate: Boolean = false,
            startAt: String? = null,
            reviewState: String? = SaveMode.CREATE.state
        ): Intent {
            return Intent(context, OfficeReviewActivity::class.java).apply {
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                putExtra("review_state", reviewState)
                putExtra("EXTRA_BUSINESS_TYPE", businessType)
                putExtra("startAt", startAt)
                putExtra("EXTRA_REVIEW_EDITABLE_YN", isUpdate)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            }
        }
    }

    override val layoutResId: Int = LayoutIds.activity_review
    /**
     * Scoped to this activity by viewModels(), so its state and LiveData survive a configuration
     * change.
     */
    private val viewModel: ReviewViewModel2 by viewModels()

    /**
     * Stays null until the badge LiveData first emits. Code that reads it falls back: submitReview
     * sends an empty list and finishWithResult counts zero badges.
     */
    private var badgeAdapter: BadgeAdapter? = null

    override fun initViews() {
        // Only sets padding and click handlers and reads no view model data, so it does not need
        // the review info to have loaded.
        applyNavigationBarPadding()
        setPaddingTopStatusBar()
        adjustScrollPadding()
        bindClicks()
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
        // The non-null assertions here and on blockChangeAble, buttonText and ratingInfoData throw
        // if the view model posts null to those LiveData.
        viewModel.title.observe(this) { setTitleText(it!!) }
        viewModel.subTitle.observe(this) { setSubTitleText(it) }
        viewModel.badge.observe(this) { applyBadges(it) }
        viewModel.msgToManager.observe(this) { setManagerMessage(it) }
        viewModel.msgToManagerHint.observe(this) { setManagerMessageHint(it) }
        viewModel.msgToCompany.observe(this) { setCompanyComment(it) }
        viewModel.msgToCompanyHint.observe(this) { setCompanyHint(it) }
        viewModel.blockChangeAble.observe(this) { applyBlockChangeable(it!!) }
        viewModel.blockDescription.observe(this) { setBlockText(it) }
        viewModel.buttonText.observe(this) { setButtonText(it!!) }
        viewModel.reviewEditableYn.observe(this) { applyEditable(it) }
        viewModel.ratingInfoData.observe(this) {
            applyRating(it!!)
        }
        // This goes through LiveDataObserver, so each update is handled once and finishes with a null
        // rating result.
        viewModel.officeReviewUpdated.observe(this, LiveDataObserver { onOfficeReviewUpdated(it) })
        viewModel.houseRatingSuccess.observe(this) { onHouseRatingSuccess(it) }
        viewModel.blockCheckData.observe(this) { applyBlockState(it) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after rotation. Its results reach the screen only
        // through the observers in onPostCreateHook.
        viewModel.getReviewInfo(this)
    }

    private fun setTitleText(title: String) {
        binding<ReviewActivityBinding>().titleReview.setTitle(title)
    }

    private fun setSubTitleText(title: String?) {
        // The subtitle view is made visible on every emission, even when the text is null.
        binding<ReviewActivityBinding>().smallTitleReview.visible()
        binding<ReviewActivityBinding>().smallTitleReview.text = title
    }

    private fun applyBadges(data: Pair<List<Badge>, Boolean>) {
        setupBadgeGrid(data.first, data.second)
    }

    private fun setManagerMessage(message: String?) {
        binding<ReviewActivityBinding>().editMessageToManager.setText(message)
    }

    private fun submitReview() {
        // Badge ids come from the adapter's checked list. The block flag is the current checkbox
        // state, and false when blockCheckData has no value yet.
        viewModel.updateReview(
            badgeIds = badgeAdapter?.checkList ?: emptyList(),
            msgToManager = binding<ReviewActivityBinding>().editMessageToManager.text,
            msgToCompany = binding<ReviewActivityBinding>().editComments.text,
            blockChangeAble = viewModel.blockCheckData.value?.block == true
        )
    }

    private fun setManagerMessageHint(hint: String?) {
        binding<ReviewActivityBinding>().editMessageToManager.setHint(hint)
    }

    private fun setCompanyComment(company: String?) {
        binding<ReviewActivityBinding>().editComments.setText(company)
    }

    private fun setCompanyHint(hint: String?) {
        binding<ReviewActivityBinding>().editComments.setHint(hint)
    }

    private fun applyBlockChangeable(blockChangeable: Boolean) {
        setBlockVisible2(blockChangeable)
    }

    private fun setBlockText(text: String?) {
        binding<ReviewActivityBinding>().chkText.text = text
    }

    private fun setButtonText(text: String) {
        binding<ReviewActivityBinding>().btnReview.setText(text)
    }

    private fun applyEditable(isEditable: Boolean?) {
        binding<ReviewActivityBinding>().setEditable(isEditable)
    }

    private fun applyRating(ratingInfo: Rating) {
        applyRatingInfo(ratingInfo)
    }

    private fun onOfficeReviewUpdated(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        finishWithResult(null)
    }

    /**
     * The house path forwards the RatingSuccess as given, which may be null.
     */
    private fun onHouseRatingSuccess(arg: RatingSuccess?) {
        finishWithResult(arg)
    }

    private fun applyBlockState(result: BlockAndShow) {
        // Only the icon and text colour change here; the checked state itself lives in
        // blockCheckData.
        if (result.block) {
            binding<ReviewActivityBinding>().chkBlock.setImageResource(DrawableRes.cycle_enabled_checked_red_s20)
            binding<ReviewActivityBinding>().chkText.setSimpleTextColor(ColorResources.rd_main)
        } else {
            binding<ReviewActivityBinding>().chkBlock.setImageResource(DrawableRes.check_enabled_unselected_s28)
            binding<ReviewActivityBinding>().chkText.setSimpleTextColor(ColorResources.b_0_85)
        }
        // Without rating info it returns after repainting, so no snackbar appears.
        val rating = viewModel.ratingInfoData.value ?: return
        // toggleBlock always sets showSnackbar to true, so tapping to block shows the message and
        // tapping to unblock never does. onetimeYn picks between the one-time and regular titles.
        if (result.block && result.showSnackbar) {
            val title = if (rating.onetimeYn) {
                getString(StringResources.title_block_manager)
            } else {
                getString(StringResources.title_block_manager_regular)
            }
            SnackbarHelper.make(
                getToolbarRootView(),
                title,
                Snackbar.LENGTH_SHORT
            )?.show()
        }
    }

    private fun onReviewClick() {
        // Only a one-time rating with block checked needs confirmation. For example, onetimeYn
        // false with block true submits straight away.
        if (viewModel.ratingInfoData.value?.onetimeYn == true && viewModel.blockCheckData.value?.block == true) {
            MessageDialog(this).show { showBlockDialog(this) }
        } else {
            submitReview()
        }
    }

    private fun showBlockDialog(dialog: MessageDialog) {
        dialog.title(StringResources.dialog_block_manager)
        dialog.description(StringResources.dialog_block_manager_desc)
        dialog.negativeButton(StringResources.common_cancel) {
            dialog.dismiss()
        }
        // Confirm submits and then dismisses. Cancel only dismisses and leaves the block box
        // checked.
        dialog.positiveButton(StringResources.block, textColor = ColorResources.rd_body) {
            submitReview()
            dialog.dismiss()
        }
    }

    private fun applyRatingInfo(ratingInfo: Rating) {
        binding<ReviewActivityBinding>().setBlocked(ratingInfo.blockYn)
        // Locks the form only when a rating time exists and editing is not allowed.
        // TextUtils.isEmpty is true for null or "", so an unrated schedule stays editable.
        if (!TextUtils.isEmpty(ratingInfo.ratingAt) && !ratingInfo.editableYn) {
            binding<ReviewActivityBinding>().editComments.editText.isEnabled = false
            binding<ReviewActivityBinding>().editMessageToManager.editText.isEnabled = false
            binding<ReviewActivityBinding>().chkBlock.isClickable = false
            binding<ReviewActivityBinding>().btnReview.gone()
        }
    }

    private fun finishWithResult(ratingResult: RatingSuccess?) {
        AnalyticsManager.addFacebookEvent("SubmitApplication")
        AnalyticsManager.addEvent("success_rating")

        // The chat-log event is posted only when the view model has a schedule id.
        viewModel.scheduleId?.let { scheduleId ->
            AppEventBus.post(ChatLogType(scheduleId))
        }

        // For example, three checked badges give showReviewDialog true and two give false. blocked
        // needs both the checked box and blockVisibleYn, and ratingSuccess is null on the office
        // path.
        val intent = Intent().apply {
            val badgeCount = badgeAdapter?.checkList?.size ?: 0
            putExtra(
                "review_result",
                RatingResult(
                    showReviewDialog = badgeCount > 2,
                    reviewState = viewModel.reviewState,
                    blocked = viewModel.blockCheckData.value?.block == true
                        && viewModel.ratingInfoData.value?.blockVisibleYn == true,
                    isChangeableManager = viewModel.ratingInfoData.value?.isEnableChangeManager == true,
                    ratingSuccess = ratingResult
                )
            )
        }
        // Both the office and house paths return RESULT_OK; the caller tells them apart by the
        // RatingResult contents.
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun bindClicks() = with(binding<ReviewActivityBinding>()) {
        // The checkbox icon and its label both toggle the same flag, so tapping either has the
        // same effect.
        btnReview.setDebouncedClickListener {
            onReviewClick()
        }
        chkBlock.onDebouncedClick {
            toggleBlock()
        }
        chkText.onDebouncedClick {
            toggleBlock()
        }
    }

    /**
     * isUpdate decides whether badges can be selected. The click listener only shows the
     * badge-limit snackbar; when it fires is decided inside BadgeAdapter.
     */
    private fun setupBadgeGrid(badgeList: List<Badge>, isUpdate: Boolean) {
        binding<ReviewActivityBinding>().badgeTitle.visible()
        binding<ReviewActivityBinding>().gridBadge.visible()
        val adapter =
            BadgeAdapter(ratingList = badgeList, selectable = isUpdate).apply {
                clickListener = object : ClickListener {
                    override fun onClick(obj: Any?) {
                        showSnackbar(
                            getToolbarRootView(),
                            "뱃지는 최대 3개까지 선택할 수 있습니다."
                        )
                    }
                }
            }
        this.badgeAdapter = adapter
        // Three columns of 84dp items with 24dp top spacing, converted to pixels for this
        // activity's display density.
        val gridDecor = GridItemDecoration(
            itemWidth = 84.toPx(this@OfficeReviewActivity),
            spanCount = 3,
            topSpacing = 24.toPx(this@OfficeReviewActivity)
        )
        binding<ReviewActivityBinding>().gridBadge.addItemDecoration(gridDecor)
        binding<ReviewActivityBinding>().gridBadge.adapter = adapter
    }

    /**
     * Applies the changeable flag to the binding and shows or hides the whole check row to match.
     */
    private fun setBlockVisible2(blockChangeable: Boolean) = with(binding<ReviewActivityBinding>()) {
        setBlockVisible(blockChangeable)
        layoutCheck.visibility = if (blockChangeable) View.VISIBLE else View.GONE
    }

    // Pads the scroll content by the review button's height once the button is laid out.
    private fun adjustScrollPadding() {
        val buttonView: View = binding<ReviewActivityBinding>().btnReview
        // A view that is laid out with no pending layout already has a valid height. Otherwise the
        // height is read after the next layout pass.
        if (buttonView.isLaidOut && !buttonView.isLayoutRequested) {
            binding<ReviewActivityBinding>().scrollView.setPadding(0, 0, 0, buttonView.height)
        } else {
            buttonView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first means the padding is set only once, so later
                    // changes to the button's height do not update it.
                    view.removeOnLayoutChangeListener(this)
                    binding<ReviewActivityBinding>().scrollView.setPadding(0, 0, 0, view.height)
                }
            })
        }
    }

    private fun toggleBlock() {
        // A missing value counts as not blocked, so the first tap sets block to true.
        val isBlock = viewModel.blockCheckData.value?.block ?: false
        viewModel.updateBlockInfo(
            BlockAndShow(block = !isBlock, showSnackbar = true)
        )
    }
}
