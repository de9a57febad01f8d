/*
 * Shows the empty-history row: bind sets its title, and the button reports MoveToStoreHomeClick.
 */
package storereview

import androidx.recyclerview.widget.RecyclerView
import app.address3.ReviewItem
import app.common.onDebouncedClick
import app.databinding.ItemReviewHistoryEmptyBinding

class StoreHomeViewHolder(
    private val binding: ItemReviewHistoryEmptyBinding,
    private val clickListener: (ReviewListAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is attached once, when the holder is created, so recycling the holder and
     * binding it again does not add more listeners.
     */
    init {
        //region 클릭리스너 설정

        // 스토어 홈 이동 버튼 클릭
        binding.btnMoveToStoreHome.onDebouncedClick {
            // The action is a single object with no data, so no current item is needed here.
            clickListener(ReviewListAction.MoveToStoreHomeClick)
        }

        //endregion
    }

    /**
     * 화면 내부의 데이터를 설정
     */
    fun bind(item: ReviewItem.EmptyReview) {
        // The title is the only part that changes from one item to the next.
        binding.tvTitle.text = item.title
    }
}
