/*
 * Each start screen carries only its destination id from ViewIds, so a new start screen needs a
 * new entry with its id.
 */
package app.store

import androidx.annotation.IdRes
import app.res2.ViewIds

/**
 * The screen of nav_graph_store that StoreActivity opens at.
 */
enum class StoreDestination(@IdRes val destinationId: Int) {
    DETAIL(ViewIds.storeDetailFragment),
    CART(ViewIds.storeCartFragment),
    MY_PAGE(ViewIds.myPageFragment),
    ORDER(ViewIds.orderDetailFragment),
    EXCHANGE_DETAIL(ViewIds.storeExchangeDetailFragment),
    RETURN_DETAIL(ViewIds.storeReturnDetailFragment),
    MY_REVIEW(ViewIds.storeReviewHistoryFragment),
}
