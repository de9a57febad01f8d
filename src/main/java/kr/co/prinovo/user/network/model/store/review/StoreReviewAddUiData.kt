package kr.co.prinovo.user.network.model.store.review

import X6.c_2

/**
 * satisfaction may be null. All three text fields are non-null.
 */
data class StoreReviewAddUiData(
    @c_2("displayImgUrl")
    val displayImgUrl: String,

    @c_2("displayName")
    val displayName: String,

    @c_2("description")
    val description: String,

    @c_2("satisfaction")
    val satisfaction: StoreReviewSatisfaction?,
)
