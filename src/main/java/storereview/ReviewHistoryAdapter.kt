/*
 * Shows the review history list by mapping each ReviewItem subtype to a layout id that serves as
 * its view type. onCreateViewHolder turns that id back into the matching view holder, and
 * onBindViewHolder binds an item only when its subtype fits that holder. The adapter's click
 * listener goes to every holder except the banner, so all row actions reach one callback. The
 * DiffUtil callback matches rows by review id or key, and compares their contents by equality.
 */
package storereview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.address3.ReviewItem
import app.databinding.CompletedReviewItemBinding
import app.databinding.ItemNotCompletedReviewBinding
import app.databinding.ItemReviewHistoryEmptyBinding
import app.databinding.ReviewHistoryBannerBinding
import app.res2.LayoutIds

class ReviewHistoryAdapter(
    private val clickListener: (ReviewListAction) -> Unit
) : ListAdapter<ReviewItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * This when has no else branch, so it compiles only while these four cases cover every
     * ReviewItem; a new subtype needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ReviewItem.NoticeBanner -> LayoutIds.item_review_history_banner
        is ReviewItem.NotCompletedReview2 -> LayoutIds.item_not_completed_review
        is ReviewItem.CompletedReview2 -> LayoutIds.item_completed_review
        is ReviewItem.EmptyReview -> LayoutIds.item_review_history_empty
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Each type check guards against a holder and item that don't match; on a mismatch the
        // holder is not rebound and keeps its previous content.
        when (holder) {
            is ReviewItemViewHolder -> {
                if (item is ReviewItem.CompletedReview2) {
                    holder.bind(item)
                }
            }
            is NotCompletedReviewViewHolder -> {
                if (item is ReviewItem.NotCompletedReview2) {
                    holder.bind(item)
                }
            }
            is BannerViewHolder -> {
                if (item is ReviewItem.NoticeBanner) {
                    holder.bind(item)
                }
            }
            is StoreHomeViewHolder -> {
                if (item is ReviewItem.EmptyReview) {
                    holder.bind(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type not matched below falls to StoreHomeViewHolder, which is how the empty
        // layout id is handled.
        return when (viewType) {
            LayoutIds.item_review_history_banner -> BannerViewHolder(
                ReviewHistoryBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            LayoutIds.item_not_completed_review -> NotCompletedReviewViewHolder(
                ItemNotCompletedReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
            LayoutIds.item_completed_review -> ReviewItemViewHolder(
                CompletedReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
            else -> StoreHomeViewHolder(
                ItemReviewHistoryEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
        }
    }

    companion object {
        private val diffCallback = object:DiffUtil.ItemCallback<ReviewItem>(){
            override fun areItemsTheSame(oldItem: ReviewItem, newItem: ReviewItem): Boolean {
                // A not-yet-written review is matched by reviewId when it has one, and otherwise
                // by key. If newItem is another subtype, the safe cast yields null and the result
                // is false.
                if(oldItem is ReviewItem.NotCompletedReview2){
                    return if(oldItem.reviewId != null){
                        // Example: old reviewId 5 and new reviewId 5 count as the same row, so
                        // areContentsTheSame then decides whether it is rebound.
                        oldItem.reviewId == (newItem as? ReviewItem.NotCompletedReview2)?.reviewId
                    }else{
                        oldItem.key == (newItem as? ReviewItem.NotCompletedReview2)?.key
                    }
                }

                // Written reviews match only another written review with the same reviewId.
                if(oldItem is ReviewItem.CompletedReview2 && newItem is ReviewItem.CompletedReview2){
                    return oldItem.reviewId == newItem.reviewId
                }

                // Banners and empty entries never count as the same item, so each new list
                // replaces them as a removal plus an insertion.
                return false
            }

            override fun areContentsTheSame(oldItem: ReviewItem, newItem: ReviewItem): Boolean {
                // Relies on the items' equals, so any field that takes part in equality triggers a
                // rebind when it changes.
                return oldItem == newItem
            }
        }
    }
}
