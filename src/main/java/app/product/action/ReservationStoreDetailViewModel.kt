/*
 * Loads and holds the reservation store detail screen's state. On creation it reads ids from saved
 * state and, if both exist, submits FetchDetailInfo; its reducer stores the ids and starts an
 * image fetch whose result comes back as InitDetailInfo. AddToCart logs an analytics event when a
 * reservation screen name was passed, emits AddedToCart and marks the item as in storage. Each
 * info-link click emits ShowWebView only when its URL is non-null.
 */
package app.product.action

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import app.common.ifNotNull
import kotlinx.collections.immutable.toImmutableList
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository

class ReservationStoreDetailViewModel(
    private val storeRepository: StoreRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ReservationStoreDetailState, ReservationStoreDetailAction, ReservationStoreDetailEffect>(
    initialState = ReservationStoreDetailState()
) {

    /**
     * Null when the extra is absent; this and displayId must both be present for loading to start.
     */
    private val setId = savedStateHandle.get<Long>("EXTRA_STORE_SET_ID")
    private val displayId = savedStateHandle.get<Long>("EXTRA_STORE_DISPLAY_ID")
    private val reservationScreen = savedStateHandle.get<String>("EXTRA_RESERVATION_SCREEN")
    /**
     * Defaults to false when absent, and reaches state only when FetchDetailInfo is reduced.
     */
    private val inStorage = savedStateHandle.get<Boolean>("EXTRA_STORE_IN_STORAGE") ?: false

    private fun loadDetailAction(setId: Long, displayId: Long) = submitViewModelAction(
        ReservationStoreDetailAction.FetchDetailInfo(setId, displayId)
    )

    /**
     * The result re-enters through an InitDetailInfo action rather than changing state here.
     */
    private fun loadDetailImages(displayId: Long) = cleaningScopeLaunch {
        val detailInfo = storeRepository.getReservationStoreDisplayImage(displayId)
        val detailImageItems = detailInfo.detailImageInfoList.map {
            ReservationStoreDetailItem.ReservationStoreDetailImageUi(
                type = it.type,
                url = it.url
            )
        }.toMutableList<ReservationStoreDetailItem>().apply {
            // The info row always follows the images, so a response with no images still yields a
            // one-item list.
            add(ReservationStoreDetailItem.ReservationStoreDetailInfoUi)
        }.toImmutableList()

        // The response's deliveryInfoUrl is what fills refundExchangeUrl.
        submitViewModelAction(
            ReservationStoreDetailAction.InitDetailInfo(
                detailInfo = detailImageItems,
                productInfoUrl = detailInfo.productInfoUrl,
                tradeTermsUrl = detailInfo.tradeTermsUrl,
                sellerInfoUrl = detailInfo.sellerInfoUrl,
                refundExchangeUrl = detailInfo.deliveryInfoUrl
            )
        )
    }

    init {
        // Runs only when both ids were found; otherwise state keeps its defaults and nothing
        // loads.
        ifNotNull(setId, displayId) { setId, displayId ->
            loadDetailAction(
                setId,
                displayId
            )
        }
    }

    override suspend fun reduceState(
        current: ReservationStoreDetailState,
        action: ReservationStoreDetailAction
    ): ReservationStoreDetailState = when (action) {
        is ReservationStoreDetailAction.FetchDetailInfo -> {
            // Starts the fetch before returning the new state; the images arrive later as a
            // separate action.
            loadDetailImages(
                displayId = action.displayId
            )
            current.copy(
                setId = action.setId,
                displayId = action.displayId,
                inStorage = inStorage
            )
        }

        is ReservationStoreDetailAction.InitDetailInfo -> {
            current.copy(
                detailImages = action.detailInfo.toImmutableList(),
                productInfoUrl = action.productInfoUrl,
                tradeTermsUrl = action.tradeTermsUrl,
                refundExchangeUrl = action.refundExchangeUrl,
                sellerInfoUrl = action.sellerInfoUrl,
            )
        }

        is ReservationStoreDetailAction.AddToCart -> {
            // The event is sent only when a reservation screen name was provided; its category is
            // that name followed by a fixed suffix.
            if (reservationScreen != null) {
                AnalyticsManager.addEvent(
                    "예약플로우_상품담기",
                    mapOf(
                        "전시ID" to action.setId,
                        "상품진열ID" to action.displayId,
                        "전시분류" to "${reservationScreen}_상품상세"
                    )
                )
            }
            emitViewEvent(
                ReservationStoreDetailEffect.AddedToCart(
                    setId = action.setId,
                    displayId = action.displayId
                )
            )
            // Setting inStorage to true disables the add-to-cart button.
            current.copy(
                inStorage = true
            )
        }

        // Each link click leaves state unchanged and emits nothing while its URL is still null,
        // for example before InitDetailInfo arrives.
        ReservationStoreDetailAction.OnClickProductInfo -> {
            current.productInfoUrl?.let {
                emitViewEvent(ReservationStoreDetailEffect.ShowWebView(it))
            }
            current
        }

        ReservationStoreDetailAction.OnClickRefundExchange -> {
            current.refundExchangeUrl?.let {
                emitViewEvent(ReservationStoreDetailEffect.ShowWebView(it))
            }
            current
        }
        ReservationStoreDetailAction.OnClickSellerInfo -> {
            current.sellerInfoUrl?.let {
                emitViewEvent(ReservationStoreDetailEffect.ShowWebView(it))
            }
            current
        }
        ReservationStoreDetailAction.OnClickTradeTerms -> {
            current.tradeTermsUrl?.let {
                emitViewEvent(ReservationStoreDetailEffect.ShowWebView(it))
            }
            current
        }
    }
}
