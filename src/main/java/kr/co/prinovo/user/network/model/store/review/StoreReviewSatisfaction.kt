/*
 * Maps each review satisfaction level to its full and short label and to icons for the S24, S28
 * and S66 slots, the last two with a disabled form as well.
 */
package kr.co.prinovo.user.network.model.store.review

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.res.R

/**
 * Gson matches constants by name, so they must match the server strings exactly.
 */
enum class StoreReviewSatisfaction(
    @StringRes val displayTextRes: Int,
    @StringRes val displayShortTextRes: Int,
    @DrawableRes val satisfactionS24DrawableRes: Int,
    @DrawableRes val satisfactionS28DrawableRes: Int,
    @DrawableRes val satisfactionS28DisableDrawableRes: Int,
    @DrawableRes val satisfactionS66DrawableRes: Int,
    @DrawableRes val satisfactionS66DisableDrawableRes: Int,
) {
    /**
     * Every level except NONE uses its own icon for the S24, S28 and S66 slots and the shared
     * ic_satisfaction_disable for both disabled slots.
     */
    BAD(
        R.string.txt_review_satisfaction_bad, R.string.txt_review_satisfaction_bad_short,
        R.drawable.ic_satisfaction_bad, R.drawable.ic_satisfaction_bad, R.drawable.ic_satisfaction_disable,
        R.drawable.ic_satisfaction_bad, R.drawable.ic_satisfaction_disable,
    ),
    GOOD(
        R.string.txt_review_satisfaction_good, R.string.txt_review_satisfaction_good_short,
        R.drawable.ic_satisfaction_good, R.drawable.ic_satisfaction_good, R.drawable.ic_satisfaction_disable,
        R.drawable.ic_satisfaction_good, R.drawable.ic_satisfaction_disable,
    ),
    LIKE(
        R.string.txt_review_satisfaction_like, R.string.txt_review_satisfaction_like_short,
        R.drawable.ic_satisfaction_like, R.drawable.ic_satisfaction_like, R.drawable.ic_satisfaction_disable,
        R.drawable.ic_satisfaction_like, R.drawable.ic_satisfaction_disable,
    ),
    RECOMMEND(
        R.string.txt_review_satisfaction_recommend, R.string.txt_review_satisfaction_recommend_short,
        R.drawable.ic_satisfaction_recommend, R.drawable.ic_satisfaction_recommend, R.drawable.ic_satisfaction_disable,
        R.drawable.ic_satisfaction_recommend, R.drawable.ic_satisfaction_disable,
    ),
    /**
     * NONE uses its full label as the short label too, and ic_satisfaction_disable in every slot.
     */
    NONE(
        R.string.txt_review_satisfaction_none, R.string.txt_review_satisfaction_none,
        R.drawable.ic_satisfaction_disable, R.drawable.ic_satisfaction_disable, R.drawable.ic_satisfaction_disable,
        R.drawable.ic_satisfaction_disable, R.drawable.ic_satisfaction_disable,
    ),
}
