package composables2

import app.common.runSuspendCatching
import app.resources.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.common.base.handleError
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.OrderUi
import kr.co.prinovo.user.network.model.store.mapperToUi
import kr.co.prinovo.user.network.model.store.cart.StoreAddToCartItemComposition
import kr.co.prinovo.user.network.model.store.cart.StoreAddToCartRequest

/**
 * 주문 관리 화면을 위한 ViewModel
 * defaultDispatcher: 주문 내역 조회에 사용되는 디스패처
 * 장바구니 추가, 주문 확정
 * 주문 목록 조회 및 페이지네이션
 */
class OrderViewModel(
    private val storeRepository: StoreRepository,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel2() {


// 주문 목록 상태
    private val _orderList = MutableStateFlow<ImmutableList<OrderUi>>(persistentListOf())
    val orderList: StateFlow<ImmutableList<OrderUi>> = _orderList

    // 로딩 상태와 페이지 정보
    private var loading = false
    private var pageJob: Job? = null
    private var pageNumber: Int = 0
    /**
     * Also set on failure, which stops further paging until refreshOrderList clears it.
     */
    private var lastPageReached: Boolean = false


    /** 장바구니 담기 성공 이벤트 */
    private val _postAddToCart = MutableLiveData<Event<Boolean>>()
    val onSuccessAddToCart: LiveData<Event<Boolean>> = _postAddToCart

    /** 주문 목록 새로고침 이벤트 */
    private val _onRefreshOrderList = MutableSharedFlow<Unit>(replay = 1)
    /**
     * replay = 1 lets a collector that subscribes after emit still receive the latest refresh
     * signal.
     */
    val onRefreshOrderList: SharedFlow<Unit> = _onRefreshOrderList

    // 주문 한 건을 다시 조회해 목록의 해당 항목을 교체
    private fun updateOrderInList(orderCode: String) = cleaningScopeLaunch {
        val order = storeRepository.getRefreshOrderItem(orderCode)
        while (true) {
            val value = _orderList.value
            val tempList = value.toMutableList()
            val index = tempList.indexOfFirst { it.orderCode == orderCode }
            if (index != -1) {
                tempList[index] = order.mapperToUi()
            }
            // If the order is no longer in the list, for example after a refresh cleared it, the
            // list is written back unchanged.
            if (_orderList.compareAndSet(value, tempList.toImmutableList())) {
                break
            }
        }

    }


    /**
     * 장바구니 담기
     * @param storeId 스토어 ID
     * @param itemId 아이템 ID
     */
    fun addToCart(storeId: Long, itemId: Long) = cleaningScopeLaunch {
        val requestData = StoreAddToCartRequest(
            storeId,
            false,
            listOf(
                StoreAddToCartItemComposition(
                    id = itemId,
                    quantity = 1,
                )
            ),
            emptyList()
        )
        storeRepository.addToCart(requestData)
        _postAddToCart.postValue(Event(true))
    }

    /**
     * 주문 확정(최종 결제 확정)
     * @param orderId 주문 ID
     */
    fun confirmPurchase(orderId: Long) = cleaningScopeLaunch {
        val result = storeRepository.postOrderConfirm(orderId)
        // Only the confirmed order is reloaded, matched by the orderCode the server returns.
        updateOrderInList(result.orderCode)
    }

    /**
     * 주문 내역 조회
     */
    fun getOrderHistoryList() = cleaningScopeLaunch {
        // 로딩 중이거나 마지막 페이지에 도달한 경우 실행하지 않음
        if (loading || lastPageReached) return@cleaningScopeLaunch
        pageJob = coroutineContext.job

        runSuspendCatching {
            loading = true
            // Post-increment requests the current page and advances the counter even if the call
            // fails; after a failure only refreshOrderList resets it to 0.
            storeRepository.getOrderList(page = pageNumber++)
        }.onSuccess { orderList ->
            // 마지막 페이지 상태 업데이트
            lastPageReached = orderList.lastPageYn

            // compareAndSet retries if another coroutine replaced the list between the read and
            // the write, so appended pages never overwrite a concurrent update or refresh.
            while (true) {
                val value = _orderList.value
                val tempList = value.toMutableList()
                tempList.addAll(orderList.orderResponses.map { response -> response.mapperToUi() })
                if (_orderList.compareAndSet(value, tempList.toImmutableList())) {
                    break
                }
            }

        }.onFailure { throwable ->
            // 에러 발생 시 마지막 페이지로 간주
            lastPageReached = true
            handleError(throwable)
        }
        // Runs after either outcome, so a failed fetch does not leave later calls blocked by
        // loading.
        loading = false
    }

    /**
     * 주문 리스트 새로고침
     */
    fun refreshOrderList() = cleaningScopeLaunch {
        // A page still loading belongs to the old list, so it is cancelled; paging state is reset
        // before the fetch below so it restarts from page 0.
        pageJob?.cancel()
        loading = false
        pageNumber = 0
        lastPageReached = false
        while (true) {
            val value = _orderList.value
            if (_orderList.compareAndSet(value, persistentListOf())) break
        }
        _onRefreshOrderList.emit(Unit)
        getOrderHistoryList()
    }

    /**
     * 주문 리뷰 작성 완료 상태로 업데이트
     *
     * @param orderCode 업데이트할 주문 코드
     */
    fun updateToReviewComplete(orderCode: String) = cleaningScopeLaunch {
        updateOrderInList(orderCode)
    }
}
