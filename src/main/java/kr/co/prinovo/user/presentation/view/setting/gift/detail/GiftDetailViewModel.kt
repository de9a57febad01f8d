/*
 * Loads the detail of either a received gift or a sent gift, chosen at construction from ids in
 * the saved state, and exposes it as a GiftDetailUiState through a StateFlow. Load failures and
 * the result of a full cancel are sent as one-shot Event values through LiveData. A page-view log
 * can be asked for before the detail arrives: the log methods then only set pendingViewLog, and
 * the load path sends the deferred log right after it emits the state.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import analytics.AnalyticsManager
import analytics.TrackData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.gift.GiftRepository
import gift2.GiftDetailSentPointInfoItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.GiftStatus
import kr.co.prinovo.user.network.model.getLog
import kr.co.prinovo.user.network.model.toGiftType
import app.resources.Event

class GiftDetailViewModel(
    private val giftRepository: GiftRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {

    /**
     * A missing id becomes 0, which init treats as absent because it only loads for positive ids.
     */
    private val senderId = savedStateHandle.get<Int>("SENDER_ID") ?: 0
    private val receiveId = savedStateHandle.get<Int>("RECEIVE_ID") ?: 0
    /**
     * If this is null, the received-detail load returns early without emitting a state or an
     * error.
     */
    private val giftType = savedStateHandle.get<String>("EXTRA_GIFT_TYPE")

    /**
     * These two flags work together: a log request made while detailLoaded is false sets
     * pendingViewLog, and the load clears it and sends that log once the state exists.
     */
    private var detailLoaded = false
    private var pendingViewLog = false

    private val _uiState =
        MutableStateFlow<GiftDetailUiState>(GiftDetailUiState.Empty)
    val uiState: StateFlow<GiftDetailUiState>
        get() = _uiState

    private val _detailError = MutableLiveData<Event<Unit>>()
    val detailErrorData: LiveData<Event<Unit>>
        get() = _detailError

    private val _pointCanceled = MutableLiveData<Event<Unit>>()
    val pointCanceledData: LiveData<Event<Unit>>
        get() = _pointCanceled

    private val _cancelError = MutableLiveData<Event<Exception>>()
    val cancelErrorData: LiveData<Event<Exception>>
        get() = _cancelError

    /**
     * receiveId wins when both ids are positive. When neither is positive, nothing loads and
     * uiState stays Empty with no error.
     */
    init {
        if (receiveId > 0) {
            loadReceiveDetail()
        } else if (senderId > 0) {
            getGiftSentDetail()
        }
    }

    private fun loadReceiveDetail() {
        cleaningScopeLaunch {
            try {
                // Returning here leaves detailLoaded false, so a deferred view log is never sent.
                val type = giftType ?: return@cleaningScopeLaunch
                giftRepository.getGiftReceiveDetail(type, receiveId).let {
                    val uiState = GiftDetailUiState.GiftReceivedDetailUiState(
                        backgroundHexColor = it.backgroundColor,
                        cardMessage = it.cardMessage,
                        cardImageUrl = it.cardImgUrl,
                        pointImgUrl = it.imgUrl,
                        isSendToMe = it.cardImgUrl == null,
                        itemName = it.itemName,
                        receiverName = it.receiverName,
                        orderNo = it.orderNo,
                        amount = it.amount,
                        status = it.status,
                        senderName = it.senderName,
                        pointCode = it.code,
                        receivedAt = it.receivedDateText,
                        enrolledAt = it.enrolledDateText,
                        giftType = it.giftType.toGiftType(),
                        giftItemId = receiveId,
                        giftId = it.giftId
                    )
                    // The state is emitted before detailLoaded is set, so a log call that sees the
                    // flag as true also finds this state in uiState.value.
                    _uiState.emit(uiState)
                    detailLoaded = true
                    if (pendingViewLog) {
                        pendingViewLog = false
                        // The built state is passed in directly, so the log does not depend on
                        // reading uiState back.
                        logReceiveViewPage(uiState)
                    }
                }
            } catch (e: Exception) {
                // Any failure in the request or the mapping ends up here as a single Event for the
                // screen to consume once.
                _detailError.value = Event(Unit)
            }
        }
    }

    /**
     * Cancels by senderId. postValue lets both results be set from whatever thread the coroutine
     * runs on.
     */
    fun cancelGiftAll() {
        cleaningScopeLaunch {
            try {
                giftRepository.cancelGift(senderId)
                _pointCanceled.postValue(Event(Unit))
            } catch (e: Exception) {
                _cancelError.postValue(Event(e))
            }
        }
    }

    fun getGiftSentDetail() {
        // This runs on the injected dispatcher, which is why postValue and a lock on the flags are
        // used below.
        cleaningScopeLaunch(defaultDispatcher) {
            try {
                giftRepository.getGiftSentDetail(senderId).let {
                    // Example: points of 1000, 2000 and 500, with the 2000 one CANCELED, give a
                    // total of 3500 and a canceled amount of 2000.
                    val totalAmount = it.pointList.sumBy { item ->
                        item.amount
                    }
                    val canceledAmount = it.pointList.sumBy { item ->
                        if (item.status == GiftStatus.CANCELED) item.amount else 0
                    }
                    val uiState = GiftDetailUiState.GiftSentDetailUiState(
                        backgroundHexColor = it.backgroundColor,
                        cardMessage = it.cardMsg,
                        cardImageUrl = it.cardImgUrl,
                        pointImgUrl = it.pointImgUrl,
                        isSendToMe = it.cardImgUrl == null,
                        itemName = it.item,
                        receiverName = it.receiverName,
                        itemCount = it.pointList.size,
                        totalGiftAmount = totalAmount,
                        cancelGiftAmount = canceledAmount,
                        payCardName = it.payCardName ?: "",
                        warningText = it.caution,
                        giftId = senderId,
                        giftType = it.giftType.toGiftType(),
                        shareContents = it.shareContents,
                        isShareButtonAvailable = it.isShareButtonAvailable,
                        isTotalCancelAvailable = it.isTotalCancelAvailable,
                        giftDetailSentPointInfoItemList = it.pointList.map { point ->
                            GiftDetailSentPointInfoItem(
                                id = point.giftPointId,
                                giftStatus = point.status,
                                orderNo = point.orderNo,
                                receiverName = point.receiverName,
                                receiverPhone = it.receiverPhone,
                                orderedDateString = point.orderedString,
                                amount = point.amount,
                                giftType = point.type.toGiftType()
                            )
                        }
                    )
                    _uiState.emit(uiState)
                    // The flag is set and the pending request is read and cleared under the same
                    // monitor that logSentViewPage locks. A request racing the load is therefore
                    // either deferred and sent here, or it sees detailLoaded and sends the log
                    // itself.
                    val sendPendingLog = synchronized(this@GiftDetailViewModel) {
                        detailLoaded = true
                        pendingViewLog.also { pendingViewLog = false }
                    }
                    if (sendPendingLog) {
                        logSentViewPage(uiState.giftDetailSentPointInfoItemList)
                    }
                }
            } catch (e: Exception) {
                _detailError.postValue(Event(Unit))
            }
        }
    }

    /**
     * 포인트 받은 내역 이벤트 로깅
     * 이벤트 명 : view_page_receivedGiftDetail
     * 페이지 고유 ID : receivedGiftDetail
     * */
    fun logReceiveViewPage(status: GiftDetailUiState.GiftReceivedDetailUiState? = null) {
        // Several calls made before loading finishes collapse into one deferred log.
        if (!detailLoaded) {
            pendingViewLog = true
            return
        }
        // Without an argument it falls back to the current state. If that is not the received
        // variant, for example Empty or a sent detail, nothing is logged.
        val detailInfo = status ?: (uiState.value as? GiftDetailUiState.GiftReceivedDetailUiState)
            ?: return
        // giftItemId holds receiveId, so the event is only sent for a real received gift.
        if(detailInfo.giftItemId > 0){
            val logData = TrackData(
                eventName = "view_page_receivedGiftDetail",
                pageName = "receivedGiftDetail",
                businessType = "기타",
                paramMap = mapOf(
                    "gift_info" to mapOf(
                        "gift_id" to detailInfo.giftId,
                        "gift_detail_list" to mapOf(
                            "id" to detailInfo.giftItemId,
                            "type" to detailInfo.giftType?.getLog(),
                            "status" to detailInfo.status.getLog()
                        )
                    )
                )
            )
            AnalyticsManager.addEvent(logData)
        }
    }

    /**
     * 포인트 보낸 내역 이벤트 로깅
     * 이벤트 명 : view_page_sentGiftDetail
     * 페이지 고유 ID : sentGiftDetail
     * */
    fun logSentViewPage(items: List<GiftDetailSentPointInfoItem>? = null) {
        // Only the flag check is locked, on the view model itself, so it pairs with the block in
        // getGiftSentDetail.
        synchronized(this) {
            if (!detailLoaded) {
                pendingViewLog = true
                return
            }
        }
        // Without an argument the items come from uiState, and nothing is logged unless it is a
        // sent detail.
        val itemList = items ?: (uiState.value as? GiftDetailUiState.GiftSentDetailUiState)
            ?.giftDetailSentPointInfoItemList ?: return
        if (senderId > 0) {
            val logData = TrackData(
                eventName = "view_page_sentGiftDetail",
                pageName = "sentGiftDetail",
                businessType = "기타",
                paramMap = mapOf(
                    "gift_info" to mapOf(
                        "gift_id" to senderId,
                        "gift_detail_list" to itemList.map {
                            // There is one map per point item, in the same order as the response's
                            // pointList.
                            mapOf(
                                "id" to it.id,
                                "type" to it.giftType?.getLog(),
                                "status" to it.giftStatus.getLog()
                            )
                        }
                    )
                )
            )
            // The event is only sent when a sender id was given, matching the id used as gift_id.
            AnalyticsManager.addEvent(logData)
        }
    }
}
