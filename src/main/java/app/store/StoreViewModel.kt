/*
 * Serves as a shared event hub for store screens. Start destination and visibility come from the
 * SavedStateHandle, and each setter or update method wraps its argument in an Event and assigns it
 * to a private MutableLiveData that is exposed read-only. Other screens observe these streams to
 * react to review, order, claim address, discount code and tab changes. Storage changes work
 * differently: updateStorage emits into a SharedFlow from a launched coroutine, so only collectors
 * active at that moment receive the type.
 */
package app.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import checkout.CheckoutType
import app.resources.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.store.claim.ClaimAddress
import review.history.ReviewHistoryTab

class StoreViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel2() {
    /**
     * getLiveData ties this LiveData to the handle, so values set on it are written back into the
     * saved state under the same key.
     */
    val storeDestination = savedStateHandle.getLiveData<StoreDestination>("EXTRA_START_DESTINATION_STORE")
    /**
     * Read once at construction. A missing or null extra falls back to NORMAL, and later changes
     * to the handle are not picked up.
     */
    val storeStatus = savedStateHandle.get<StoreVisibility?>("EXTRA_STORE_STATUS") ?: StoreVisibility.NORMAL

    private val _onCompletedReview = MutableLiveData<Event<Long>>()
    val onCompletedReview: LiveData<Event<Long>> get() = _onCompletedReview

    private val _onDeletedReview = MutableLiveData<Event<Long>>()
    val onDeletedReview: LiveData<Event<Long>> get() = _onDeletedReview

    private val _onCanceledOrder = MutableLiveData<Event<Unit>>()
    val onCanceledOrder: LiveData<Event<Unit>> get() = _onCanceledOrder

    private val _onReportReview = MutableLiveData<Event<Long>>()
    val onReportReview: LiveData<Event<Long>> get() = _onReportReview

    private val _updateReviewAtMyPage = MutableLiveData<Event<Unit>>()
    val updateReviewAtMyPage: LiveData<Event<Unit>> get() = _updateReviewAtMyPage

    private val _updateReviewAtOrderList = MutableLiveData<Event<String>>()
    val updateReviewAtOrderList: LiveData<Event<String>> get() = _updateReviewAtOrderList

    /**
     * Created with no replay and no extra buffer, so emit suspends until current collectors take
     * the value, and a value emitted while nobody collects is dropped.
     */
    private val _onChangedStorage = MutableSharedFlow<CheckoutType>()
    val onChangedStorage: SharedFlow<CheckoutType> = _onChangedStorage


    private val _onChangedStoreHistoryTab = MutableLiveData<Event<ReviewHistoryTab>>()
    val onChangedStoreHistoryTab: LiveData<Event<ReviewHistoryTab>> get() = _onChangedStoreHistoryTab


    private val _changedManagerDiscountCode = MutableLiveData<Event<String>>()
    val changedManagerDiscountCode: LiveData<Event<String>> get() = _changedManagerDiscountCode

    /**
     * Like every LiveData setter here, this assigns value directly, so it must be called on the
     * main thread.
     */
    fun updateManagerDiscountCode(code: String) {
        _changedManagerDiscountCode.value = Event(code)
    }


    private val _refreshStoreOrderList = MutableLiveData<Event<Unit>>()
    val refreshStoreOrderList: LiveData<Event<Unit>> get() = _refreshStoreOrderList

    /**
     * The message may be null, and the Event is still posted, so observers refresh even without
     * text.
     */
    private val _refreshStoreOrderDetail = MutableLiveData<Event<String?>>()
    val refreshStoreOrderDetail: LiveData<Event<String?>> get() = _refreshStoreOrderDetail


    private val _changedPickupAddress = MutableLiveData<Event<ClaimAddress>>()
    val changedPickupAddress: LiveData<Event<ClaimAddress>> get() = _changedPickupAddress

    private val _changedShippingAddress = MutableLiveData<Event<ClaimAddress>>()
    val changedShippingAddress: LiveData<Event<ClaimAddress>> get() = _changedShippingAddress

    private val _storeClaimCancelSuccess = MutableLiveData<Event<Unit>>()
    val storeClaimCancelSuccess: LiveData<Event<Unit>> get() = _storeClaimCancelSuccess


    fun setStoreHistoryTab(tab: ReviewHistoryTab) {
        _onChangedStoreHistoryTab.value = Event(tab)
    }

    fun setRefreshStoreOrderList() {
        _refreshStoreOrderList.value = Event(Unit)
    }

    fun setRefreshStoreOrderDetail(message: String?) {
        _refreshStoreOrderDetail.value = Event(message)
    }


    fun setCanceledOrder() {
        _onCanceledOrder.value = Event(Unit)
    }

    /**
     * A null address posts nothing, so observers keep whatever address they last received.
     */
    fun updatePickupAddress(address: ClaimAddress?) {
        address?.let {
            _changedPickupAddress.value = Event(it)
        }
    }

    /**
     * Same null rule as the pickup address: only a non-null address reaches observers.
     */
    fun updateShippingAddress(address: ClaimAddress?) {
        address?.let {
            _changedShippingAddress.value = Event(it)
        }
    }


    fun setCompletedReview(reviewId: Long) {
        _onCompletedReview.value = Event(reviewId)
    }

    fun setDeletedReview(reviewId: Long) {
        _onDeletedReview.value = Event(reviewId)
    }

    fun setReportReview(reviewId: Long) {
        _onReportReview.value = Event(reviewId)
    }

    fun updateReviewByReviewId() {
        _updateReviewAtMyPage.value = Event(Unit)
    }

    /**
     * The order code travels inside the Event so the order list observer knows which order's
     * review changed.
     */
    fun updateReviewByOrderItemCompositionId(orderCode: String) {
        _updateReviewAtOrderList.value = Event(orderCode)
    }

    /**
     * emit is a suspending call, so it runs inside a launched coroutine, and the caller does not
     * wait for collectors to receive the type.
     */
    fun updateStorage(type: CheckoutType) = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        _onChangedStorage.emit(type)
    }
}
