/*
 * Shows one booked house schedule, lets the user change or cancel it, and sends each edit to its
 * own screen through an activity-result launcher. The view model loads the schedule, and each
 * emission of its schedule LiveData passes through setupScheduleViews. That method builds either
 * the partial or the regular set of nullable view holders over binding.viewBody when the view
 * model reports the Ready state, and in any other state it only refreshes the holders that already
 * exist. When an edit screen returns RESULT_OK, the schedule is reloaded and a snackbar or an
 * editable alert box reports the outcome. initViews must call getSchedule and set Ready before the
 * first schedule arrives, so that the first pass builds the sections.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import presentation.AlertType
import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.schedule.ChangeRequestType
import com.google.android.play.core.review.ReviewManagerFactory
import changeschedule.HouseScheduleAllChangeContract
import changeschedule.HouseScheduleCancelContract
import changeschedule.HouseScheduleOneDayChangeContract
import app.coupon.model.BaseCoupon
import coupon.CouponListDialogFragment
import app.databinding.ActivityHouseScheduleCardDetailBinding
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import ui.dialog.EditableAlertBoxDialog
import ui.dialog.EditableAlertBoxListener
import app.event.AppEventBus
import app.schedule2.ManagerEvent
import app.schedule2.RefreshListEvent
import app.guide.DisposeGuideType
import app.guide.RoomGuideType
import app.schedule.ScheduleHeaderMapper
import app.di.dialog.DialogHelper
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.model.ScheduleData
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.EditableAlertBoxDetail
import kr.co.prinovo.user.network.model.ModifyAvailable
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.TargetedAdjustment
import kr.co.prinovo.user.network.model.address.HouseAddress
import kr.co.prinovo.user.network.model.myschedule.CheckBlock
import kr.co.prinovo.user.network.model.myschedule.HouseRatingResult
import kr.co.prinovo.user.network.model.myschedule.JobAfterReview
import kr.co.prinovo.user.network.model.reservation.HouseSchedule
import kr.co.prinovo.user.network.model.reservation.RatingType
import kr.co.prinovo.user.network.model.reservation.WorkType
import kr.co.prinovo.user.presentation.view.address.AddressDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.kitchen.change.ZendeVioKitchenGarbageActivity
import kr.co.prinovo.user.presentation.view.reservation.house.garbage.partial.change.ZendeVioPartialGarbageActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.oneroom.garbage.ZendeVioOneRoomGarbageActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.garbage.ZendeVioOneTimeGarbageActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.onetime.option.ZendeVioOneTimeOptionActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.garbage.ZendeVioRegularGarbageActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.change.full.regular.option.ZendeVioRegularOptionActivity
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.review.ReviewMainActivity
import kr.co.prinovo.user.presentation.view.setting.payment.house.selection.HousePaymentSelectionActivity
import app.resources.LiveDataObserver
import ixvavio.RepaymentListener
import res.R
import app.rating.RatingDialogFragment
import review.ReviewDialogs
import app.rating.ReviewMode
import app.reservation.servicetime.ChangeScope
import app.util.scrollToTarget
import app.house.manager.RoomFacility
import app.listener.ChatQuestionSheet
import app.theme2.PrinoVoTheme
import app.common.DateUtils
import app.common.ifNotNull
import app.reservation.house2.GarbageInfoViewHolder
import app.reservation.house2.GarbageMemoView
import app.reservation.house2.HomeInfoViewHolder
import app.reservation.house2.MemoViewHolder
import app.reservation.house2.MsgToUserViewHolder
import app.reservation.house2.PartialServiceView
import app.reservation.house2.ScheduleChangeListener
import app.reservation.house2.ServiceOptionsViewHolder
import app.reservation.house2.getScheduleChangeable
import app.rating.showConfirmDialog
import kr.co.prinovo.user.network.model.reservation.isSelected

/**
 * Acts as the alert-box, schedule-change and repayment listener, so callbacks from view holders,
 * dialogs and the payment flow all come back into this activity.
 */
class HouseScheduleDetailActivity :
    HouseScheduleDetailBaseActivity<ActivityHouseScheduleCardDetailBinding, HouseScheduleDetailViewModel>(),
    EditableAlertBoxListener,
    ScheduleChangeListener,
    RepaymentListener {

    /**
     * Returns the layout resource that backs ActivityHouseScheduleCardDetailBinding, the type
     * argument given to the base activity.
     */
    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.activity_house_schedule_card_detail
    }

    /**
     * The section holders stay null until a bind method first creates them against
     * binding.viewBody. After that, updateAllViews refreshes them and skips any that are still
     * null, so a section never built for this schedule type stays absent.
     */
    private var managerReviewView: MsgToUserViewHolder? = null
    private var scheduleInfoView: ServiceOptionsViewHolder? = null
    private var memoView: MemoViewHolder? = null
    private var priceView: GarbageInfoViewHolder? = null

    /**
     * serviceView is always created by updateSubViews. callTypeView is created only when
     * CallTypeView.isShowingCallTypeView passes, and once created it keeps getting updateUi calls
     * even if that check would later fail.
     */
    private var serviceView: HomeInfoViewHolder? = null
    private var callTypeView: CallTypeView? = null

    // 부분 청소 UI 영역
    private var partialView: PartialServiceView? = null
    /**
     * garbageView is created only for partial schedules that are not kitchen schedules; kitchen
     * and regular schedules use priceView instead.
     */
    private var garbageView: GarbageMemoView? = null

    /**
     * Starts as NOT_MATCHED and is overwritten with the loaded schedule's status on every
     * updateAllViews pass.
     */
    private var scheduleStatus = ScheduleStatus.NOT_MATCHED

    /**
     * All launchers are registered as property initializers, because the Activity Result API
     * requires registration before the activity reaches STARTED; registering later, for example
     * inside a click handler, throws.
     */
    private val reviewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleReviewResult(result)
    }

    private val changeOptionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleEditDetailResult(result)
    }

    /**
     * The one-day change, all-change and cancel contracts each yield a Boolean; true finishes this
     * screen, and false leaves it open unchanged.
     */
    private val oneTimeChangeLauncher = registerForActivityResult(HouseScheduleOneDayChangeContract()) {
        if (it) finish()
    }

    private val regularChangeLauncher = registerForActivityResult(
        HouseScheduleAllChangeContract()
    ) {
        if (it) finish()
    }

    private val cancelLauncher = registerForActivityResult(HouseScheduleCancelContract()) {
        if (it) finish()
    }

    /**
     * Address and garbage edits get separate handlers because they read their result extras
     * differently; see handleAddressResult and handleEditResult.
     */
    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleAddressResult(it)
    }

    private val garbageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleEditResult(it)
    }

    /**
     * Result of the payment-method selection screen started from changePayment.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handlePaymentResult(result)
    }

    /**
     * The 400 ms delay defers the scroll and snackbar until after the triggering callback. The
     * isFinishing check stops the runnable from touching a screen that began closing during the
     * wait.
     */
    private fun showChangeSuccessAndScroll() {
        binding.scrollview.postDelayed({
            if (isFinishing) return@postDelayed
            binding.scrollview.smoothScrollTo(0, 0)
            DialogHelper.showSnackbar(binding.rootLayout, R.string.title_not_want_meet_regular)
        }, 400)
    }

    /**
     * Uses the fragment's simple class name as the tag, the same tagging style used for the other
     * dialogs here.
     */
    private fun showRatingResultDialog(rating: HouseRatingResult) {
        val ratingDialog = RatingDialogFragment.newInstance(rating)
        ratingDialog.show(supportFragmentManager, RatingDialogFragment::class.java.simpleName)
    }

    private fun showAskSafeCall(phoneNum: String) {
        DialogHelper.showAskSafeCallDialog(this, phoneNum)
    }

    /**
     * If the block check passes, the regular manager is changed at once. Otherwise CheckBlock
     * shows a confirmation dialog, and its confirm callback runs the same view-model call.
     */
    private fun checkBlockCheck(it: CheckBlock) {
        if (it.passYn) viewModel.changeRegularManager()
        else it.showConfirmDialog(this) {
            viewModel.changeRegularManager()
        }
    }

    /**
     * Play in-app review: the review-info request runs asynchronously, and the flow is launched
     * only if that task succeeded. A failed request is dropped without any message to the user.
     */
    private fun requestReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(this, task.result)
            }
        }
    }

    /**
     * Its only button finishes the activity, so a schedule-load error always ends this screen once
     * the user acknowledges it.
     */
    private fun showErrorDialog(it: String) {
        MessageDialog(this).show {
            description(text = it)
            positiveButton(R.string.common_ok) {
                finish()
            }
        }
    }

    /**
     * Handed to CallTypeView as its click callback; the confirmation dialog then calls
     * viewModel.changeRegularManager through a function reference.
     */
    fun showChangingManagerDialog() {
        DialogHelper.showChangingManager(
            this,
            viewModel::changeRegularManager
        )
    }

    /**
     * Opens the edit screen that matches a change request. It does nothing until a schedule is
     * loaded, because every branch reads ids and fields from it. Request types without a branch
     * fall to the else arm and are ignored.
     */
    private fun handleChangeRequestType(itemType: ChangeRequestType) {
        val value = viewModel.schedule.value ?: return
        when (itemType) {
            ChangeRequestType.CHANGE_REQUEST_SERVICE_OPTION_TYPE -> {
                // Analytics is logged only for the service-option branch; the other branches only
                // submit a view-model action.
                AnalyticsManager.addFirebaseEvent("변경 버튼_서비스 옵션")
                viewModel.submitViewModelAction(HouseScheduleDetailAction.EditOption)
                // Used as an expression with no else, so this when compiles only because ONETIME
                // and REGULAR cover every CallType value.
                val intent = when (value.callType) {
                    CallType.ONETIME -> {
                        ZendeVioOneTimeOptionActivity.newIntent(
                            this,
                            value.id,
                            value.address.id,
                            value.freeWorkType,
                            value.paidWorks
                        )
                    }
                    CallType.REGULAR -> {
                        // The regular option screen takes converted free and paid work types plus
                        // regularMatchedYn, while the one-time screen takes the raw values.
                        ZendeVioRegularOptionActivity.newIntent(
                            this,
                            value.id,
                            value.address.id,
                            value.freeWorkType?.convertToFreeType(),
                            value.paidWorks.map { it.convertPaidType() },
                            value.regularMatchedYn
                        )
                    }
                }
                changeOptionLauncher.launch(intent)
            }
            ChangeRequestType.CHANGE_REQUEST_ADDRESS_TYPE -> {
                // The address screen reports back through addressLauncher, which reloads the
                // schedule and may show a snackbar or an editable alert box.
                viewModel.submitViewModelAction(HouseScheduleDetailAction.EditAddress)
                addressLauncher.launch(
                    AddressDetailActivity.newIntent(
                        this,
                        value.address.id,
                        null,
                        false,
                        true
                    )
                )
            }
            // Branch order matters. One-room schedules win first; next come one-time schedules
            // that are neither partial nor kitchen; then kitchen, then partial; all others use the
            // regular garbage screen. For example, a ONETIME kitchen schedule fails the second
            // test and reaches the kitchen screen. Every branch passes GUIDE_ENTERING_THE_ROOM so
            // the target screen opens on that guide.
            ChangeRequestType.CHANGE_REQUEST_MEMO_TYPE -> {
                viewModel.submitViewModelAction(HouseScheduleDetailAction.EditDalroTor)
                // Rebuilds each garbage entry as a WorkType.GarbageType with its title, type,
                // icons and selection state, the item form the garbage screens accept.
                val items = value.garbageList.map { it.run { WorkType.GarbageType(title, type, iconUrl, summaryIconUrl, isSelected) } }
                if (value.oneRoomYn) {
                    garbageLauncher.launch(
                        ZendeVioOneRoomGarbageActivity.newIntent(
                            this,
                            value.id,
                            items,
                            value.garbageGuide,
                            value.msgToManager,
                            value.regularMatchedYn,
                            DisposeGuideType.GUIDE_ENTERING_THE_ROOM
                        )
                    )
                } else if (value.callType == CallType.ONETIME && value.isPartial.not() && value.isKitchen.not()) {
                    // The two escaped string arguments are passed through unchanged; the kitchen
                    // screen gets null in those two positions.
                    garbageLauncher.launch(
                        ZendeVioOneTimeGarbageActivity.newIntent(this, value.id, items, value.garbageGuide, value.msgToManager, DisposeGuideType.GUIDE_ENTERING_THE_ROOM,
                            "\uac00\uc0ac_\uc4f0\ub808\uae30\ubc30\ucd9c_\ud654\uba74_\uc785\uc2e4 \ud6c4 \uc8fc\uc758\uc0ac\ud56d",
                            "\uc0c1\uc138 \uc800\uc7a5 \ubc84\ud2bc_\uc785\uc2e4 \ud6c4 \uc8fc\uc758\uc0ac\ud56d")
                    )
                } else {
                    if (value.isKitchen) {
                        garbageLauncher.launch(
                            ZendeVioKitchenGarbageActivity.newIntent(
                                this,
                                value.id,
                                items,
                                value.garbageGuide,
                                value.msgToManager,
                                DisposeGuideType.GUIDE_ENTERING_THE_ROOM,
                                null,
                                null
                            )
                        )
                    } else if (value.isPartial) {
                        // The partial screen gets the partial service type name instead of the
                        // garbage item list; it is null when partialCleaning or its serviceType is
                        // null.
                        garbageLauncher.launch(
                            ZendeVioPartialGarbageActivity.newIntent(
                                this,
                                value.id,
                                value.partialCleaning?.serviceType?.name,
                                value.garbageGuide,
                                value.msgToManager,
                                RoomGuideType.GUIDE_ENTERING_THR_ROOM
                            )
                        )
                    } else {
                        garbageLauncher.launch(
                            ZendeVioRegularGarbageActivity.newIntent(
                                this,
                                value.id,
                                items,
                                value.regularMatchedYn,
                                value.garbageGuide,
                                value.msgToManager,
                                DisposeGuideType.GUIDE_ENTERING_THE_ROOM,
                                "\uac00\uc0ac_\uc4f0\ub808\uae30\ubc30\ucd9c_\ud654\uba74_\uc785\uc2e4 \ud6c4 \uc8fc\uc758\uc0ac\ud56d",
                                "\uc0c1\uc138 \uc800\uc7a5 \ubc84\ud2bc_\uc785\uc2e4 \ud6c4 \uc8fc\uc758\uc0ac\ud56d"
                            )
                        )
                    }
                }
            }
            // Uses the same branch order as the memo case above, but passes
            // GUIDE_OF_DISPOSE_GARBAGE (RoomGuideType for partial) and a different pair of string
            // arguments, so the same screens open on the disposal guide.
            ChangeRequestType.CHANGE_REQUEST_GARBAGE_MEMO_TYPE -> {
                viewModel.submitViewModelAction(HouseScheduleDetailAction.EditGarbage)
                val items = value.garbageList.map { it.run { WorkType.GarbageType(title, type, iconUrl, summaryIconUrl, isSelected) } }
                if (value.oneRoomYn) {
                    garbageLauncher.launch(
                        ZendeVioOneRoomGarbageActivity.newIntent(this, value.id, items, value.garbageGuide, value.msgToManager, value.regularMatchedYn, DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE)
                    )
                } else if (value.callType == CallType.ONETIME && !value.isPartial && !value.isKitchen) {
                    garbageLauncher.launch(
                        ZendeVioOneTimeGarbageActivity.newIntent(this, value.id, items, value.garbageGuide, value.msgToManager, DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE,
                            "\uac00\uc0ac_\uc4f0\ub808\uae30\ubc30\ucd9c_\ud654\uba74_\uc4f0\ub808\uae30 \ubc30\ucd9c",
                            "\uc0c1\uc138 \uc800\uc7a5 \ubc84\ud2bc_\uc4f0\ub808\uae30 \ubc30\ucd9c")
                    )
                } else {
                    if (value.isKitchen) {
                        garbageLauncher.launch(
                            ZendeVioKitchenGarbageActivity.newIntent(this, value.id, items, value.garbageGuide, value.msgToManager, DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE, null, null)
                        )
                    } else if (value.isPartial) {
                        garbageLauncher.launch(
                            ZendeVioPartialGarbageActivity.newIntent(this, value.id, value.partialCleaning?.serviceType?.name, value.garbageGuide, value.msgToManager, RoomGuideType.GUIDE_OF_DISPOSE_GARBAGE)
                        )
                    } else {
                        garbageLauncher.launch(
                            ZendeVioRegularGarbageActivity.newIntent(this, value.id, items, value.regularMatchedYn, value.garbageGuide, value.msgToManager, DisposeGuideType.GUIDE_OF_DISPOSE_GARBAGE,
                                "\uac00\uc0ac_\uc4f0\ub808\uae30\ubc30\ucd9c_\ud654\uba74_\uc4f0\ub808\uae30 \ubc30\ucd9c",
                                "\uc0c1\uc138 \uc800\uc7a5 \ubc84\ud2bc_\uc4f0\ub808\uae30 \ubc30\ucd9c")
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Ignores any result other than RESULT_OK. The typed getParcelableExtra overload exists only
     * from API 33, so older devices use the deprecated call with a safe cast, and a missing or
     * mistyped extra becomes null. Only a real JobAfterReview reaches the view model and triggers
     * a list refresh on the app event bus.
     */
    private fun handleReviewResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val reviewResultModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.data?.getParcelableExtra(
                "EXTRA_AFTER_REVIEW_UI",
                JobAfterReview::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            result.data?.getParcelableExtra<Parcelable>("EXTRA_AFTER_REVIEW_UI") as? JobAfterReview
        }

        reviewResultModel?.let {
            viewModel.dealWithRatingResult(it)
            AppEventBus.post(RefreshListEvent)
        }
    }

    /**
     * The schedule is reloaded first, before any extras are checked, so the screen refreshes even
     * when the address screen returns no data. Both extras are checked on their own, so a single
     * result can show both the alias snackbar and the alert box.
     */
    private fun handleAddressResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        viewModel.getSchedule()

        result.data?.let { intent ->
            if (intent.hasExtra("EXTRA_ADDRESS_INFO")) {
                val upDatedAddressInfo: HouseAddress? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("EXTRA_ADDRESS_INFO", HouseAddress::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("EXTRA_ADDRESS_INFO") as? HouseAddress
                }

                upDatedAddressInfo?.let {
                    DialogHelper.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.title_update_info_about_house, it.alias),
                        ContextCompat.getColor(this, R.color.wh_0)
                    )
                }
            }
            // Serializable here, unlike the Parcelable address, so a different pair of typed and
            // deprecated getters is used.
            if (intent.hasExtra("EXTRA_EDITABLE_DETAIL")) {
                val editableDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "EXTRA_EDITABLE_DETAIL",
                        EditableAlertBoxDetail::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("EXTRA_EDITABLE_DETAIL") as? EditableAlertBoxDetail
                }

                editableDetail?.let {
                    showEditableAlertBox(editableDetail)
                }
            }
        }
    }

    /**
     * Fragment-result callback for the coupon list dialog, registered in initViews under the same
     * key that showCouponListDialog passes. A bundle without a readable BaseCoupon is ignored.
     */
    private fun handleCouponResult(requestKey: String, result: Bundle) {
        val baseCoupon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getSerializable("EXTRA_BASE_COUPON", BaseCoupon::class.java)
        } else {
            @Suppress("DEPRECATION")
            result.getSerializable("EXTRA_BASE_COUPON") as? BaseCoupon
        }

        baseCoupon?.let { coupon ->
            viewModel.checkUseCoupon(coupon)
        }
    }

    private fun onRatingResultReceived(ratingResult: HouseRatingResult) {
        showRatingResultDialog(ratingResult)
    }

    /**
     * Does nothing while the message-to-user section is absent or has no focus target; the elvis
     * return exits the whole method. The negative height of titleViewOverScroll is passed as the
     * scroll offset.
     */
    private fun scrollToFocusReview() {
        with(binding) {
            scrollview.scrollToTarget(
                rootLayout,
                managerReviewView?.getFocusReviewFromManager() ?: return,
                -binding.titleViewOverScroll.height
            )
        }
    }

    /**
     * Asks the view model which cancel screen applies to the tapped option. One-day and all-scope
     * cancels both go through cancelLauncher with a ChangeSchedule whose changeOption is set to
     * match, and an error state shows its label in a chat question sheet.
     */
    private fun handleCancelClick(it: Boolean) {
        val schedule = viewModel.schedule.value ?: return
        val cancelStatus = viewModel.getCancelStatus(it)
        when(cancelStatus) {
            is ScreenState.OneTimeScreen -> {
                cancelLauncher.launch(ChangeSchedule(schedule).apply { changeOption = ChangeScope.ONE_DAY })
            }
            is ScreenState.AllScreen -> {
                cancelLauncher.launch(ChangeSchedule(schedule).apply { changeOption = ChangeScope.ALL })
            }
            is ScreenState.Error -> ChatQuestionSheet(this, cancelStatus.label).show()
        }
    }

    /**
     * If a dialog with this tag is already attached, nothing happens, so repeated taps cannot
     * stack coupon lists. Without a scheduleId, the return inside run leaves the whole method
     * before the dialog is created.
     */
    fun showCouponListDialog(callType: CallType, serviceType: RoomFacility, couponDescription: String?) {
        supportFragmentManager.findFragmentByTag(CouponListDialogFragment::class.java.simpleName) ?: run {
            val dialog = CouponListDialogFragment.newInstance(
                viewModel.scheduleId ?: return,
                "EXTRA_COUPON_LIST_DIALOG_FROM_SCHEDULE_DETAIL"
            ).apply {
                this.callType = callType
                this.serviceType = serviceType.name
                this.useCouponDescription = couponDescription
            }

            showDialogSafely(dialog, supportFragmentManager)
        }
    }

    /**
     * Changing the manager for one day needs checkEnableChange to pass; otherwise a chat sheet
     * explains the time limit. The confirmation title shows the start date in the M.d(E) pattern,
     * and only the positive button calls changeManagerForOneTime.
     */
    override fun onClickChangeManager() {
        AnalyticsManager.addEvent("ReservDetail__man_change")
        viewModel.schedule.value?.let {
            if (!it.checkEnableChange()) {
                val labelBox = getString(R.string.title_can_change_manager_until_11)
                ChatQuestionSheet(this@HouseScheduleDetailActivity, labelBox).show()
            } else {
                MessageDialog(this).show {
                    title(
                        text = getString(
                            R.string.dialog_change_manager_oneday_schedule,
                            DateUtils.toString(it.startDate, "M.d(E)")
                        )
                    )
                    positiveButton {
                        viewModel.changeManagerForOneTime()
                        dismiss()
                    }

                    negativeButton(R.string.common_cancel) {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Reuses the last ModifyAvailable the view model has held, read with peekContent; before any
     * check has produced one, tapping does nothing.
     */
    override fun onClickChangeTime() {
        viewModel.liveModifyAvailable.value?.let {
            handleModifyAvailable(it.peekContent())
        }
    }

    /**
     * An unavailable result shows its message, or an empty string when the message is null, and
     * stops. Unmatched regular schedules go straight to the all-change screen. A matched regular
     * schedule asks the user whether to change every visit or one day. Any other call type shows
     * an error dialog.
     */
    private fun handleModifyAvailable(modifyAvailable: ModifyAvailable) {
        val value = viewModel.schedule.value ?: return
        if (!modifyAvailable.availableYn) {
            ChatQuestionSheet(this, modifyAvailable.message ?: "").show()
            return
        }
        when (value.callType) {
            CallType.ONETIME -> oneTimeChangeLauncher.launch(value)
            CallType.REGULAR -> {
                if (value.status == ScheduleStatus.NOT_MATCHED) {
                    regularChangeLauncher.launch(value)
                    return
                }
                DialogHelper.selectChangeScheduleDialog(this, value, modifyAvailable) { changeAll ->
                    if (changeAll) {
                        regularChangeLauncher.launch(value)
                    } else {
                        oneTimeChangeLauncher.launch(value)
                    }
                }
            }
            else -> {
                MessageDialog(this).show {
                    description(R.string.error_cannot_change_schedule)
                    positiveButton {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Cancelling is allowed only after a ModifyAvailable has been received; until then, the tap is
     * dropped.
     */
    override fun onClickCancel(isCancelAll: Boolean) {
        viewModel.liveModifyAvailable.value ?: return
        handleCancelClick(isCancelAll)
    }

    override fun onClickCallToManager() {
        viewModel.onClickSafeCall()
    }

    /**
     * A SafeNumberDialog shows the safe-call prompt. A ManagerCallAlert accepts the targeted
     * adjustment, and every other alert type rejects it. Both adjustment paths need a loaded
     * schedule, a scheduleTargeted and an adjustment startAt, and they build the same
     * TargetedAdjustment from the schedule id, that start time, the targeted action and the length
     * from DateUtils.getTimeInMinutes over the schedule's start and end.
     */
    private fun handleAlertType(model: HouseScheduleDetailViewModel, type: AlertType) {
        when(type) {
            is AlertType.SafeNumberDialog -> DialogHelper.showAskSafeCallDialog(this, type.safeNumber)
            is AlertType.ManagerCallAlert -> ifNotNull(viewModel.schedule.value, viewModel.schedule.value?.scheduleTargeted) { schedule, targeted ->
                val id = schedule.id
                val startAt = schedule.scheduleTargetedAdjustment?.startAt
                if (startAt != null) {
                    val timeInMinutes = DateUtils.getTimeInMinutes(schedule.startDate, schedule.endDate)
                    val adjustment = TargetedAdjustment(id, startAt, targeted.action, timeInMinutes)
                    TargetedAdjustment.acceptAdjustment(this, viewModel, adjustment, model)
                }
            }
            else -> ifNotNull(viewModel.schedule.value, viewModel.schedule.value?.scheduleTargeted) { schedule, targeted ->
                val id = schedule.id
                val startAt = schedule.scheduleTargetedAdjustment?.startAt
                if (startAt != null) {
                    val timeInMinutes = DateUtils.getTimeInMinutes(schedule.startDate, schedule.endDate)
                    val adjustment = TargetedAdjustment(id, startAt, targeted.action, timeInMinutes)
                    TargetedAdjustment.rejectAdjustment(this, viewModel, adjustment, model)
                }
            }
        }
    }

    /**
     * A blank message, including one of only spaces, is replaced by the generic try-again string,
     * so the snackbar is never empty.
     */
    private fun showPhoneErrorSnackbar(it: String) {
        val message = if (it.isBlank()) {
            getString(R.string.msg_try_again_later)
        } else {
            it
        }
        DialogHelper.showSnackbar(binding.rootLayout, message)
    }

    /**
     * finish is called at once, and the success events are posted from the root view 200 ms later.
     */
    private fun finishAfterChangeManager(it: Boolean) {
        binding.root.postDelayed({ postChangeManagerSuccess() }, 200)
        finish()
    }

    /**
     * Posts a list refresh first, then a manager message event whose text includes the schedule's
     * start date in the M.d(E) pattern; nothing is posted if no schedule is held.
     */
    private fun postChangeManagerSuccess() {
        val schedule = viewModel.schedule.value ?: return
        AppEventBus.post(RefreshListEvent)
        val message = getString(R.string.success_change_manager_oneday_schedule, DateUtils.toString(schedule.startDate, "M.d(E)"))
        AppEventBus.post(ManagerEvent.MessageEvent(message))
    }

    /**
     * Reloads and asks listeners to refresh before branching. An accepted adjustment shows the new
     * display time after 500 ms. A rejection shows the reject snackbar only when afterType is
     * AFTER_REMATCHING, and any other rejection shows nothing.
     */
    private fun handleTargetedAdjustment(it: TargetedAdjustment) {
        viewModel.getSchedule()
        AppEventBus.post(RefreshListEvent)
        viewModel.schedule.value ?: return
        if (it.accept) {
            binding.scrollview.postDelayed({
                DialogHelper.showSnackbar(
                    binding.rootLayout,
                    getString(R.string.title_changed_schedule_at, it.getTargetedAdjustmentDisplayTime()),
                    ContextCompat.getColor(this, R.color.wh_0)
                )
            }, 500)
        } else if (it.afterType == ScheduleData.AfterType.AFTER_REMATCHING) {
            binding.scrollview.postDelayed({
                DialogHelper.showSnackbar(binding.rootLayout, R.string.toast_adjustment_reject)
            }, 500)
        }
    }

    /**
     * Picks the review screen mode: an unrated schedule opens REGISTER, and a rated one opens
     * READ_COMPLAINTS for NEGATIVE and READ for any other rating type. For example, a rated
     * NEGATIVE schedule opens READ_COMPLAINTS.
     */
    private fun resolveReviewType(it: Unit) {
        viewModel.schedule.value?.let {
            val reviewType = if (it.isScheduleRating) {
                when (it.ratingType) {
                    RatingType.POSITIVE -> ReviewMode.READ
                    RatingType.NEGATIVE -> ReviewMode.READ_COMPLAINTS
                    else -> ReviewMode.READ
                }
            } else ReviewMode.REGISTER
            launchReview(reviewType)
        }
    }

    private fun reloadSchedule(it: Boolean) {
        viewModel.getSchedule()
    }

    private fun showPaySuccessDialog(it: PaySuccess) {
        DialogHelper.showPayCompleteDialog(supportFragmentManager, it)
    }

    /**
     * Defers the scroll by 200 ms through rootLayout, so it runs after the observer callback
     * returns instead of inside it.
     */
    private fun onFocusReviewRequested(it: Unit) {
        binding.rootLayout.postDelayed({ scrollToFocusReview() }, 200)
    }

    /**
     * A changeable result opens the schedule change dialog fragment; otherwise the message, or an
     * empty string, is shown in a chat question sheet.
     */
    private fun handleModifyAvailableResult(it: ModifyAvailable) {
        if (it.isChangeable()) showChangeableDialog(it)
        else ChatQuestionSheet(this@HouseScheduleDetailActivity, it.message ?: "").show()
    }

    /**
     * Without a scheduleId, the elvis return stops before any intent is built; results come back
     * through handleReviewResult.
     */
    private fun launchReview(reviewType: ReviewMode) {
        ReviewMainActivity.newIntent(
            this,
            viewModel.scheduleId ?: return,
            reviewType
        ).also {
            reviewLauncher.launch(it)
        }
    }

    /**
     * Registers every view-model observer with this activity as lifecycle owner, so LiveData
     * delivers values only while the activity is started and removes the observers on destroy. The
     * run block lets the LiveData names resolve against the view model.
     */
    override fun onPostCreateHook() {
        viewModel.run {
            super.onPostCreateHook()

            schedule.observe(this@HouseScheduleDetailActivity) {
                // A null schedule emission is skipped, so existing sections keep their last
                // content.
                onScheduleLoaded(it ?: return@observe)
            }

            scheduleError.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                showErrorDialog(it)
            })

            phoneNumberData.observe(this@HouseScheduleDetailActivity) {
                showAskSafeCall(it)
            }

            phoneErrorMsg.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                showPhoneErrorSnackbar(it)
            })

            finishFromChangeManager.observe(this@HouseScheduleDetailActivity) {
                finishAfterChangeManager(it)
            }

            adjustmentTrigger.observe(this@HouseScheduleDetailActivity) {
                handleTargetedAdjustment(it)
            }

            moveToReview.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                resolveReviewType(it)
            })

            useCouponSuccess.observe(this@HouseScheduleDetailActivity) {
                reloadSchedule(it)
            }

            alertType.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                handleAlertType(viewModel, it)
            })

            liveModifyAvailable.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                handleModifyAvailableResult(it)
            })

            showReservationCompleteDialog.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                showPaySuccessDialog(it)
            })

            focusToReview.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                onFocusReviewRequested(it)
            })

            // Some observers go through LiveDataObserver and others take the value directly; each
            // keeps the wrapper its LiveData was declared with.
            viewModel.successForChange.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                showChangeSuccessAndScroll()
            })

            viewModel.recommendFriendDialog.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                onRatingResultReceived(it)
            })

            viewModel.changeRegularManager.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                // A null CheckBlock is dropped before the block check.
                checkBlockCheck(it ?: return@LiveDataObserver)
            })

            viewModel.showPlayStore.observe(this@HouseScheduleDetailActivity, LiveDataObserver {
                requestReview()
            })
        }
    }

    /**
     * Sets up the toolbar and scroll behaviour, starts the schedule load, and marks the state
     * Ready, so the first schedule emission takes the build path in setupScheduleViews. It then
     * hosts the Compose content in binding.composeView and listens for coupon results under the
     * key that showCouponListDialog uses.
     */
    override fun initViews() {
        with(binding) {
            setUiOfToolbar(titleViewOverScroll, backButton)
            setUiOfScrollView(scrollview, txtDate2)
        }

        viewModel.run {
            getSchedule()
            updateInitState(HouseScheduleDetailSideEffect.Ready)

            binding.composeView.setContent {
                PrinoVoTheme {
                    ScheduleScreenContent(this@HouseScheduleDetailActivity)()
                }
            }
        }

        supportFragmentManager.setFragmentResultListener(
            "EXTRA_COUPON_LIST_DIALOG_FROM_SCHEDULE_DETAIL",
            this
        ) { requestKey, result ->
            handleCouponResult(requestKey, result)
        }
    }

    /**
     * Starts the payment selection screen; a RESULT_OK result shows a snackbar and reloads the
     * schedule.
     */
    override fun changePayment() {
        paymentLauncher.launch(HousePaymentSelectionActivity.newIntent(this, "HOUSE"))
    }

    /**
     * Needs a loaded schedule, whose changeable form and the given availability seed the dialog
     * fragment.
     */
    private fun showChangeableDialog(modifyAvailable: ModifyAvailable) {
        val schedule = viewModel.schedule.value ?: return
        ScheduleChangeDialogFragment.newInstance(
            schedule.getScheduleChangeable(),
            modifyAvailable
        ).show(supportFragmentManager, ScheduleChangeDialogFragment::class.java.simpleName)
    }

    private fun handlePaymentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            DialogHelper.showSnackbar(binding.rootLayout, R.string.snack_bar_change_payment)
            viewModel.getSchedule()
        }
    }

    /**
     * On RESULT_OK the schedule is reloaded. An editable detail in the result takes priority over
     * the plain updated snackbar, and a missing intent also falls through to the snackbar.
     */
    private fun handleEditDetailResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getSchedule()
            val editableDetail = result.data?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(
                        "EXTRA_EDITABLE_DETAIL",
                        EditableAlertBoxDetail::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializableExtra("EXTRA_EDITABLE_DETAIL") as? EditableAlertBoxDetail
                }
            }

            if (editableDetail != null) {
                showEditableAlertBox(editableDetail)
            } else {
                DialogHelper.showSnackbar(binding.rootLayout, R.string.txt_updated)
            }
        }
    }

    /**
     * With no result intent, the elvis shows the updated snackbar. With an intent that carries the
     * editable-detail extra, either the alert box or the snackbar is shown. With an intent that
     * lacks the extra, the reload still runs but no message appears.
     */
    private fun handleEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getSchedule()
            result.data?.let {
                if (it.hasExtra("EXTRA_EDITABLE_DETAIL")) {
                    val editableDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra(
                            "EXTRA_EDITABLE_DETAIL",
                            EditableAlertBoxDetail::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializableExtra("EXTRA_EDITABLE_DETAIL") as? EditableAlertBoxDetail
                    }

                    if (editableDetail != null) {
                        showEditableAlertBox(editableDetail)
                    } else {
                        DialogHelper.showSnackbar(binding.rootLayout, R.string.txt_updated)
                    }
                }
            } ?: DialogHelper.showSnackbar(binding.rootLayout, R.string.txt_updated)
        }
    }

    /**
     * Opens the server-supplied editable alert box, tagged by its class simple name.
     */
    private fun showEditableAlertBox(editableAlertBoxDetail: EditableAlertBoxDetail) {
        val editableAlertBoxDialog = EditableAlertBoxDialog.newInstance(editableAlertBoxDetail)
        editableAlertBoxDialog.show(supportFragmentManager, EditableAlertBoxDialog::class.simpleName)
    }

    private fun onScheduleLoaded(schedule: HouseSchedule) {
        setupScheduleViews(schedule)
    }

    /**
     * The header is rebuilt on every emission with the five click handlers below. Whether the body
     * sections are built or only refreshed depends on the view model's init state.
     */
    private fun setupScheduleViews(it: HouseSchedule) {
        setUiOfStatusBar(it)
        with(binding) {
            setUiOfToolbarBySchedule(it, titleViewOverScroll, backButton, txtDate2)
            setUiOfScheduleHeader(layoutHeader, ScheduleHeaderMapper.toScheduleHeader(it,
                ::onModifyRequested,
                ::onAcceptClicked,
                ::onRejectClicked,
                ::onReviewClicked,
                ::onSafeCallClicked))

            when (viewModel.checkInitState()) {
                HouseScheduleDetailSideEffect.Ready -> {
                    if (it.isPartial) bindPartialSchedule(it)
                    else bindRegularSchedule(it)
                }

                else -> updateAllViews(it)
            }
        }
    }

    /**
     * Header callbacks passed to ScheduleHeaderMapper as function references; each one forwards to
     * the matching view-model call.
     */
    private fun onModifyRequested() {
        viewModel.checkModifyAvailable()
    }

    private fun onAcceptClicked() {
        viewModel.onClickAccept()
    }

    private fun onRejectClicked() {
        viewModel.onClickReject()
    }

    private fun onReviewClicked() {
        viewModel.onClickReview()
    }

    private fun onSafeCallClicked() {
        viewModel.onClickSafeCall()
    }

    /**
     * Logs the analytics event, then asks the view model for availability; the answer arrives
     * through liveModifyAvailable and handleModifyAvailableResult.
     */
    private fun requestScheduleModification() {
        AnalyticsManager.addEvent("\uc608\uc57d\ubcc0\uacbd \ubc84\ud2bc")
        viewModel.checkModifyAvailable()
    }

    /**
     * Inside each with block, this is the property value captured when the block began, so the
     * property is read again for updateUi after it may have been assigned. The message section is
     * created only when msgToUser has text, and the options section is skipped for one-room
     * schedules. New holders get updateUi here and again in updateAllViews.
     */
    private fun bindRegularSchedule(it: HouseSchedule) {
        if (!it.msgToUser.isNullOrBlank()) {
            with (managerReviewView) {
                if (this == null) {
                    managerReviewView = MsgToUserViewHolder(binding.viewBody)
                }
                managerReviewView?.updateUi(it)
            }
        }

        if (!it.oneRoomYn) {
            with(scheduleInfoView) {
                if (this == null) {
                    scheduleInfoView = ServiceOptionsViewHolder(binding.viewBody, ::handleChangeRequest)
                }
                scheduleInfoView?.updateUi(it)
            }
        }

        with (priceView) {
            if (this == null) {
                priceView = GarbageInfoViewHolder(binding.viewBody, ::handleChangeRequest)
            }
            priceView?.updateUi(it)
        }

        bindMemoSection(it)
        updateSubViews(it)
        updateAllViews(it)
    }

    /**
     * Creates the home-info holder unconditionally and the call-type holder only when its
     * visibility check passes; both are then updated.
     */
    private fun updateSubViews(it: HouseSchedule) {

        if (this.serviceView == null) {
            serviceView = HomeInfoViewHolder(binding.viewBody, ::handleChangeRequest)
        }

        serviceView?.updateUi(it)

        if (callTypeView == null && CallTypeView.isShowingCallTypeView(it)) {
            callTypeView = CallTypeView(binding.viewBody, ::showChangingManagerDialog)
        }
        callTypeView?.updateUi(it)
    }

    /**
     * The partial holder gets updateUi here only in the pass that creates it; later refreshes come
     * from updateAllViews. Kitchen schedules show priceView, and other partial schedules show
     * garbageView.
     */
    private fun bindPartialSchedule(it: HouseSchedule) {

        with(partialView) {
            if (this == null) {
                partialView = PartialServiceView(this@HouseScheduleDetailActivity, binding.viewBody)
                partialView?.updateUi(it)
            }
        }

        if (it.isKitchen) {
            with(priceView) {
                if (this == null) {
                    priceView = GarbageInfoViewHolder(binding.viewBody, ::handleChangeRequest)
                }
                priceView?.updateUi(it)
            }
        } else {
            with(garbageView) {
                if (this == null) {
                    garbageView = GarbageMemoView(binding.viewBody, ::handleChangeRequest)
                }
                garbageView?.updateUi(it)
            }
        }

        bindMemoSection(it)
        updateSubViews(it)
        updateAllViews(it)
    }

    /**
     * The memo title depends on whether the schedule is partial, and the content always shows
     * msgToManager.
     */
    private fun bindMemoSection(it: HouseSchedule) {
        if (memoView == null) {
            memoView = MemoViewHolder(binding.viewBody, ::handleChangeRequest)
        }
        memoView?.run {
            updateUi(it)
            setUiOfMemoTitle(getString(if(it.isPartial) R.string.title_comment_to_manager else R.string.txt_enter_notice))
            setUiOfMemoContent(it.msgToManager)
        }
    }

    /**
     * Also called directly for non-Ready states. While the view model's showModificationPopUp is
     * true, each refresh starts a modification check, and each existing holder is then redrawn
     * from the same schedule.
     */
    private fun updateAllViews(it: HouseSchedule) {
        scheduleStatus = it.status
        setUiOfStatusBar(it)
        if (viewModel.showModificationPopUp == true) {
            requestScheduleModification()
        }
        serviceView?.updateUi(it)
        scheduleInfoView?.updateUi(it)
        partialView?.updateUi(it)
        priceView?.updateUi(it)
        memoView?.run {
            updateUi(it)
            setUiOfMemoContent(it.msgToManager)
        }
        callTypeView?.updateUi(it)
        garbageView?.updateUi(it)
    }

    /**
     * Address changes skip every check below. A started schedule shows a cannot-change snackbar,
     * and a schedule carrying a rejection alert box shows that box instead of opening an edit
     * screen. Nothing happens while no schedule is loaded.
     */
    fun handleChangeRequest(viewType: ChangeRequestType) {
        if (viewType == ChangeRequestType.CHANGE_REQUEST_ADDRESS_TYPE) return handleChangeRequestType(viewType)

        viewModel.schedule.value?.run {
            val rejectAlertBox = rejectEditableAlertBox
            if (status == ScheduleStatus.STARTED) {
                DialogHelper.showSnackbar(binding.rootLayout, R.string.error_cannot_change_after_started)
            } else if (rejectAlertBox != null) {
                showEditableAlertBox(rejectAlertBox)
            } else  {
                handleChangeRequestType(viewType)
            }
        }
    }

    /**
     * Jumps without animation, unlike the smooth scroll after a successful change.
     */
    override fun scrollToTop() {
        binding.scrollview.scrollTo(0, 0)
    }

    /**
     * Paired with onResume: resume submits LogViewPage and pause submits ClearHasSentLogViewPage,
     * so each return to the screen submits a fresh view-page action.
     */
    override fun onPause() {
        super.onPause()
        viewModel.submitViewModelAction(HouseScheduleDetailAction.ClearHasSentLogViewPage)
    }

    override fun onResume() {
        super.onResume()
        viewModel.submitViewModelAction(HouseScheduleDetailAction.LogViewPage)
    }

    /**
     * The repayment callback uses the coupon directly, while a coupon chosen from the list dialog
     * first goes through checkUseCoupon.
     */
    override fun onRepayment(coupon: BaseCoupon) {
        viewModel.useCoupon(coupon)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same view model and its LiveData
     * outlive configuration changes.
     */
    override fun initViewModel(): HouseScheduleDetailViewModel {
        return ViewModelProvider(this).get(HouseScheduleDetailViewModel::class.java)
    }

    /**
     * The nullable options showReview and needToPopModification are written only when given, so
     * the receiver can tell an absent extra from false. Schedule id, focus flag and navigation
     * type are always written, and the pay-success data only when non-null.
     */
    companion object {
        fun newIntent(
            context: Context,
            scheduleId: Int,
            showReview: Boolean? = null,
            focusManagerReview: Boolean = false,
            needToPopModification: Boolean? = null,
            paySuccessData : PaySuccess? = null
        ) = Intent(context, HouseScheduleDetailActivity::class.java).apply {
            putExtra("EXTRA_SCHEDULE_ID", scheduleId)
            if (showReview != null) {
                putExtra("EXTRA_REVIEW_SHOW", showReview)
            }
            putExtra("EXTRA_FOCUS_MANAGER_REVIEW", focusManagerReview)
            if (needToPopModification != null) {
                putExtra("EXTRA_NEED_TO_POP_MODIFICATION", needToPopModification)
            }
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            if(paySuccessData!=null) putExtra("EXTRA_PAY_SUCCESS", paySuccessData )
        }
    }
}
