/*
 * Binds the review summary header: a title with a highlighted part, a subtitle that may carry a
 * question-mark icon, and a progress bar with a percent label. currentSummary keeps the last item
 * for the subtitle tap and for detach handling. progressAnimator survives rebinds, so the bar
 * animates at most once until onViewDetached clears it. Both the end of that animation and a
 * detach send OnReviewAnimationDefault.
 */
package app.ui.summary

import app.common.setMaskingBuilder
import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.address3.StoreReviewItem.StoreReviewSummaryUi
import app.common.onDebouncedClick
import app.databinding.ItemStoreReviewSummaryBinding
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.StringResources
import app.ui.Interpolators
import app.util.gone
import app.util.progressAnimation
import app.util.setRightDrawable
import app.util.setTitle
import app.util.visible
import kr.co.prinovo.user.network.model.store.review.StoreReviewSummaryDescription

class ReviewSummaryViewHolder(
    private val binding: ItemStoreReviewSummaryBinding,
    private val clickListener: (ReviewListEvent) -> Unit,
    private val animationListener: (ReviewAnimationEvent) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private var currentSummary: StoreReviewSummaryUi? = null
    /**
     * Set when an animation starts and cleared only in onViewDetached; while set, bindProgress
     * never starts another one.
     */
    private var progressAnimator: ValueAnimator? = null

    init {
        binding.tvSubTitle.onDebouncedClick { onSummaryClicked(it) }
    }

    fun bind(item: StoreReviewSummaryUi) {
        currentSummary = item
        bindTitle(title = item.title, titleHighlight = item.titleHighlight)
        bindSubtitle(subtitle = item.subtitle, description = item.storeReviewSummaryDescription)
        bindProgress(percent = item.percent, animate = item.isProgressAnimation)
    }

    fun onViewDetached() {
        val safeSummary = currentSummary ?: return

        // Items that did not request animation keep their animator and bar progress across a
        // detach.
        if (!safeSummary.isProgressAnimation) {
            return
        }

        animationListener(ReviewAnimationEvent.OnReviewAnimationDefault)
        progressAnimator?.cancel()
        // The bar goes back to 0 so the next animated bind starts from empty.
        binding.progressBar.progress = 0
        progressAnimator = null
    }

    private fun onSummaryClicked(root: TextView) {
        val safeSummary = currentSummary ?: return
        // A tap does nothing without a description, the same case in which bindSubtitle shows no
        // question-mark icon.
        val description = safeSummary.storeReviewSummaryDescription ?: return
        clickListener(ReviewListEvent.OnClickSummarySubTitle(storeReviewSummaryDescription = description))
    }

    private fun bindProgress(percent: Int?, animate: Boolean) {
        if (percent == null) {
            binding.progressBar.gone()
            return
        }

        binding.progressBar.visible()

        // Animate with no animator: animate to percent/100 over 1000, e.g. 75 becomes 0.75. A
        // finished animator: set the value directly. Animate false with no animator, or a running
        // animator: progress is left as it is.
        if (animate && progressAnimator == null) {
            progressAnimator = binding.progressBar.progressAnimation(
                duration = 1000L,
                fraction = percent / 100f,
                interpolator = Interpolators.fastOutExtraSlowIn(),
                hideWhenDone = false,
                onEnd = ::onProgressAnimationEnd
            )
        } else if (progressAnimator != null && progressAnimator?.isRunning != true) {
            // Multiplying before dividing keeps integer math exact enough, e.g. max 1000 and 75
            // give 750, where dividing first would give 0.
            binding.progressBar.progress = binding.progressBar.max * percent / 100
        }

        binding.tvProgress.text = itemView.context.getString(StringResources.masking_store_display_review, percent)
    }

    private fun onProgressAnimationEnd() {
        animationListener(ReviewAnimationEvent.OnReviewAnimationDefault)
    }

    private fun bindSubtitle(subtitle: String?, description: StoreReviewSummaryDescription?) {
        // 0 is passed when there is no description.
        binding.tvSubTitle.setRightDrawable(if (description != null) DrawableRes.ic_qmark_s16 else 0)
        binding.tvSubTitle.text = subtitle
    }

    private fun bindTitle(title: String, titleHighlight: String?) {
        // The highlight text goes to setMaskingBuilder with bl_main; a null highlight becomes an
        // empty string.
        binding.tvTitle.setTitle(
            setMaskingBuilder(
                stringBuilder = SpannableStringBuilder(title),
                text = title,
                color = ContextCompat.getColor(itemView.context, ColorResources.bl_main),
                replaceText = titleHighlight.orEmpty(),
            )
        )
    }
}
