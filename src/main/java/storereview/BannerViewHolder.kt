package storereview

import androidx.recyclerview.widget.RecyclerView
import app.address3.ReviewItem
import app.databinding.ReviewHistoryBannerBinding

/**
 * 공지를 위한 [RecyclerView.ViewHolder]
 */
class BannerViewHolder(
    private val binding: ReviewHistoryBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * [item] 의 정보를 토대로 항목을 구성한다.
     */
    fun bind(item: ReviewItem.NoticeBanner) {
        // Only the notice text is bound. This holder has no click handling.
        binding.tvNotice.text = item.text
    }
}
