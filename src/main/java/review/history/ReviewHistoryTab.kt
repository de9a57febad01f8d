package review.history

import androidx.annotation.StringRes
import app.res.R

/**
 * The tabs of the review history screen, in page order.
 */
enum class ReviewHistoryTab(@StringRes val tabTextRes: Int) {
    NOT_COMPLETED(R.string.txt_review_history_tab_not_completed),
    COMPLETED(R.string.txt_review_history_tab_completed),
}
