/*
 * Shows the detail of one office schedule held in the view model and sends each edit, cancel,
 * rebook, review, payment and manager-change request to another activity, then reacts to that
 * activity's result. Each emission of officeScheduleDetail clears layoutContent and rebuilds the
 * section view holders, and their change buttons all lead into onChangeScheduleDetailInfo. Editing
 * options arrive as an OfficeEditableCondition, and the button type picked in the modifier dialog
 * decides which screen opens next. A result either finishes this screen or calls
 * viewModel.getSchedule(), and a refetch comes back through the same rendering path. The launchers
 * are fields so they are registered while the activity is being constructed, before it starts, as
 * the Activity Result API requires.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office

import app.dialog2.showDialogSafely
import presentation.AlertType
import analytics.AnalyticsManager
import analytics.TrackData
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.event.AppEventBus
import app.office2.OfficeScheduleForChange
import changeschedule.OfficeScheduleViewHolder
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import app.address.Existence
import com.google.android.material.snackbar.Snackbar
import app.common.SnackbarHelper
import app.dialog2.MessageDialog
import ui.dialog.DisableNoticeDialog
import ui.dialog.EditableAlertBoxDialog
import ui.dialog.ScheduleDetailView
import ui.dialog.TitleMessageDialog
import app.schedule2.RefreshListEvent
import app.schedule2.RefreshScheduleEvent
import app.schedule.toScheduleHeader
import app.di.dialog.DialogHelper
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.network.model.EditableAlertBox
import kr.co.prinovo.user.network.model.EditableAlertBoxDetail
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.office.OfficeEditableButtonType
import kr.co.prinovo.user.network.model.office.OfficeEditableCondition
import kr.co.prinovo.user.network.model.reservation.OfficeSchedule
import kr.co.prinovo.user.network.model.reservation.toOfficeRebookData
import kr.co.prinovo.user.presentation.view.address.OfficeAddressDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationMainActivity
import kr.co.prinovo.user.presentation.view.reservation.office.change.OfficeChangeScheduleActivity
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.onetime.change.ChangeOfficeOneTimeDalroTorActivity
import kr.co.prinovo.user.presentation.view.reservation.office.dalrotor.regular.change.ChangeGarleLiaDalroTorActivity
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.onetime.change.ChangeOfficeOneTimeEntranceActivity
import kr.co.prinovo.user.presentation.view.reservation.office.entrance.regular.change.ChangeGarleLiaEntranceActivity
import kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.change.ChangeOfficeOneTimeExtraInfoActivity
import kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.change.ChangeGarleLiaExtraInfoActivity
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.onetime.change.ChangeOfficeOneTimeGarbageActivity
import kr.co.prinovo.user.presentation.view.reservation.office.garbage.regular.change.ChangeGarleLiaGarbageActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ManagerChangeActivity
import app.schedule.ChangeRequestType
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel.OfficeScheduleCancelActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.expiration.OfficeScheduleExpirationActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.payhistory.PaymentHistoryActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.OfficeReviewActivity
import kr.co.prinovo.user.presentation.view.setting.payment.office.selection.OfficePaymentSelectionActivity
import app.reservation.house2.MemoViewHolder
import app.resources.LiveDataObserver
import office.schedule.OfficeAddressInfoViewHolder
import office.schedule.OfficeEntranceDetailViewHolder
import office.schedule.ObnoRelViewHolder
import office.schedule.OfficeGarbageAndRequestViewHolder
import app.rating.RatingResult
import app.res2.LayoutIds
import app.res2.StringResources
import app.house.manager.ReservationType
import app.house.manager.ScheduleTypeConverter
import app.home.setup.HomeSetupStep
import app.home.setup.SaveMode
import app.listener.ChatQuestionSheet
import app.theme2.PrinoVoTheme
import app.util.scrollToTarget
import app.databinding.OfficeScheduleDetailBinding

class OfficeScheduleDetailActivity : OfficeScheduleDetailBaseActivity<OfficeScheduleDetailBinding, OfficeScheduleDetailViewModel>(), ScheduleDetailView {
    companion object {
        /**
         * Builds the intent for this screen. The schedule id and both review flags are always
         * written. The navigation type is fixed to CLOSE_B whatever the caller passes.
         */
        fun newIntent(
            context: Context,
            scheduleId: Int,
            reviewShow: Boolean = false,
            focusManagerReview: Boolean = false,
            success: PaySuccess? = null,
            needToPopModification: Boolean? = null,
        ): Intent =
            Intent(context, OfficeScheduleDetailActivity::class.java).apply {
                putExtra("EXTRA_SCHEDULE_ID", scheduleId)
                putExtra("EXTRA_REVIEW_SHOW", reviewShow)
                putExtra("EXTRA_FOCUS_MANAGER_REVIEW", focusManagerReview)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)

                // The payment result is only attached when one is given, so the key is absent
                // rather than null for plain openings.
                success?.let {
                    putExtra("EXTRA_PAY_SUCCESS", it)
                }

                // The key is written only when the value is non-null, so an absent key stays
                // distinct from an explicit false.
                if (needToPopModification != null) {
                    putExtra("EXTRA_NEED_TO_POP_MODIFICATION", needToPopModification)
                }
            }
    }

    /**
     * Set by bindMessageToUser. It is the target of the focusToReview scroll, which does nothing
     * while this is null.
     */
    private var scheduleViewHolder: OfficeScheduleViewHolder? = null


    /**
     * Used by rebookSchedule. RESULT_OK from the reservation flow closes this detail screen. Any
     * other result leaves it open without a refetch.
     */
    private val reservationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * Shared by all four cancel button types. RESULT_OK from OfficeScheduleCancelActivity finishes
     * this screen instead of refetching it.
     */
    private val cancelLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    /**
     * Only the custom RESULT_UPDATED code counts here, not RESULT_OK. On that code it refetches
     * the schedule and shows the updated snackbar.
     */
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == OfficeAddressDetailActivity.RESULT_UPDATED) {
                viewModel.getSchedule()
                DialogHelper.showSnackbar(binding.rootLayout, StringResources.txt_updated)
            }
        }
    /**
     * Shared by the entrance, extra-info, memo and garbage change screens. The lambda refetches
     * first, whatever the result data holds, so the sections are rebuilt even when only a snackbar
     * follows.
     */
    private val changeLauncher =
        createModifyScheduleLauncher { result: ActivityResult ->
            viewModel.getSchedule()
            val box: EditableAlertBox? =
                result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("EXTRA_EDITABLE_DETAIL", EditableAlertBox::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("EXTRA_EDITABLE_DETAIL") as? EditableAlertBox
                    }
                }
            // details ends up null when there is no result data, no box, or a box without a
            // detail. All three cases fall through to the generic updated snackbar.
            val details = box?.editableAlertBoxDetail

            if (details != null) {
                showAlertBoxDetail(details)
            } else {
                DialogHelper.showSnackbar(binding.rootLayout, StringResources.txt_updated)
            }
        }

    /**
     * Only RESULT_SUCCESS_EXPIRATION (200) closes this screen. RESULT_OK (-1) and cancel both leave it open
     * without a refetch.
     */
    private val expirationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == OfficeScheduleExpirationActivity.RESULT_SUCCESS_EXPIRATION) finish()
        }
    /**
     * Only RESULT_OK matters here. The schedule is refetched so the review state shown in the
     * header is current, then the returned RatingResult picks the snackbar text.
     */
    private val reviewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getSchedule()
                // This uses the same API 33 split as the change launcher, here for a Parcelable
                // extra under the "review_result" key.
                val reviewResult: RatingResult? =
                    result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra("review_result", RatingResult::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableExtra<Parcelable>("review_result") as? RatingResult
                        }
                    }
                val reviewState = reviewResult?.reviewState
                SnackbarHelper.make(
                    binding.rootLayout,
                    if (reviewState == SaveMode.UPDATE.state) {
                        StringResources.message_changed_success_review
                    } else {
                        StringResources.title_complete_review
                    },
                    Snackbar.LENGTH_SHORT,
                )?.show()
            }
        }

    /**
     * The payment-change snackbar is shown before the refetch starts. Both steps happen only on
     * RESULT_OK.
     */
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                DialogHelper.showSnackbar(binding.rootLayout, StringResources.snack_bar_change_payment)
                viewModel.getSchedule()
            }
        }

    /**
     * A successful date/time change from OfficeChangeScheduleActivity closes this screen rather
     * than refreshing it.
     */
    private val changeScheduleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * On RESULT_OK the schedule is refetched and a title/message dialog confirms the manager
     * change. The dialog goes through showDialogSafely, not a direct show.
     */
    private val managerChangeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getSchedule()
                val managerDialog =
                    TitleMessageDialog.newInstance(
                        getString(StringResources.txt_manager_change_success_title),
                        getString(StringResources.txt_manager_change_success_message)
                    )
                showDialogSafely(managerDialog, supportFragmentManager)
            }
        }

    /**
     * Wires every view model observer after the base hook has run. The observers are bound to this
     * activity's lifecycle.
     */
    override fun onPostCreateHook() {
        super.onPostCreateHook()

        // Each schedule emission rebuilds the whole content. When showModificationPopUp is set,
        // checkModifyAvailable is also requested; it is the same call the header title icon makes.
        viewModel.officeScheduleDetail.observe(
            this
        ) { schedule ->
            bindSchedule(schedule!!)
            if (viewModel.showModificationPopUp) {
                viewModel.checkModifyAvailable()
            }
        }

        // Any load error ends in a dialog whose only button finishes the screen. There is no retry
        // path here.
        viewModel.scheduleError.observe(
            this,
            LiveDataObserver { message: String ->
                MessageDialog(this).show {
                    description(null, null, message)
                    positiveButton(StringResources.common_ok) {
                        finish()
                    }
                }
            }
        )
        // Nothing happens while scheduleId is null. Before any schedule has loaded, editability
        // defaults to false and the review state to CREATE.
        viewModel.moveToReview.observe(
            this,
            LiveDataObserver {
                viewModel.scheduleId?.let { scheduleId ->
                    reviewLauncher.launch(
                        OfficeReviewActivity.newIntent(
                            this,
                            scheduleId,
                            BusinessType.OFFICE,
                            viewModel.officeScheduleDetail.value?.ratingEditableYn ?: false,
                            reviewState = if (viewModel.officeScheduleDetail.value?.ratingYn ?: false) {
                                SaveMode.UPDATE.state
                            } else {
                                SaveMode.CREATE.state
                            }
                        )
                    )
                }
            }
        )

        // Only the SafeNumberDialog alert is handled. Every other AlertType is ignored on this
        // screen.
        viewModel.alertType.observe(
            this,
            LiveDataObserver { type ->

                when (type) {
                    is AlertType.SafeNumberDialog -> {
                        DialogHelper.showAskSafeCallDialog(this, type.safeNumber)
                    }

                    else -> {}
                }
            }
        )

        // The conditions returned for checkModifyAvailable open either the chat sheet or the
        // modifier dialog; see showEditableCondition.
        viewModel.officeEditableCondition.observe(
            this,
            LiveDataObserver { condition: OfficeEditableCondition ->
                showEditableCondition(condition)
            }
        )
        // The view model emits this after the rebook confirmation in showRebookDialog, and the
        // screen then opens the reservation flow.
        viewModel.canceledScheduleForRebook.observe(
            this,
            LiveDataObserver {
                rebookSchedule()
            }
        )

        // Shows the payment-complete dialog with whatever PaySuccess the view model emits.
        viewModel.showReservationCompleteDialog.observe(
            this,
            LiveDataObserver { success ->
                DialogHelper.showPayCompleteDialog(supportFragmentManager, success)
            }
        )

        // The inquiry message text comes from the view model and is shown as a short snackbar.
        viewModel.showInquirySnackbar.observe(
            this,
            LiveDataObserver { inquiryMessage: String ->
                DialogHelper.showSnackbar(
                    binding.rootLayout,
                    inquiryMessage,
                    Snackbar.LENGTH_SHORT
                )
            }
        )

        // The scroll is posted 200 ms later rather than run at once, so the sections rebuilt by
        // bindSchedule have a chance to lay out first.
        viewModel.focusToReview.observe(
            this,
            LiveDataObserver {
                binding.layoutContent.postDelayed(
                    {
                        // Scrolls to the message section's view, offset by the negative height of
                        // titleViewOverScroll. It is skipped when no message section has been
                        // bound.
                        scheduleViewHolder?.view?.let { view ->
                            binding.scrollview.scrollToTarget(
                                binding.layoutContent,
                                view,
                                -binding.titleViewOverScroll.height
                            )
                        }
                    },
                    200L
                )
            }
        )
    }

    /**
     * Builds the memo section for dalroTorMemo. The fixed title and the content setters run after
     * updateUi, so they are the last writes to that title and text.
     */
    private fun bindDalroTorMemo(schedule: OfficeSchedule) {
        MemoViewHolder(
            parent = binding.layoutContent,
            onClickChangeListener = { changeRequestType -> onChangeScheduleDetailInfo(changeRequestType) }
        ).also { holder: MemoViewHolder ->
            holder.updateUi(schedule)
            holder.setUiOfMemoTitle("청소도구 위치")
            holder.setUiOfMemoContent(schedule.dalroTorMemo)
        }
    }

    /**
     * Builds the garbage and request section. Its change clicks go to onChangeScheduleDetailInfo
     * like the other editable sections.
     */
    private fun bindGarbageAndRequest(schedule: OfficeSchedule) {
        OfficeGarbageAndRequestViewHolder(
            parent = binding.layoutContent,
            onClickChangeListener = { changeRequestType -> onChangeScheduleDetailInfo(changeRequestType) }
        ).updateUi(schedule)
    }

    /**
     * This is the only section holder kept in a field, for the review scroll, and the only one
     * with no change listener.
     */
    private fun bindMessageToUser(schedule: OfficeSchedule) {
        OfficeScheduleViewHolder(binding.layoutContent).apply {
            updateUi(schedule)
        }.also {
            scheduleViewHolder = it
        }
    }
    /**
     * Builds the address section. Its change click is the one request that skips the started and
     * rejected checks in onChangeScheduleDetailInfo.
     */
    private fun bindAddressInfo(schedule: OfficeSchedule) {
        OfficeAddressInfoViewHolder(
            parent = binding.layoutContent,
            onClickChangeListener = { changeRequestType -> onChangeScheduleDetailInfo(changeRequestType) }
        ).updateUi(schedule)
    }

    /**
     * Builds the entrance and exit detail section, whose change click opens the entrance change
     * screens.
     */
    private fun bindEntranceDetail(schedule: OfficeSchedule) {
        OfficeEntranceDetailViewHolder(
            parent = binding.layoutContent,
            onClickChangeListener = { changeRequestType -> onChangeScheduleDetailInfo(changeRequestType) }
        ).updateUi(schedule)
    }

    /**
     * Builds the ObnoRelViewHolder section, whose change click arrives as
     * CHANGE_REQUEST_EXTRA_TYPE when edited.
     */
    private fun bindExtraInfo(schedule: OfficeSchedule) {
        ObnoRelViewHolder(
            parent = binding.layoutContent,
            onClickChangeListener = { changeRequestType -> onChangeScheduleDetailInfo(changeRequestType) }
        ).updateUi(schedule)
    }

    /**
     * Sets up the toolbar, the scroll behaviour tied to txtDate2, and the Compose area once.
     * Schedule-dependent UI is applied later, in bindSchedule.
     */
    override fun initViews() {
        setUiOfToolbar(binding.titleViewOverScroll, binding.backButton)
        setUiOfScrollView(binding.scrollview, binding.txtDate2)
        setComposeView()
    }

    override fun getLayoutId(): Int = LayoutIds.activity_office_schedule_detail

    /**
     * The header callbacks map the title icon to checkModifyAvailable, and the review and
     * safe-call actions to their view model handlers.
     */
    private fun bindSchedule(officeSchedule: OfficeSchedule) {
        setUiOfStatusBar(officeSchedule)
        setUiOfToolbarBySchedule(officeSchedule, binding.titleViewOverScroll, binding.backButton, binding.txtDate2)
        setUiOfScheduleHeader(
            binding.layoutHeader,
            officeSchedule.toScheduleHeader(
                onClickTitleIcon = { viewModel.checkModifyAvailable() },
                onReview = { viewModel.onClickReview() },
                onSafeCall = { viewModel.onClickSafeCall() }
            )
        )

        // Clears the sections from the previous emission, so a refetch replaces the content rather
        // than adding to it.
        binding.layoutContent.removeAllViews()
        // The message section is added only when msgToUser is neither null nor empty. The other
        // five sections are always added in this order.
        if (officeSchedule.msgToUser.isNullOrEmpty().not()) {
            bindMessageToUser(officeSchedule)
        }
        bindGarbageAndRequest(officeSchedule)
        bindDalroTorMemo(officeSchedule)
        bindAddressInfo(officeSchedule)
        bindEntranceDetail(officeSchedule)
        bindExtraInfo(officeSchedule)
    }

    /**
     * The Compose screen reads the view model directly. Its two purchase-info actions are the only
     * events handled here.
     */
    private fun setComposeView() {
        binding.composeView.setContent {
            PrinoVoTheme {
                OfficeScheduleDetailScreen(
                    viewModel = viewModel,
                    onEvent = { clickListener ->
                        when (clickListener) {
                            // Dismissing the purchase info opens the chat list, not just a close.
                            OfficePurchaseInfoAction.OnDismissPurchaseInfo -> {
                                startChatList()
                            }

                            is OfficePurchaseInfoAction.OnClickPurchaseInfo -> {
                                // Payment history opens for the scheduleId carried by the action,
                                // not for the view model's id.
                                startActivity(PaymentHistoryActivity.newIntent(this, clickListener.scheduleId))
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Used for every DISABLE_* button type, with only the title and message changing. The ask
     * button opens the chat list.
     */
    private fun showDisableNoticeDialog(title: String, message: String) {
        DisableNoticeDialog()
            .apply {
                setDialogTitle(title)
                setDialogMessage(message)
                setOnCLickAsk {
                    startChatList()
                }
            }.show(supportFragmentManager, DisableNoticeDialog::class.java.name)
    }

    /**
     * Public so the ScheduleDetailView callback, the Compose actions and the disable notice dialog
     * all share one path to the chat list.
     */
    fun startChatList() {
        startActivity(ChatListActivity.newIntent(this))
    }

    /**
     * Shows the detail returned by a change screen. It calls show directly, unlike
     * showRejectedAlertBox, which uses showDialogSafely.
     */
    private fun showAlertBoxDetail(editableAlertBoxDetail: EditableAlertBoxDetail) =
        EditableAlertBoxDialog.newInstance(alertBox = editableAlertBoxDetail)
            .show(supportFragmentManager, EditableAlertBoxDialog::class.java.name)

    /**
     * The positive button only asks the view model to rebook. Navigation happens later, when
     * canceledScheduleForRebook fires and rebookSchedule runs.
     */
    private fun showRebookDialog() {
        MessageDialog(this).show {
            title(StringResources.title_rebook_dialog)
            description(StringResources.message_rebook_dialog)

            positiveButton(StringResources.positive_rebook_dialog) {
                viewModel.onClickRebook()
                dismiss()
            }

            negativeButton(StringResources.common_close) {
                dismiss()
            }
        }
    }

    private fun rebookSchedule() {
        // The refresh events are posted only when scheduleId is non-null. The id itself is not
        // used by the events.
        viewModel.scheduleId?.run {
            AppEventBus.post(RefreshScheduleEvent)
            AppEventBus.post(RefreshListEvent)
        }
        // The rebook data is converted from the schedule currently shown. It is null when none has
        // loaded.
        reservationLauncher.launch(
            OfficeReservationMainActivity.newIntent(
                this,
                navigationType = ScreenTransition.BACK_B,
                data = viewModel.officeScheduleDetail.value?.toOfficeRebookData()
            )
        )
    }

    /**
     * Shown when the schedule carries a rejected alert box, which blocks every change request
     * except address.
     */
    private fun showRejectedAlertBox(rejectedEditableAlertBox: EditableAlertBoxDetail) {
        val dialog = EditableAlertBoxDialog.newInstance(rejectedEditableAlertBox)
        showDialogSafely(dialog, supportFragmentManager)
    }

    /**
     * With no buttons, a chat question sheet shows the description, or an empty text when that is
     * null, and the dialog is skipped.
     */
    private fun showEditableCondition(officeEditableCondition: OfficeEditableCondition) {
        if (officeEditableCondition.buttons.isEmpty()) {
            ChatQuestionSheet(this, officeEditableCondition.descriptionMessage ?: "").show()
            return
        }

        // The button's raw type is mapped with typeValueOf. Types that match no branch below do
        // nothing.
        DialogHelper.showScheduleModifierDialog(this, officeEditableCondition) { selectedButton ->
            when (OfficeEditableButtonType.typeValueOf(selectedButton.type)) {
                // All four cancel types share one path and pass the mapped type on to the cancel
                // screen. isMatchedSchedule is null when no schedule is loaded.
                OfficeEditableButtonType.CANCEL_ALL,
                OfficeEditableButtonType.CANCEL_ONETIME,
                OfficeEditableButtonType.CANCEL_ONEDAY,
                OfficeEditableButtonType.CANCEL_SINGLE -> {
                    val scheduleId = viewModel.scheduleId
                    val type = OfficeEditableButtonType.typeValueOf(selectedButton.type)
                    val schedule = viewModel.officeScheduleDetail.value
                    cancelLauncher.launch(
                        OfficeScheduleCancelActivity.newIntent(
                            this,
                            scheduleId,
                            type,
                            schedule?.isMatchedSchedule
                        )
                    )
                }

                // The disable-change and disable-cancel notices differ only in their string
                // resources.
                OfficeEditableButtonType.DISABLE_CHANGE -> {
                    val title = getString(StringResources.title_disable_change_dialog)
                    val message = getString(StringResources.message_disable_change_dialog)
                    showDisableNoticeDialog(title, message)
                }

                OfficeEditableButtonType.DISABLE_CANCEL -> {
                    val title = getString(StringResources.title_disable_cancel_dialog)
                    val message = getString(StringResources.message_disable_cancel_dialog)
                    showDisableNoticeDialog(title, message)
                }

                // Rebooking is confirmed first. See showRebookDialog for how it continues.
                OfficeEditableButtonType.REBOOK -> {
                    showRebookDialog()
                }

                OfficeEditableButtonType.EXPIRATION -> {
                    // Only the 200 expiration-success code closes this screen, as noted on
                    // expirationLauncher.
                    expirationLauncher.launch(
                        OfficeScheduleExpirationActivity.newIntent(
                            this,
                            viewModel.scheduleId
                        )
                    )
                }

                OfficeEditableButtonType.CHANGE_DATETIME -> {
                    // Skipped when no schedule is loaded. Only the id, workTime and startDate are
                    // passed to the change screen.
                    viewModel.officeScheduleDetail.value?.let { officeSchedule ->
                        changeScheduleLauncher.launch(
                            OfficeChangeScheduleActivity.newIntent(
                                this@OfficeScheduleDetailActivity,
                                OfficeScheduleForChange(officeSchedule.id, officeSchedule.workTime, officeSchedule.startDate)
                            )
                        )
                    }
                }

                OfficeEditableButtonType.DENIED_EXPIRATION -> {
                    // Opens the chat list directly, with the same intent as startChatList.
                    startActivity(ChatListActivity.newIntent(this))
                }

                OfficeEditableButtonType.DISABLE_MANAGER_CHANGE -> {
                    // This reuses the disable-change title with a manager-specific message.
                    val title = getString(StringResources.title_disable_change_dialog)
                    val message = getString(StringResources.txt_disable_manager_change_message)
                    showDisableNoticeDialog(title, message)
                }

                OfficeEditableButtonType.MANAGER_CHANGE -> {
                    // Passes the whole loaded schedule to ManagerChangeActivity. It is skipped
                    // when none is loaded.
                    viewModel.officeScheduleDetail.value?.let { detail ->
                        managerChangeLauncher.launch(
                            ManagerChangeActivity.newIntent(
                                this,
                                detail
                            )
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Needs a loaded schedule with a callType. Otherwise the payment selection screen is not
     * opened.
     */
    override fun changePayment() {
        viewModel.officeScheduleDetail.value?.callType?.let { callType: CallType ->
            OfficePaymentSelectionActivity.newIntent(this, callType).run {
                paymentLauncher.launch(this)
            }
        }
    }

    /**
     * Same route as the other chat entry points.
     */
    override fun onClickAsk() {
        startChatList()
    }

    /**
     * Same view model call as the header's onSafeCall action.
     */
    override fun onClickCallToManager() {
        viewModel.onClickSafeCall()
    }

    override fun scrollToTop() {
        // Resets the scroll to the top-left origin.
        binding.scrollview.scrollTo(0, 0)
    }

    /**
     * An activity-scoped provider, so the same view model instance survives configuration changes.
     */
    override fun initViewModel() =
        ViewModelProvider(this).get(OfficeScheduleDetailViewModel::class.java)

    /**
     * Checks run in a fixed order: address requests first, then a block on STARTED schedules, then
     * a pending rejected alert box, and only then the per-section change screen. Example: a memo
     * change on a STARTED schedule only shows the snackbar, while an address change on the same
     * schedule still opens the address screen.
     */
    private fun onChangeScheduleDetailInfo(viewType: ChangeRequestType) {
        val rejectEditableAlertBox: EditableAlertBoxDetail? =
            viewModel.officeScheduleDetail.value?.rejectEditableAlertBox

        when (viewType) {
            ChangeRequestType.CHANGE_REQUEST_ADDRESS_TYPE -> {
                viewModel.officeScheduleDetail.value?.let { schedule ->
                    val addressId: Int? = viewModel.officeScheduleDetail.value?.scheduleAddress?.id
                    val reservationType = viewModel.officeScheduleDetail.value?.callType?.let {
                        ScheduleTypeConverter.getOfficeScheduleType(it)
                    }

                    // The analytics event is logged before the launch, inside the loaded-schedule
                    // check.
                    AnalyticsManager.addEvent(
                        TrackData(
                            "click_btn_change",
                            mapOf(
                                "page_name" to "scheduleDetail",
                                "dest" to "사무실기본",
                                "call_type" to schedule.callType.simpleName,
                                "object_info" to mapOf("name" to "집정보변경")
                            )
                        )
                    )

                    addressLauncher.launch(
                        OfficeAddressDetailActivity.newIntent(
                            context = this,
                            addressId = addressId,
                            deleteYn = false,
                            modifyYn = true,
                            scheduleType = reservationType,
                            state = HomeSetupStep.SCHEDULE_OFFICE
                        )
                    )
                }
                // The return sits outside the let, so an address request never reaches the checks
                // below, even with no schedule loaded.
                return
            }
            else -> {}
        }

        // Read after the address branch, so the status block never applies to address changes.
        val status: ScheduleStatus? = viewModel.officeScheduleDetail.value?.status

        // A STARTED schedule shows the fixed in-code message and stops. Other statuses continue.
        if (status == ScheduleStatus.STARTED) {
            DialogHelper.showSnackbar(binding.rootLayout, "서비스 시작 후에는 변경할 수 없습니다.")
            return
        }

        // Any rejected alert box stops the change and is shown instead, whatever section was
        // tapped.
        rejectEditableAlertBox?.let {
            showRejectedAlertBox(it)
            return
        }

        when (viewType) {
            ChangeRequestType.CHANGE_REQUEST_NECESSARY_ADDRESS_TYPE -> {
                viewModel.officeScheduleDetail.value?.let { schedule ->
                    AnalyticsManager.addEvent(
                        TrackData(
                            "click_btn_change",
                            mapOf(
                                "page_name" to "scheduleDetail",
                                "dest" to "사무실기본",
                                "call_type" to schedule.callType.simpleName,
                                "object_info" to mapOf("name" to "출입방법변경")
                            )
                        )
                    )

                    // The screen is chosen from the call type: one-time and regular use different
                    // activities with the same arguments. Any other type matches neither branch,
                    // so only the analytics event is recorded.
                    if (ScheduleTypeConverter.getOfficeScheduleType(schedule.callType)
                        == ReservationType.OFFICE_ONETIME
                    ) {
                        changeLauncher.launch(
                            ChangeOfficeOneTimeEntranceActivity.newIntent(
                                this@OfficeScheduleDetailActivity,
                                schedule.id,
                                schedule.scheduleAddress.id,
                                schedule.gateType,
                                schedule.entranceType,
                                schedule.entranceMeetingMemo,
                                schedule.entranceEtcMemo,
                                schedule.exitType,
                                schedule.exitEtcMemo,
                                schedule.publicDoorGuide,
                                schedule.doorGuide
                            )
                        )
                    } else if (ScheduleTypeConverter.getOfficeScheduleType(schedule.callType)
                        == ReservationType.OFFICE_REGULAR
                    ) {
                        changeLauncher.launch(
                            ChangeGarleLiaEntranceActivity.newIntent(
                                this@OfficeScheduleDetailActivity,
                                schedule.id,
                                schedule.scheduleAddress.id,
                                schedule.gateType,
                                schedule.entranceType,
                                schedule.entranceMeetingMemo,
                                schedule.entranceEtcMemo,
                                schedule.exitType,
                                schedule.exitEtcMemo,
                                schedule.publicDoorGuide,
                                schedule.doorGuide
                            )
                        )
                    }
                }
            }

            // Extra info follows the same one-time/regular split. The event name differs only in
            // its object_info.
            ChangeRequestType.CHANGE_REQUEST_EXTRA_TYPE -> {
                viewModel.officeScheduleDetail.value?.let { schedule ->

                    AnalyticsManager.addEvent(
                        TrackData(
                            "click_btn_change",
                            mapOf(
                                "page_name" to "scheduleDetail",
                                "dest" to "사무실기본",
                                "call_type" to schedule.callType.simpleName,
                                "object_info" to mapOf("name" to "부가정보변경")
                            )
                        )
                    )
                    if (ScheduleTypeConverter.getOfficeScheduleType(schedule.callType)
                        == ReservationType.OFFICE_ONETIME
                    ) {
                        changeLauncher.launch(
                            ChangeOfficeOneTimeExtraInfoActivity.newIntent(
                                this,
                                schedule.id,
                                Existence.getExistByBoolean(schedule.cctvYn),
                                schedule.freeParkingType,
                                schedule.parkingMemo,
                                schedule.etcMemo
                            )
                        )
                    } else if (ScheduleTypeConverter.getOfficeScheduleType(schedule.callType)
                        == ReservationType.OFFICE_REGULAR
                    ) {
                        changeLauncher.launch(
                            ChangeGarleLiaExtraInfoActivity.newIntent(
                                this,
                                schedule.id,
                                Existence.getExistByBoolean(schedule.cctvYn),
                                schedule.freeParkingType,
                                schedule.parkingMemo,
                                schedule.etcMemo
                            )
                        )
                    }
                }
            }

            // Memo changes pass only the schedule id and dalroTorMemo to either variant.
            ChangeRequestType.CHANGE_REQUEST_MEMO_TYPE -> {
                viewModel.officeScheduleDetail.value?.let { schedule ->
                    AnalyticsManager.addEvent(
                        TrackData(
                            "click_btn_change",
                            mapOf(
                                "page_name" to "scheduleDetail",
                                "dest" to "사무실기본",
                                "call_type" to schedule.callType.simpleName,
                                "object_info" to mapOf("name" to "전달사항및청소도구위치변경")
                            )
                        )
                    )
                    if (ScheduleTypeConverter.getOfficeScheduleType(schedule.callType)
                        == ReservationType.OFFICE_ONETIME
                    ) {
                        changeLauncher.launch(
                            ChangeOfficeOneTimeDalroTorActivity.newIntent(
                                this,
                                schedule.id,
                                schedule.dalroTorMemo
                            )
                        )
                    } else if (ScheduleTypeConverter.getOfficeScheduleType(schedule.callType)
                        == ReservationType.OFFICE_REGULAR
                    ) {
                        changeLauncher.launch(
                            ChangeGarleLiaDalroTorActivity.newIntent(
                                this,
                                schedule.id,
                                schedule.dalroTorMemo
                            )
                        )
                    }
                }
            }

            // Garbage changes pass the garbage list and both memos to either variant.
            ChangeRequestType.CHANGE_REQUEST_GARBAGE_MEMO_TYPE -> {
                viewModel.officeScheduleDetail.value?.let { schedule ->
                    AnalyticsManager.addEvent(
                        TrackData(
                            "click_btn_change",
                            mapOf(
                                "page_name" to "scheduleDetail",
                                "dest" to "사무실기본",
                                "call_type" to schedule.callType.simpleName,
                                "object_info" to mapOf("name" to "쓰레기배출변경")
                            )
                        )
                    )
                    if (ScheduleTypeConverter.getOfficeScheduleType(schedule.callType)
                        == ReservationType.OFFICE_ONETIME
                    ) {
                        changeLauncher.launch(
                            ChangeOfficeOneTimeGarbageActivity.newIntent(
                                this,
                                schedule.id,
                                schedule.garbageList,
                                schedule.garbageMemo,
                                schedule.cautionMemo
                            )
                        )
                    } else if (ScheduleTypeConverter.getOfficeScheduleType(schedule.callType)
                        == ReservationType.OFFICE_REGULAR
                    ) {
                        // Only the regular variant gets an extra flag, true for every status
                        // except NOT_MATCHED.
                        changeLauncher.launch(
                            ChangeGarleLiaGarbageActivity.newIntent(
                                this,
                                schedule.id,
                                schedule.garbageList,
                                schedule.garbageMemo,
                                schedule.cautionMemo,
                                schedule.status != ScheduleStatus.NOT_MATCHED
                            )
                        )
                    }
                }
            }

            else -> {
            }
        }
    }
}
