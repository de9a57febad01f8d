/*
 * Runs a store product's option-selection sheet by reducing each ProductConfigAction into a new
 * StoreDetailOptionSelectionState, with OptionSelector doing the selection bookkeeping and
 * returning the StoreOptionSelectionData that replaces the state's copy. Changes to the configured
 * product list also emit SaveConfiguredProductEvent. Rejected steps emit a snackbar built from a
 * string resource and return the state unchanged. Init has to arrive before add-to-cart or
 * purchase, because it stores the display id and the coupon and choice-discount flags that
 * analytics and the cart request read; a resume that comes earlier is held until Init. Cart
 * submission runs in a coroutine that posts a StoreAddToCartRequest to StoreRepository and reports
 * the outcome as CartEvents.
 */
package app.storedetail

import android.content.Context
import analytics.AnalyticsTracker
import analytics.TrackData
import app.option.OptionSelector
import app.option.StoreOptionSelectionData
import app.res2.StringResources
import kotlinx.coroutines.Job
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.api.commonmodel.logName
import kr.co.prinovo.common.base.BaseViewModel
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.cart.StoreAddToCartItemComposition
import kr.co.prinovo.user.network.model.store.cart.StoreAddToCartRequest
import kotlinx.collections.immutable.ImmutableList
import product.option.ConfiguredProduct

class StoreOptionViewModel(
    private val storeOptionSelectionManager: OptionSelector,
    private val context: Context,
    private val trackHandler: AnalyticsTracker,
    private val storeRepository: StoreRepository
) : BaseViewModel<StoreDetailOptionSelectionState, ProductConfigAction, CartEvent>(StoreDetailOptionSelectionState()) {

    /**
     * Only Init writes these fields, and tracking and addToCart read them; before Init, displayId
     * is null and both flags are false.
     */
    private var displayId: Long? = null
    private var hasCoupon = false
    private var hasChoiceDiscount = false
    /**
     * Guards OnScreenResumed so the view event is never tracked with a missing displayId.
     */
    private var initialized = false

    // Set when the screen resumes before Init, so the view event is sent once Init arrives
    private var pendingOptionView = false

    /**
     * Selection cases never build data themselves: they ask the selector and copy its result into
     * the state. Because allCollapseGroups, clearSelectedOption and clear take no arguments yet
     * return full data, the selector keeps the current selection between calls.
     */
    override suspend fun reduceState(
        currentState: StoreDetailOptionSelectionState,
        action: ProductConfigAction
    ): StoreDetailOptionSelectionState {
        return when (action) {
            is ProductConfigAction.Init -> {
                displayId = action.displayId
                hasCoupon = action.hasCoupon
                hasChoiceDiscount = action.hasChoiceDiscount
                initialized = true
                // The fields and initialized are set before the deferred resume is replayed, so
                // the replayed OnScreenResumed passes its guard and logs the real displayId.
                if (pendingOptionView) {
                    pendingOptionView = false
                    submitViewModelAction(ProductConfigAction.OnScreenResumed)
                }
                // If the selector returns null, the state falls back to an empty
                // StoreOptionSelectionData rather than keeping older data.
                val storeOptionSelectionData = storeOptionSelectionManager.initOptionData(
                    action.initData.optionGroups,
                    action.initData.extraOptionGroups,
                    action.initData.optionCombinations,
                    action.initData.selectedOptionGroups,
                    action.initData.selectedExtraGroups,
                    false
                )

                // The discount guide comes straight from the action and is not touched by any
                // other case.
                currentState.copy(
                    storeOptionSelectionData = storeOptionSelectionData ?: StoreOptionSelectionData(),
                    discountGuide = action.discountGuide
                )
            }
            is ProductConfigAction.ToggleCollapsingExtraDetailOption -> {
                // Only expands or collapses an extra group, so no SaveConfiguredProductEvent is
                // emitted here, unlike the selection cases.
                val updatedExtraOptionGroup = storeOptionSelectionManager
                    .toggleExtraOption(action.item)
                currentState.copy(
                    storeOptionSelectionData = updatedExtraOptionGroup
                )
            }
            is ProductConfigAction.ExtraDetailOptionVariationClick -> {
                // The stock check comes before selection, so a rejected variation never reaches
                // the configured list and the state returned is the same object.
                if (storeOptionSelectionManager.isStockAcceptable(action.variation)) {
                    val changeExtraOptionVariationItems = storeOptionSelectionManager
                        .selectExtraOptionVariation(action.variation)
                    emitViewEvent(
                        CartEvent.SaveConfiguredProductEvent(
                            changeExtraOptionVariationItems.configuredProductList
                        )
                    )
                    currentState.copy(
                        storeOptionSelectionData = changeExtraOptionVariationItems
                    )
                } else {
                    val text: String = context.getString(StringResources.txt_option_stock_overflow)
                    emitViewEvent(CartEvent.ShowSnackbarEvent(text))
                    currentState
                }
            }
            is ProductConfigAction.ToggleCollapsingDetailOption -> {
                // A group can be opened only once its parent options are filled; otherwise the
                // user gets a prompt and nothing changes.
                if (storeOptionSelectionManager.areParentOptionsFilled(action.item)) {
                    val updatedOptionGroup =
                        storeOptionSelectionManager.toggleOption(action.item)
                    currentState.copy(
                        storeOptionSelectionData = updatedOptionGroup
                    )
                } else {
                    val text: String =
                        context.getString(StringResources.txt_request_parent_option_filled)
                    emitViewEvent(
                        CartEvent.ShowSnackbarEvent(text)
                    )
                    currentState
                }
            }
            is ProductConfigAction.DetailOptionVariationClick -> {
                // groupIndex tells the selector which option group the variation belongs to, for
                // both the stock check and the selection.
                if (storeOptionSelectionManager.isStockAcceptable(
                        action.groupIndex,
                        action.variation
                    )
                ) {
                    val changedOptionGroupItem =
                        storeOptionSelectionManager.selectOptionVariation(
                            action.groupIndex,
                            action.variation
                        )

                    emitViewEvent(
                        CartEvent.SaveConfiguredProductEvent(
                            changedOptionGroupItem.configuredProductList
                        )
                    )
                    currentState.copy(
                        storeOptionSelectionData = changedOptionGroupItem
                    )
                } else {
                    val text: String =
                        context.getString(StringResources.txt_option_stock_overflow)
                    emitViewEvent(
                        CartEvent.ShowSnackbarEvent(text)
                    )
                    currentState
                }
            }
            is ProductConfigAction.DeleteConfiguredProduct -> {
                // Deletion has no guard here, and the updated list is saved right away.
                val storeStoreOptionSelectionData =
                    storeOptionSelectionManager.deleteConfiguredProduct(action.configuredProduct)
                emitViewEvent(
                    CartEvent.SaveConfiguredProductEvent(
                        storeStoreOptionSelectionData.configuredProductList
                    )
                )
                currentState.copy(
                    storeOptionSelectionData = storeStoreOptionSelectionData
                )
            }
            is ProductConfigAction.MinusConfiguredProduct -> {
                // No lower-bound check happens here; any limit on decreasing a count is left to
                // the selector.
                val updatedConfiguredProductList =
                    storeOptionSelectionManager.minusConfiguredProduct(action.configuredProduct)
                emitViewEvent(
                    CartEvent.SaveConfiguredProductEvent(
                        updatedConfiguredProductList.configuredProductList
                    )
                )

                currentState.copy(
                    storeOptionSelectionData = updatedConfiguredProductList
                )
            }
            is ProductConfigAction.PlusConfiguredProduct -> {
                // Increasing is gated like selection. A refusal reuses the stock-overflow text and
                // leaves the count as it was.
                if (storeOptionSelectionManager.canPlusOptionCount(action.configuredProduct)) {
                    val updatedConfiguredProductList =
                        storeOptionSelectionManager.plusConfiguredProduct(action.configuredProduct)
                    emitViewEvent(
                        CartEvent.SaveConfiguredProductEvent(
                            updatedConfiguredProductList.configuredProductList
                        )
                    )

                    currentState.copy(
                        storeOptionSelectionData = updatedConfiguredProductList
                    )
                } else {
                    val text: String =
                        context.getString(StringResources.txt_option_stock_overflow)
                    emitViewEvent(
                        CartEvent.ShowSnackbarEvent(text)
                    )
                    currentState
                }
            }
            is ProductConfigAction.AllCollapseGroups -> {
                val updatedOptionGroup = storeOptionSelectionManager.allCollapseGroups()
                currentState.copy(
                    storeOptionSelectionData = updatedOptionGroup
                )
            }
            is ProductConfigAction.ClearSelectedDetailOption -> {
                val updatedOptionGroup = storeOptionSelectionManager.clearSelectedOption()
                currentState.copy(
                    storeOptionSelectionData = updatedOptionGroup
                )
            }
            is ProductConfigAction.Clear -> {
                // Resets the selector as a whole, the same call onCleared makes.
                val updatedOptionGroup = storeOptionSelectionManager.clear()
                currentState.copy(
                    storeOptionSelectionData = updatedOptionGroup
                )
            }
            is ProductConfigAction.ClickAddToCart -> {
                // Tracking comes before validation, so the click is logged even when the list is
                // empty and only a snackbar follows.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_addToCart",
                        eventParam = mapOf(
                            "page_name" to "optionCombinations",
                            "display_id" to displayId,
                            "business_type" to BusinessType.STORE.logName,
                            "has_coupon" to hasCoupon,
                            "has_choiceDiscount" to hasChoiceDiscount,
                            "object_info" to mapOf(
                                "name" to "장바구니담기"
                            )
                        )
                    )
                )
                // At least one non-extra product is required, so a list with only extras, for
                // example one extra with count 1, shows error_empty_option and sends nothing.
                if (currentState.storeOptionSelectionData.configuredProductList.any { !it.isExtra }) {
                    addToCart(
                        isPurchaseDirectly = false,
                        currentState.storeOptionSelectionData.configuredProductList
                    )
                } else {
                    val text = context.getString(StringResources.error_empty_option)
                    emitViewEvent(CartEvent.ShowSnackbarEvent(text))
                }
                // The state is returned as is, because the outcome of the request arrives later as
                // events from addToCart's coroutine.
                currentState
            }
            is ProductConfigAction.ClickDirectPurchase -> {
                // Mirrors ClickAddToCart, except that the event name differs and addToCart gets
                // isPurchaseDirectly = true.
                trackHandler.addTrackEvent(
                    TrackData(
                        eventName = "click_btn_purchase",
                        eventParam = mapOf(
                            "page_name" to "optionCombinations",
                            "business_type" to BusinessType.STORE.logName,
                            "display_id" to displayId,
                            "has_coupon" to hasCoupon,
                            "has_choiceDiscount" to hasChoiceDiscount,
                            "object_info" to mapOf(
                                "name" to "바로구매"
                            )
                        )
                    )
                )
                if (currentState.storeOptionSelectionData.configuredProductList.any { !it.isExtra }) {
                    addToCart(
                        isPurchaseDirectly = true,
                        currentState.storeOptionSelectionData.configuredProductList
                    )
                } else {
                    val text = context.getString(StringResources.error_empty_option)
                    emitViewEvent(CartEvent.ShowSnackbarEvent(text))
                }
                currentState
            }
            is ProductConfigAction.OnScreenResumed -> {
                // The early return skips tracking and only records that a view event is owed once
                // Init arrives.
                if (!initialized) {
                    pendingOptionView = true
                    return currentState
                }
                trackHandler.addTrackEvent(
                    TrackData(
                        "view_halfModal_optionCombinations",
                        mapOf(
                            "page_name" to "optionCombinations",
                            "business_type" to BusinessType.STORE.logName,
                            "display_id" to displayId,
                            "object_name" to "구매하기",
                        )
                    )
                )
                currentState
            }
        }
    }

    /**
     * Splits the configured list into main options and extras for one request. For example, [A
     * non-extra count 2, E extra count 1] gives options [(A.id, 2)] and extras [(E.id, 1)].
     */
    private fun addToCart(
        isPurchaseDirectly: Boolean,
        configuredProductList: ImmutableList<ConfiguredProduct>
    ): Job {
        // Any exception thrown inside the block, including the repository call, is routed to
        // handleError instead of reaching the reducer.
        return cleaningScopeLaunch(
            onError = ::handleError
        ) {
            val addToCartParams =
                StoreAddToCartRequest(
                    displayId = requireNotNull(displayId),
                    directPurchaseYn = isPurchaseDirectly,
                    options = configuredProductList
                        .filter { !it.isExtra }
                        .map {
                            StoreAddToCartItemComposition(
                                id = it.id,
                                quantity = it.count
                            )
                        },
                    extras = configuredProductList
                        .filter { it.isExtra }
                        .map {
                            StoreAddToCartItemComposition(
                                id = it.id,
                                quantity = it.count
                            )
                        }
                )

            val response = storeRepository.addToCart(req = addToCartParams)
            // Dismiss is emitted first in both branches, and only then does the screen get the pay
            // destination or the success signal.
            emitViewEvent(CartEvent.DismissEvent)
            if (isPurchaseDirectly) {
                // groupStorageId from the response is what the payment screen is opened with.
                emitViewEvent(CartEvent.MoveToPayEvent(response.groupStorageId))
            } else {
                emitViewEvent(CartEvent.SuccessAddToCartEvent)
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // A null or blank message produces no event at all, so such a failure is silent to the
        // user.
        throwable.message?.takeIf { it.isNotBlank() }?.also { message ->
            if (throwable is ResponseException && throwable.code == 2102) {
                emitViewEvent(
                    CartEvent.ShowErrorCartAddNotAllowedEvent(
                        message,
                        onDirectPurchaseClick = ::retryAddToCart
                    )
                )
            } else {
                emitViewEvent(CartEvent.ShowErrorOfAddToCartEvent(message))
            }
        }
    }
    /**
     * Resubmits ClickDirectPurchase as a new action, so tracking, the non-extra check and a
     * direct-purchase request all run again against the state current at that time.
     */
    private fun retryAddToCart() {
        submitViewModelAction(ProductConfigAction.ClickDirectPurchase)
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the selector's selection when the ViewModel is destroyed, after the base class
        // has done its own cleanup.
        storeOptionSelectionManager.clear()
    }
}
