/*
 * Keeps the cart price and discount guide read from SavedStateHandle and reacts to screen actions
 * without changing that state. Resume and purchase clicks send analytics events with the cart
 * total. Purchase also emits FinishAndPurchase, and row clicks emit a snackbar holding the
 * shipment text when there is any.
 */
package app.di.storecart

import analytics.AnalyticsTracker
import analytics.TrackData
import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.logName
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.user.network.model.store.cart.StoreCartPriceResponse

/**
 * A missing price entry leaves storeCartPrice null, and a missing guide becomes an empty string,
 * which the content hides.
 */
class StoreCartPaySummaryViewModel(
    private val trackHandler: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<StoreCartPaySummaryState, PaySummaryAction, PaySummaryEffect>(
    initialState = StoreCartPaySummaryState(
        storeCartPrice = savedStateHandle.get<StoreCartPriceResponse>("EXTRA_STORE_CART_PRICE"),
        discountGuide = savedStateHandle.get<String>("EXTRA_DISCOUNT_GUIDE").orEmpty(),
    ),
) {
    /**
     * Every branch returns current unchanged, so actions count only for the tracking and effects
     * they cause.
     */
    override suspend fun reduceState(
        current: StoreCartPaySummaryState,
        action: PaySummaryAction,
    ): StoreCartPaySummaryState = when (action) {
        is PaySummaryAction.OnScreenResumed -> {
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "view_halfModal_priceDetail",
                    eventParam = mapOf(
                        "page_name" to "priceDetail",
                        "business_type" to BusinessType.STORE.logName,
                        "total_value_commerce" to totalPrice(current),
                        "object_name" to "자세히",
                    )
                )
            )
            current
        }
        is PaySummaryAction.ClickPurchase -> {
            trackHandler.addTrackEvent(
                TrackData(
                    eventName = "click_btn_payment",
                    eventParam = mapOf(
                        "page_name" to "priceDetail",
                        "business_type" to BusinessType.STORE.logName,
                        "total_value_commerce" to totalPrice(current),
                        "object_info" to mapOf("name" to "결제"),
                    )
                )
            )
            // The payment click is handed to the tracker before this effect is emitted.
            emitViewEvent(PaySummaryEffect.FinishAndPurchase)
            current
        }
        is PaySummaryAction.ClickPaySummaryRow -> {
            // Null, empty or whitespace-only shipment text emits no snackbar.
            current.storeCartPrice?.shipmentText
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    emitViewEvent(PaySummaryEffect.ShowSnackbar(it))
                }
            current
        }
        else -> current
    }

    /**
     * Reports 0 when there is no price response, for example when the saved-state entry was
     * absent.
     */
    private fun totalPrice(state: StoreCartPaySummaryState): Int = state.storeCartPrice?.totalPrice ?: 0
}
