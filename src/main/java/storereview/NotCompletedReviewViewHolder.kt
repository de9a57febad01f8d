package storereview

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address3.ReviewItem
import app.common.onDebouncedClick
import app.databinding.ItemNotCompletedReviewBinding
import app.res2.StringResources
import app.util.loadImage
import app.util.maybeSetTextColor
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction
import kr.co.prinovo.user.network.model.store.review.StoreReviewStatus

/**
 * 아직 리뷰를 작성하지 않은 항목을 위한 [RecyclerView.ViewHolder].
 */
class NotCompletedReviewViewHolder(
    private val binding: ItemNotCompletedReviewBinding,
    private val clickListener: (ReviewListAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on first read, which happens in init via setupSatisfactionList. The callback reads
     * currentItem when tapped, so it reports the item bound last and does nothing before the first
     * bind.
     */
    private val satisfactionAdapter: StoreReviewSatisfactionAdapter by lazy {
        StoreReviewSatisfactionAdapter { selectedSatisfaction ->
            val item = currentItem ?: return@StoreReviewSatisfactionAdapter
            clickListener(
                ReviewListAction.SatisfactionClick(
                    item = item,
                    storeReviewSatisfaction = selectedSatisfaction
                )
            )
        }
    }

    /**
     * Null until the first bind. It is replaced on every bind, so a recycled holder's click
     * handlers always report the item now shown.
     */
    private var currentItem: ReviewItem.NotCompletedReview2? = null

    init {
        setupSatisfactionList()

        //region 클릭이벤트 설정

        // 아이템 클릭
        binding.layoutDisplay.onDebouncedClick {
            val item = currentItem ?: return@onDebouncedClick
            clickListener(ReviewListAction.DisplayClick(item.key.displayId))
        }

        // "리뷰 작성하기" 버튼 클릭
        binding.layoutAddReview.btnAddReview.onDebouncedClick {
            val item = currentItem ?: return@onDebouncedClick
            // An item without a reviewId cannot open the review editor, so the tap is dropped.
            val reviewId = item.reviewId ?: return@onDebouncedClick
            clickListener(ReviewListAction.AddReviewClick(reviewId))
        }

        //endregion
    }

    /**
     * 전체적인 레이아웃과 기타 정보를 바인딩 한다.
     */
    fun bind(item: ReviewItem.NotCompletedReview2) {

        // Set before the views are filled so that handlers firing afterwards see this item.
        currentItem = item

        // 썸네일, 이름, 옵션
        bindHeader(item)

        // 상태에 따라 "리뷰 작성하기" 버튼과 만족도 목록 전환
        updateVisibility(item.status)

        // 선택된 만족도 반영
        selectSatisfaction(item.selectedStoreReviewSatisfaction)

        // 리뷰 작성 마감일 값
        bindDeadline(item)

        // "배송 상태" 라벨 옆 값/색상
        bindDeliveryStatus(item)
    }

    /**
     * 썸네일, 이름, 옵션
     */
    private fun bindHeader(item: ReviewItem.NotCompletedReview2) {
        binding.ivThumbnail.loadImage(item.thumbnailUrl)
        binding.tvName.text = item.displayName
        binding.tvOptions.text = item.description
    }

    /**
     * 리뷰 작성 마감일 값을 반영한다.
     */
    private fun bindDeadline(item: ReviewItem.NotCompletedReview2) {
        binding.tvDeadLineAtValue.text =
            itemView.context.getString(
                StringResources.txt_store_review_dead_line,
                item.deadLineDDay,
                item.deadLineDateText
            )
    }

    /**
     * "배송 상태" 라벨 옆 값/색상
     */
    private fun bindDeliveryStatus(item: ReviewItem.NotCompletedReview2) {
        binding.tvDeliveryStatusValue.text = item.orderIcStatusText
        binding.tvDeliveryStatusValue.maybeSetTextColor(item.orderIcStatusColor)
    }

    /**
     * 선택된 만족도를 어댑터에 반영
     */
    private fun selectSatisfaction(satisfaction: StoreReviewSatisfaction?) {
        // Assigned on every bind, including null, so the value never stays from a previously bound
        // item.
        satisfactionAdapter.setSelectedSatisfaction(satisfaction ?: StoreReviewSatisfaction.NONE)
    }

    /**
     * 만족도 목록과 "리뷰 작성하기" 버튼 중에 하나를
     * 보여지게 처리
     */
    private fun updateVisibility(status: StoreReviewStatus?) {
        // 상태가 있으면 "리뷰 작성하기" 버튼을 보여준다.
        binding.layoutAddReview.root.visibility =
            status?.let { View.VISIBLE } ?: View.GONE
        // 상태가 없을 때만 만족도 목록을 보여준다.
        binding.rvSatisfaction.visibility = status?.let { View.GONE } ?: View.VISIBLE
    }

    /**
     * [StoreReviewSatisfaction] 을 표시하기 위한 리스트 설정
     */
    private fun setupSatisfactionList() {
        binding.rvSatisfaction.apply {
            // Four satisfaction options per row.
            layoutManager = GridLayoutManager(itemView.context, 4)
            // No animations run when a selection change redraws the grid.
            itemAnimator = null
            adapter = satisfactionAdapter
        }
    }

    companion object
}
