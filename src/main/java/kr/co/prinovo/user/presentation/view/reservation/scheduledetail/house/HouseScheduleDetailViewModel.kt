/*
 * Backs the house-cleaning schedule detail screen: it loads the schedule, runs the follow-up that
 * a first load calls for, and handles coupons, manager changes, targeted adjustments, rating
 * results and payment navigation. Two output paths run side by side. LiveData fields carry the
 * schedule and one-shot Event values. Actions go into actionChannel, reduceState folds them into
 * the state StateFlow, and view events go out through viewEvent. getSchedule feeds both paths,
 * because it stores the schedule in LiveData and also submits UpdateScheduleDetail. The reducer
 * also has side effects: it launches repository calls, submits further actions and emits view
 * events.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import android.content.Context
import analytics.AnalyticsManager
import analytics.TrackData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coupon2.CouponRepository
import app.coupon.model.BaseCoupon
import app.coupon.model.isNullOrNotAvailable
import app.resources.Event
import user.home.repository.UserHomeRepository
import java.util.Date
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import logging.AppLog
import app.house.manager.CouponSelection
import app.house.manager.RoomFacility
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.ModifyAvailable
import kr.co.prinovo.user.network.model.PayStatus
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.network.model.ScheduleStatus
import kr.co.prinovo.user.network.model.TargetedAdjustment
import kr.co.prinovo.user.network.model.convertToPaymentState
import kr.co.prinovo.user.network.model.coupon.mapperToBaseCoupon
import kr.co.prinovo.user.network.model.myschedule.CheckBlock
import kr.co.prinovo.user.network.model.myschedule.HouseRatingResult
import kr.co.prinovo.user.network.model.myschedule.HouseRatingResultType
import kr.co.prinovo.user.network.model.myschedule.JobAfterReview
import kr.co.prinovo.user.network.model.reservation.HouseSchedule
import kr.co.prinovo.user.network.model.reservation.RatingType
import res.R
import presentation.AlertType
import presentation.ScheduleDetailViewModel
import user.settings.UserSettingsRepository
import app.common.DateUtils
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.common.base.cleaningScopeLaunch

class HouseScheduleDetailViewModel(
    private val repository: UserHomeRepository,
    private val reservationRepository: ReservationRepository,
    private val storeRepository: StoreRepository,
    private val couponRepository: CouponRepository,
    private val savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val userSettingsRepository: UserSettingsRepository,
) : ScheduleDetailViewModel(savedStateHandle), TargetedAdjustment.TargetAdjustmentListener {

    companion object {
        /**
         * PLAYSTORE_REVIEW_DAY_TERM is passed with the last prompt time to DateUtils.getDate in
         * dealWithRatingResult, and PLAYSTORE_BADGE_COUNT is the lowest badge count that can lead
         * to a Play Store prompt.
         */
        const val PLAYSTORE_REVIEW_DAY_TERM = 30
        const val PLAYSTORE_BADGE_COUNT = 3
    }

    /**
     * Single source for the loaded schedule, exposed as both scheduleLiveData and schedule.
     * Coupon, manager and label code reads its value directly, so that code does nothing or falls
     * back to defaults until getSchedule has succeeded.
     */
    private val fixmeScheduleBasicLiveData = MutableLiveData<HouseSchedule?>()
    val scheduleLiveData: LiveData<HouseSchedule?>
        get() = fixmeScheduleBasicLiveData
    val schedule: LiveData<HouseSchedule?> get() = scheduleLiveData

    private val _finishFromChangeManager = MutableLiveData<Boolean>()
    val finishFromChangeManager: LiveData<Boolean>
        get() = _finishFromChangeManager

    private val _phoneNumberData = MutableLiveData<String>()
    val phoneNumberData: LiveData<String> = _phoneNumberData

    private val _phoneErrorMsg = MutableLiveData<Event<String>>()
    val phoneErrorMsg: LiveData<Event<String>> = _phoneErrorMsg

    private val _modifyAvailable = MutableLiveData<Event<ModifyAvailable>>()
    val liveModifyAvailable: LiveData<Event<ModifyAvailable>> = _modifyAvailable

    private val _targetedAdjustmentTrigger = MutableLiveData<TargetedAdjustment>()
    val adjustmentTrigger: LiveData<TargetedAdjustment> = _targetedAdjustmentTrigger

    private val _useCouponSuccess = MutableLiveData<Boolean>()
    val useCouponSuccess: LiveData<Boolean> = _useCouponSuccess

    /**
     * Not exposed and only read through checkInitState. Its starting value is null, which
     * getSchedule treats as not Idle, so the first successful load runs the follow-up popup or
     * snackbar logic.
     */
    private val _initState = MutableLiveData<HouseScheduleDetailSideEffect>()

    /**
     * Read once from saved state and set to false after checkModifyAvailable has posted its
     * result.
     */
    var showModificationPopUp: Boolean? = savedStateHandle.get<Boolean>("EXTRA_NEED_TO_POP_MODIFICATION")
        private set

    val showReservationCompleteDialog: LiveData<Event<PaySuccess>>
        get() = _showReservationCompleteDialog

    /**
     * Declared after its public getter, which is fine because the getter only reads the field when
     * called.
     */
    private val _showReservationCompleteDialog = MutableLiveData<Event<PaySuccess>>()

    private val _successForChange = MutableLiveData<Event<Unit>>()
    val successForChange: LiveData<Event<Unit>> = _successForChange

    private val _recommendFriendDialog = MutableLiveData<Event<HouseRatingResult>>()

    val recommendFriendDialog: LiveData<Event<HouseRatingResult>>
        get() = _recommendFriendDialog

    /**
     * When the result type is SNACKBAR and the title is null, the coroutine returns early, which
     * skips both the refresh and the Play Store check. In other cases the schedule is reloaded and
     * the Play Store prompt is considered.
     */
    fun dealWithRatingResult(job: JobAfterReview) =
            cleaningScopeLaunch {
                AppLog.debug("jobAfterReview: $job")
                when (job.result.type) {
                    HouseRatingResultType.SNACKBAR -> job.result.title?.let {
                        mutableScheduleSnackbar.value = Event(it)
                    } ?: return@cleaningScopeLaunch
                    HouseRatingResultType.BOTTOM -> _recommendFriendDialog.value = Event(job.result)
                }
                getSchedule()
                val lastShownPlayStoreReview = userSettingsRepository.getLastShownPlayStoreReview()
                val periodDate = DateUtils.getDate(
                        Date(lastShownPlayStoreReview), PLAYSTORE_REVIEW_DAY_TERM)
                // All three conditions must hold. For example, a POSITIVE rating with badgeCount 3
                // qualifies if the derived date is before now, while badgeCount 2 never qualifies.
                // The timestamp is stored before the event, so the next period is counted from
                // this prompt.
                if (job.ratingType == RatingType.POSITIVE &&
                        job.badgeCount >= PLAYSTORE_BADGE_COUNT &&
                        periodDate.before(Date())) {
                    userSettingsRepository.setLastShownPlayStoreReview(System.currentTimeMillis())
                    _showPlayStore.value = Event(true)
                }
            }

    private val _regularManagerChange = MutableLiveData<Event<CheckBlock?>>()

    val changeRegularManager: LiveData<Event<CheckBlock?>>
        get() = _regularManagerChange

    /**
     * Starts as Event(false), so observers get a non-null value before any prompt is decided.
     */
    private val _showPlayStore = MutableLiveData<Event<Boolean>>(Event(false))
    val showPlayStore: LiveData<Event<Boolean>> = _showPlayStore

    private val _viewEvent = MutableSharedFlow<HouseScheduleDetailEvent>()
    val viewEvent: SharedFlow<HouseScheduleDetailEvent> = _viewEvent

    /**
     * A Channel created with no arguments is a rendezvous channel. Each send waits until the fold
     * below receives it, which is why submitViewModelAction sends from a coroutine of its own.
     */
    private val actionChannel = Channel<HouseScheduleDetailAction>()
    /**
     * runningFold emits the initial state and then one reduced state per action. An exception
     * thrown while reducing goes to handleError and ends the fold, so state keeps its last value
     * after that. Eagerly starts collecting right away in viewModelScope, so actions are reduced
     * even when nothing observes state.
     */
    val state: StateFlow<HouseScheduleDetailState> =
            actionChannel
                    .receiveAsFlow()
                    .runningFold(HouseScheduleDetailState(), ::reduceState)
                    .catch { e -> handleError(e) }
                    .stateIn(viewModelScope, SharingStarted.Eagerly, HouseScheduleDetailState())

    /**
     * The pay-success extra is turned into a dialog event and then cleared from saved state, so a
     * recreated ViewModel does not show the dialog a second time.
     */
    init {
        savedStateHandle.get<PaySuccess?>("EXTRA_PAY_SUCCESS")?.let {
            _showReservationCompleteDialog.value = Event(it)
            savedStateHandle["EXTRA_PAY_SUCCESS"] = null
        }
        fetchScheduleDetailOrderInfo()
    }

    fun updateInitState(state: HouseScheduleDetailSideEffect) {
        _initState.value = state
    }

    /**
     * Loads the detail by scheduleId and returns silently when there is no id. The schedule is
     * published both to LiveData and to the reducer.
     */
    override fun getSchedule() {
        cleaningScopeLaunch {
            try {
                val scheduleId = scheduleId ?: return@cleaningScopeLaunch
                val schedule = reservationRepository.getScheduleDetail(scheduleId)
                fixmeScheduleBasicLiveData.value = schedule
                submitViewModelAction(HouseScheduleDetailAction.UpdateScheduleDetail(schedule))
                // the follow-up popup or snackbar is only handled on the first load
                if (checkInitState() != HouseScheduleDetailSideEffect.Idle) {
                    updateInitState(HouseScheduleDetailSideEffect.Idle)
                    // Only the first matching branch runs, in this priority: failed payment, focus
                    // on the manager review, the explicit review request, an automatic review for
                    // a completed but unrated schedule, and otherwise a non-blank snackbar text.
                    // Each extra is reset to false so it is not replayed. Setting initState to
                    // Idle beforehand keeps later reloads out of this block.
                    when {
                        schedule.payment.paymentStatus == PayStatus.PAY_FAILED -> {
                            changePayment()
                        }
                        savedStateHandle.get<Boolean>("EXTRA_FOCUS_MANAGER_REVIEW") == true -> {
                            mutableFocusToReview.value = Event(Unit)
                            savedStateHandle["EXTRA_FOCUS_MANAGER_REVIEW"] = false
                        }
                        savedStateHandle.get<Boolean>("EXTRA_REVIEW_SHOW") == true -> {
                            onClickReview()
                            savedStateHandle["EXTRA_REVIEW_SHOW"] = false
                        }
                        schedule.status == ScheduleStatus.COMPLETED && !schedule.isScheduleRating -> {
                            onClickReview()
                        }
                        else -> {
                            schedule.snackbarText?.let {
                                if (!it.isBlank()) {
                                    mutableScheduleSnackbar.value = Event(it)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Only a ResponseException with code -500 is shown as a schedule error, using the
                // server message or a generic retry string. Every other failure goes to
                // handleError.
                when (e) {
                    is ResponseException -> {
                        if (e.code == -500) {
                            mutableScheduleError.value = Event(
                                    e.message ?: context.getString(R.string.msg_try_again_later))
                        } else {
                            handleError(e)
                        }
                    }
                    else -> handleError(e)
                }
            }
        }
    }

    fun checkInitState(): HouseScheduleDetailSideEffect? {
        return _initState.value
    }

    /**
     * oneRoomYn takes precedence over the service type. It returns null when no schedule is loaded
     * or the service type is not one of the four listed, and callers then substitute their own
     * default label.
     */
    private fun getHouseTypeLabel(): String? {
        return this.scheduleLiveData.value?.let { cp ->
            cp.currentSchedulePartialCleaning.serviceType.let {
                when {
                    cp.oneRoomYn -> "원룸"
                    it == RoomFacility.FULL -> "기본청소"
                    it == RoomFacility.RESTROOM -> "화장실"
                    it == RoomFacility.REFRIGERATOR -> "냉장실"
                    it == RoomFacility.KITCHEN -> "주방"
                    else -> return@let null
                }
            }
        }
    }

    /**
     * The analytics event is recorded before the id check, so it is logged even when no scheduleId
     * is present.
     */
    override fun onClickSafeCall() {
        cleaningScopeLaunch {
            AnalyticsManager.addEvent("detail--safe_call")
            val schedule = scheduleId ?: return@cleaningScopeLaunch
            val number = repository.getSafeNumber(schedule)
            updateAlertType(AlertType.SafeNumberDialog(number))
        }
    }

    fun onClickAccept() {
        updateAlertType(AlertType.ManagerCallAlert)
    }

    fun onClickReject() {
        updateAlertType(AlertType.ModifyUnavailableAlert)
    }

    /**
     * True maps to AllScreen and false to OneTimeScreen.
     */
    fun getCancelStatus(isAll: Boolean): ScreenState {
        return if (isAll) ScreenState.AllScreen else ScreenState.OneTimeScreen
    }

    /**
     * Does nothing if the schedule has not loaded. The finish flag is set only after
     * requestSubManager returns.
     */
    fun changeManagerForOneTime() =
            cleaningScopeLaunch {
                scheduleLiveData.value?.let {
                    reservationRepository.requestSubManager(it.id)
                    _finishFromChangeManager.value = true
                }
            }

    /**
     * The CheckBlock from the repository may be null and is still wrapped and published, so
     * observers must handle a null block.
     */
    fun checkForChangingRegularManager() =
            cleaningScopeLaunch {
                scheduleLiveData.value?.let {
                    _regularManagerChange.value = Event(reservationRepository.checkValidForBlock(it.id))
                } ?: return@cleaningScopeLaunch
            }

    /**
     * Uses scheduleId instead of the loaded schedule. After the change succeeds, it emits the
     * success event and then reloads so the screen shows the new manager.
     */
    fun changeRegularManager() =
            cleaningScopeLaunch {
                scheduleId?.let {
                    reservationRepository.changeManager(it)
                    _successForChange.value = Event(Unit)
                    getSchedule()
                }
            }

    /**
     * Nothing happens until a schedule is loaded. The result is delivered with postValue, unlike
     * the setValue calls elsewhere, and the modification popup flag is turned off after that.
     */
    override fun checkModifyAvailable() {
        fixmeScheduleBasicLiveData.value?.let { schedule ->
            cleaningScopeLaunch {
                val modifyAvailable = reservationRepository.getModifyAvailable(schedule.id)
                _modifyAvailable.postValue(Event(modifyAvailable))
                showModificationPopUp = false
            }
        }
    }

    /**
     * The listener is told only after the accept request returns. The reject variant below follows
     * the same order.
     */
    fun targetedAdjustmentAccept(
            targetedAdjustment: TargetedAdjustment,
            listener: TargetedAdjustment.TargetAdjustmentListener
    ) =
            cleaningScopeLaunch {
                reservationRepository.targetedAdjustmentAccept(targetedAdjustment.scheduleId)
                listener.onTargetedAdjustmentAccepted(targetedAdjustment)
            }

    fun targetedAdjustmentReject(
            targetedAdjustment: TargetedAdjustment,
            listener: TargetedAdjustment.TargetAdjustmentListener
    ) =
            cleaningScopeLaunch {
                reservationRepository.targetedAdjustmentReject(targetedAdjustment.scheduleId)
                listener.onTargetedAdjustmentRejected(targetedAdjustment)
            }

    /**
     * Sets accept on the passed object and republishes that same instance, so observers read
     * accept to tell which way the adjustment went.
     */
    override fun onTargetedAdjustmentAccepted(targetedAdjustment: TargetedAdjustment) {
        targetedAdjustment.accept = true
        _targetedAdjustmentTrigger.value = targetedAdjustment
    }

    override fun onTargetedAdjustmentRejected(targetedAdjustment: TargetedAdjustment) {
        targetedAdjustment.accept = false
        _targetedAdjustmentTrigger.value = targetedAdjustment
    }

    /**
     * Marks the coupon as used and then shows a snackbar with the coupon's discount label.
     */
    fun useCoupon(baseCoupon: BaseCoupon) =
            cleaningScopeLaunch {
                scheduleId?.let {
                    reservationRepository.useCoupon(it, baseCoupon.id)
                    _useCouponSuccess.value = true

                    showCouponAppliedMessage(CouponSelection.SelectedCoupon(baseCoupon))
                }
            }

    /**
     * Passes the coupon id as the type parameter of getRepaymentData. The result goes back through
     * the reducer as ShowRepaymentDialog, which turns it into a view event.
     */
    fun checkUseCoupon(baseCoupon: BaseCoupon) =
            cleaningScopeLaunch {
                scheduleId?.let {
                    repository.getRepaymentData(
                                    scheduleId = it,
                                    type = baseCoupon.id,
                            )
                            .let { repaymentData ->
                                submitViewModelAction(HouseScheduleDetailAction.ShowRepaymentDialog(baseCoupon, repaymentData))
                            }
                }
            }

    override fun onClickReview() {
        super.onClickReview()
        AnalyticsManager.addEvent("ReservDetail__evaluation")
    }

    /**
     * Called from init. Its result reaches state only through UpdateStorePurchaseInfo.
     */
    private fun fetchScheduleDetailOrderInfo() =
            cleaningScopeLaunch {
                val scheduleId = scheduleId ?: return@cleaningScopeLaunch
                val orderInfo = storeRepository.getScheduleDetailOrderInfo(scheduleId)
                submitViewModelAction(HouseScheduleDetailAction.UpdateStorePurchaseInfo(orderInfo))
            }

    /**
     * Only a SelectedCoupon produces a message, and any other selection is ignored.
     */
    private fun showCouponAppliedMessage(couponUi: CouponSelection) {
        if (couponUi is CouponSelection.SelectedCoupon) {
            val message =
                    context.getString(
                            R.string.snack_coupon_use,
                            couponUi.coupon.discountLabel
                    )
            mutableScheduleSnackbar.value = Event(message)
        }
    }

    /**
     * Runs inside the state fold. Any follow-up work here must therefore be launched, not awaited:
     * a direct send into actionChannel from this function would wait forever, because the only
     * receiver is this same fold.
     */
    private fun reduceState(
            state: HouseScheduleDetailState,
            action: HouseScheduleDetailAction
    ): HouseScheduleDetailState =
            when (action) {
                is HouseScheduleDetailAction.UpdateScheduleDetail -> {
                    // The first UpdateScheduleDetail queues LogViewPage and sets hasSentViewLog in
                    // the same copy, so reloads do not log again until ClearHasSentLogViewPage
                    // resets the flag. LogViewPage is reduced after this copy, so it sees the new
                    // callType and address.
                    if (!state.hasSentViewLog) {
                        submitViewModelAction(HouseScheduleDetailAction.LogViewPage)
                    }
                    state.copy(
                            callType = action.scheduleDetail.callType,
                            scheduleAddress = action.scheduleDetail.address,
                            schedulePartialCleaning =
                                    action.scheduleDetail.currentSchedulePartialCleaning,
                            payment = action.scheduleDetail.payment.convertToPaymentState(),
                            hasSentViewLog = true
                    )
                }
                is HouseScheduleDetailAction.UpdateStorePurchaseInfo -> {
                    state.copy(scheduleDetailOrderInfo = action.orderInfo)
                }
                // The coupon list is fetched in the background and comes back as GetCouponList,
                // while this action leaves state unchanged.
                HouseScheduleDetailAction.ClickCoupon -> {
                    scheduleId?.let { requestHouseScheduleDetailCouponList(it) }
                    state
                }
                is HouseScheduleDetailAction.GetCouponList -> {
                    // An empty list asks the view to add a new coupon, with the service type
                    // defaulting to FULL when partialCleaning is null. A non-empty list opens the
                    // coupon dialog. If no schedule is loaded, nothing is emitted.
                    scheduleLiveData.value?.let {
                        when {
                            action.couponList.isEmpty() -> {
                                emitViewEvent(
                                        HouseScheduleDetailEvent.AddNewCoupon(
                                        it.callType,
                                        it.partialCleaning?.serviceType ?: RoomFacility.FULL
                                )
                                )
                            }
                            else -> emitViewEvent(HouseScheduleDetailEvent.ShowCouponDialog)
                        }
                    }
                    state
                }
                is HouseScheduleDetailAction.AddCoupon -> {
                    when {
                        isNullOrNotAvailable(action.coupon) -> {
                            state.copy(couponDialogState = HouseScheduleSheetState.Show)
                        }
                        else -> {
                            submitViewModelAction(HouseScheduleDetailAction.UseCoupon(action.coupon))
                            state.copy(couponDialogState = HouseScheduleSheetState.Hide)
                        }
                    }
                }
                is HouseScheduleDetailAction.UseCoupon -> {
                    emitViewEvent(
                            HouseScheduleDetailEvent.ShowSnackbar(
                            context.getString(
                                    R.string.msg_apply_coupon_on_schedule_detail
                            )
                    )
                    )
                    checkUseCoupon(action.coupon)
                    getSchedule()
                    state
                }
                is HouseScheduleDetailAction.ShowRepaymentDialog -> {
                    emitViewEvent(
                            HouseScheduleDetailEvent.ShowRepaymentDialog(
                            action.coupon,
                            action.repaymentData
                    )
                    )
                    state
                }
                // Checks run in order. A payment id of 0 shows the no-payment dialog, a non-blank
                // detail URL opens the web page, and otherwise the native page opens with ids that
                // default to 0. For example, with a null payment the id check is false and the URL
                // is null, so the native page gets (scheduleId, 0).
                HouseScheduleDetailAction.ShowPaymentDetail -> {
                    val paymentState = state.payment
                    emitViewEvent(
                            when {
                                paymentState?.id == 0 -> {
                                    HouseScheduleDetailEvent.ShowNoPaymentDialog
                                }
                                paymentState?.paymentDetailUrl?.isNotBlank() == true -> {
                                    HouseScheduleDetailEvent.ShowPaymentWebPage(paymentState.paymentDetailUrl)
                                }
                                else -> {
                                    HouseScheduleDetailEvent.ShowPaymentNativePage(scheduleId ?: 0, paymentState?.id ?: 0)
                                }
                            }
                    )
                    state
                }
                // These edit actions only record analytics. They combine the house-type label, or
                // the default label, with a label for the chosen edit, and state is returned
                // unchanged.
                HouseScheduleDetailAction.EditGarbage,
                HouseScheduleDetailAction.EditAddress,
                HouseScheduleDetailAction.EditDalroTor,
                HouseScheduleDetailAction.EditOption -> {
                    (getHouseTypeLabel() ?: "기본").let { type ->
                        val text =
                                when (action) {
                                    HouseScheduleDetailAction.EditAddress -> "집정보변경"
                                    HouseScheduleDetailAction.EditDalroTor -> "전달사항및청소도구위치변경"
                                    HouseScheduleDetailAction.EditGarbage -> "쓰레기배출변경"
                                    HouseScheduleDetailAction.EditOption -> "서비스옵션"
                                    else -> null
                                }
                        AnalyticsManager.addEvent(
                                TrackData(
                                        page = "scheduleDetail",
                                        category = "가정집",
                                        ct1 = type,
                                        ct3 = state.callType,
                                        ct4 = text,
                                        eventName = "click_btn_change"
                                )
                        )
                    }
                    state
                }
                // Logs only when callType is known. The square value is added to objects only when
                // an address is present. Without a callType, state is returned as is and
                // hasSentViewLog is not set by this branch.
                HouseScheduleDetailAction.LogViewPage -> {
                    state.callType?.let { callType ->
                        AnalyticsManager.addEvent(
                                TrackData(
                                        page = "scheduleDetail",
                                        category = "가정집",
                                        ct1 = getHouseTypeLabel() ?: "기본",
                                        ct3 = callType,
                                        eventName = "view_page_scheduleDetail",
                                        objects = buildMap<String, Any> {
                                            state.scheduleAddress?.let {
                                                put("square", it.square)
                                            }
                                        }
                                )
                        )
                        state.copy(hasSentViewLog = true)
                    } ?: state
                }
                HouseScheduleDetailAction.HideCouponAddedDialog -> {
                    state.copy(couponDialogState = HouseScheduleSheetState.Hide)
                }
                // Lets the next UpdateScheduleDetail log the page view again.
                HouseScheduleDetailAction.ClearHasSentLogViewPage -> {
                    state.copy(hasSentViewLog = false)
                }
            }

    fun showSnackbar(text: String) {
        mutableScheduleSnackbar.value = Event(text)
    }

    /**
     * Maps the repository result to BaseCoupon values and feeds them back in as GetCouponList.
     */
    private fun requestHouseScheduleDetailCouponList(scheduleId: Int) =
            cleaningScopeLaunch {
                couponRepository.getHouseScheduleDetailCouponList(scheduleId).mapperToBaseCoupon().also {
                    submitViewModelAction(HouseScheduleDetailAction.GetCouponList(it))
                }
            }

    /**
     * MutableSharedFlow here has no replay, so an event emitted while nobody collects viewEvent is
     * lost. The emit runs in its own coroutine so the reducer does not wait for collectors.
     */
    private fun emitViewEvent(viewEvent: HouseScheduleDetailEvent) =
            cleaningScopeLaunch(showLoading = false) { _viewEvent.emit(viewEvent) }

    /**
     * Launched with showLoading = false so that queuing an action does not block the caller, which
     * matters most when the caller is reduceState itself.
     */
    fun submitViewModelAction(viewModelAction: HouseScheduleDetailAction) =
            cleaningScopeLaunch(showLoading = false) { actionChannel.send(viewModelAction) }
}
