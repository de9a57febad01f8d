/*
 * Binds one store review row in a RecyclerView and turns its taps and like animation into events
 * for the owner. bind stores the item in currentReview and then fills the views. The like,
 * report-link and read-more handlers and the like-animation listener read currentReview when they
 * fire, so before the first bind they do nothing. User actions are not applied to the views here;
 * they go out as ReviewListEvent values through clickListener. The like Lottie animation follows
 * the item's playLikeLottieAnimation flag, and its end or a detach is reported through
 * animationListener. Listeners and the image list are set up once in init.
 */
package app.ui.summary

import app.common.getStringWithDots
import app.common.setClickableSpannableStringBuilder
import android.animation.Animator
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address3.StoreReviewItem.StoreReviewItemUi
import app.databinding.ItemStoreReviewBinding
import presentation.RightSpaceDecoration
import app.resources.ColorResources
import app.res2.StringResources
import app.review.getReviewBadgeString
import app.util.getLifecycle
import app.util.gone
import app.util.setSimpleTextColor
import app.util.setSimpleTintColor
import app.util.toPx
import app.util.vibrate
import app.util.visible
import kotlinx.coroutines.launch
import kr.co.prinovo.user.network.model.store.review.StoreReviewSatisfaction

class ReviewItemViewHolder(
    private val binding: ItemStoreReviewBinding,
    private val clickListener: (ReviewListEvent) -> Unit,
    private val animationListener: (ReviewAnimationEvent) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last item passed to bind; null until then, which makes every handler that reads it return
     * without sending an event.
     */
    private var currentReview: StoreReviewItemUi? = null

    /**
     * Lazy, so setupImageList creates it during init; image taps go to clickListener directly,
     * without consulting currentReview.
     */
    private val imageAdapter by lazy { createImageAdapter() }

    /**
     * A single span is reused across binds; it looks up currentReview at click time, so a recycled
     * holder reports the id of the review bound now.
     */
    private val declarationSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            currentReview?.let { safeReview ->
                clickListener(
                    ReviewListEvent.OnClickReviewDeclaration(
                        reviewId = safeReview.id
                    )
                )
            }
        }

        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            // Draws the clickable report word in b_0_40 with no underline instead of the default
            // link style.
            drawState.color = ContextCompat.getColor(itemView.context, ColorResources.b_0_40)
            drawState.isUnderlineText = false
        }
    }

    init {
        binding.layoutReviewLikeCount.root.setOnClickListener { safeOnLikeClicked(it) }
        binding.layoutReviewLikeCount.lottieReviewLike.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            // Reports the currently bound item, not the item that was bound when the animation
            // started.
            override fun onAnimationEnd(animation: Animator) {
                currentReview?.let { safeReview ->
                    animationListener(
                        ReviewAnimationEvent.OnEndReviewLikeAnimation(
                            item = safeReview
                        )
                    )
                }
            }
        })
        // setupImageList must run here because it is what first touches the lazy adapter and
        // attaches it to the list.
        setupImageList()
        setupInformation()
        setupContent()
    }

    /**
     * currentReview is set before any view work so handlers fired during binding see the new item.
     * bindVisibility runs after bindContent and bindImages because it overrides their visibility
     * for reviews reported by me.
     */
    fun bind(item: StoreReviewItemUi) {
        currentReview = item
        bindSatisfaction(satisfaction = item.satisfaction)
        bindBadgeAndDescription(item)
        bindContent(review = item)
        bindImages(images = item.imgUrlList)
        bindLikeCount(review = item)
        bindVisibility(item)
        bindInformation(item)
        bindLikeAnimation(item.playLikeLottieAnimation)
    }

    /**
     * A detach while the item still has playLikeLottieAnimation set sends the same
     * OnEndReviewLikeAnimation event as a finished animation; otherwise nothing is sent.
     */
    fun onViewDetached() {
        val safeReview = currentReview ?: return

        if (!safeReview.playLikeLottieAnimation) {
            return
        }

        animationListener(ReviewAnimationEvent.OnEndReviewLikeAnimation(item = safeReview))
    }

    /**
     * The root parameter is not used; only the bound item goes into the event.
     */
    private fun safeOnLikeClicked(root: View) {
        val safeReview = currentReview ?: return
        clickListener(ReviewListEvent.OnClickReviewLike(item = safeReview))
    }

    private fun bindSatisfaction(satisfaction: StoreReviewSatisfaction) {
        binding.ivSatisfaction.setImageResource(satisfaction.satisfactionS24DrawableRes)
        binding.tvSatisfaction.text = itemView.context.getString(satisfaction.displayTextRes)
    }

    private fun bindBadgeAndDescription(review: StoreReviewItemUi) {
        // The badge text is built in a coroutine on the view's lifecycle scope, so tvOptions may
        // be set after bind returns; launches from earlier binds are not cancelled here.
        itemView.getLifecycle().lifecycleScope.launch {
            val badges = review.badges
            val context = binding.tvOptions.context
            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append(getReviewBadgeString(context, badges))
            // The description follows the badge string with no separator added by this code.
            stringBuilder.append(review.description)
            binding.tvOptions.text = SpannedString(stringBuilder)
        }
    }

    private fun bindContent(review: StoreReviewItemUi) {
        val contentTextView = binding.tvContent
        // Null, empty and whitespace-only content all hide the text view.
        if (review.content.isNullOrBlank()) {
            contentTextView.gone()
        } else {
            contentTextView.visible()
            contentTextView.updateText(review.content)
            // The expanded state comes from the item, not the view, so a recycled view shows each
            // review's own state.
            if (review.isContentExpand) {
                contentTextView.expand()
            } else {
                contentTextView.collapse()
            }
        }
    }

    private fun bindImages(images: List<String>) {
        val imageList = binding.rvReviewImage
        if (images.isEmpty()) {
            imageList.gone()
        } else {
            imageList.visible()
            imageAdapter.submitList(images)
        }
    }

    private fun bindLikeCount(review: StoreReviewItemUi) {
        // Yields a pair of color resource ids: liked uses bl_main for both stroke and tint, not
        // liked uses b_0_10 for the stroke and b_0_85 for the tint.
        val (likeBackground, likeColor) = if (review.likeYn) {
            LIKE_BACKGROUND_COLOR to LIKE_COLOR
        } else {
            LIKE_DISABLED_BACKGROUND_COLOR to LIKE_DISABLED_COLOR
        }

        // For example, 1000 shows the txt_max_store_review_like_count string, 999 shows "999", and
        // 0 or a negative count shows empty text.
        val formattedLikeCount = when {
            review.likeCount > 999 -> itemView.context.getString(StringResources.txt_max_store_review_like_count)
            review.likeCount > 0 -> review.likeCount.toString()
            else -> ""
        }

        with(binding.layoutReviewLikeCount) {
            // The stroke needs a resolved color int, so the id is passed through getColor; the
            // tint and text helpers take the id.
            rootCardView.strokeColor = ContextCompat.getColor(itemView.context, likeBackground)
            ivReviewLike.setSimpleTintColor(likeColor)
            tvLikeCount.setSimpleTextColor(likeColor)
            tvLikeCount.text = formattedLikeCount
        }
    }

    /**
     * For a review reported by me, tvReportByMe is shown and the options, images, content, helpful
     * prompt and like button are hidden. Images and content are only touched when they have data,
     * so an empty list or blank content stays hidden as bindImages and bindContent left it.
     */
    private fun bindVisibility(review: StoreReviewItemUi) {
        binding.tvReportByMe.isVisible = review.reportReviewByMe
        binding.tvOptions.isVisible = !review.reportReviewByMe
        if (review.imgUrlList.isNotEmpty()) {
            binding.rvReviewImage.isVisible = !review.reportReviewByMe
        }
        review.content?.let { content ->
            if (content.isNotBlank()) binding.tvContent.isVisible = !review.reportReviewByMe
        }
        binding.tvIsReviewGoodForYou.isVisible = !review.reportReviewByMe
        binding.layoutReviewLikeCount.root.isVisible = !review.reportReviewByMe
    }

    private fun bindInformation(review: StoreReviewItemUi) {
        // My own and already reported reviews show only nickname and date; others get a report
        // word appended, made clickable through declarationSpan. The span receives taps only
        // because setupInformation set LinkMovementMethod.
        binding.tvInformation.text = if (review.reportReviewByMe || review.myReviewYn) {
            getStringWithDots(context = itemView.context, texts = listOf(review.nickName, review.statusChangedAt))
        } else {
            val declarationText = itemView.context.getString(StringResources.common_declaration)
            getStringWithDots(context = itemView.context, texts = listOf(review.nickName, review.statusChangedAt, declarationText))
                .let { period ->
                    setClickableSpannableStringBuilder(
                        stringBuilder = SpannableStringBuilder(period),
                        text = period.toString(),
                        clickableTexts = declarationText,
                        clickableSpan = declarationSpan,
                    )
                }
        }
    }

    /**
     * The flag swaps the Lottie view in for the icon; isInvisible keeps the icon's space so the
     * row does not shift. The animation is started from progress 0 only when not already running,
     * so a rebind during playback does not restart it or vibrate again. When the flag is false, a
     * running animation is cancelled.
     */
    private fun bindLikeAnimation(hasPlayed : Boolean) {
        binding.layoutReviewLikeCount.lottieReviewLike.isVisible = hasPlayed
        binding.layoutReviewLikeCount.ivReviewLike.isInvisible = hasPlayed
        if (hasPlayed) {
            if (!binding.layoutReviewLikeCount.lottieReviewLike.isAnimating) {
                binding.layoutReviewLikeCount.lottieReviewLike.progress = 0f
                binding.layoutReviewLikeCount.lottieReviewLike.playAnimation()
                itemView.context.vibrate(100L)
            }
        } else {
            if (binding.layoutReviewLikeCount.lottieReviewLike.isAnimating) {
                binding.layoutReviewLikeCount.lottieReviewLike.cancelAnimation()
            }
        }
    }

    private fun createImageAdapter(): ReviewImageAdapter {
        return ReviewImageAdapter(clickListener = clickListener)
    }

    private fun setupContent() {
        val contentTextView = binding.tvContent
        contentTextView.setEnableToggle(false)
        // The read-more tap is forwarded only while the item is collapsed; this method leaves the
        // view as it is.
        contentTextView.setReadMoreClickListener(readMoreClickListener@{
            val safeReview = currentReview ?: return@readMoreClickListener

            if (!safeReview.isContentExpand) {
                clickListener(ReviewListEvent.OnExpandContentReadMoreState(item = safeReview))
            }
        })
    }

    private fun setupImageList() {
        val imageList = binding.rvReviewImage
        imageList.adapter = imageAdapter
        imageList.layoutManager = LinearLayoutManager(
            imageList.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Adds right spacing after each image in the horizontal strip.
        val decoration = RightSpaceDecoration(rightSpacing = 4.toPx(imageList.context))
        imageList.addItemDecoration(decoration)
    }

    private fun setupInformation() {
        binding.tvInformation.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        // Stroke and tint colors of the like button, liked and not liked
        private val LIKE_BACKGROUND_COLOR = ColorResources.bl_main
        /**
         * The liked tint reuses the liked stroke color.
         */
        private val LIKE_COLOR = LIKE_BACKGROUND_COLOR
        private val LIKE_DISABLED_BACKGROUND_COLOR = ColorResources.b_0_10
        private val LIKE_DISABLED_COLOR = ColorResources.b_0_85
    }
}
