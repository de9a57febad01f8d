@file:JvmName("StoreReviewSummaryKt")

package kr.co.prinovo.user.network.model.store.review

import app.address3.StoreReviewItem

// Maps the network model to the UI item; the last argument starts it folded.
fun StoreReviewSummary.mapperToStoreReviewSummary(): StoreReviewItem.StoreReviewSummaryUi =
    StoreReviewItem.StoreReviewSummaryUi(
        visible,
        percent,
        title,
        titleHighlight,
        subTitle,
        description,
        false
    )
