/*
 * Builds display strings for reviews. Badge images are loaded with Glide and each one is placed as
 * an image span in a spanned string. Review counts are turned into comma-formatted text with an
 * upper cap.
 */
package app.review

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.util.safeResume
import app.util.toCommaString
import app.util.toPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.prinovo.user.network.model.store.review.StoreReviewBadge
import span.DrawableImageSpan

suspend fun getReviewBadgeString(
    context: Context,
    list: List<StoreReviewBadge>
): SpannedString {
    val builder = SpannableStringBuilder()

    // Each badge suspends until its bitmap is ready or fails, so spans are added one at a time in
    // list order.
    list.forEach {
        suspendCancellableCoroutine { continuation ->
            Glide.with(context)
                .asBitmap()
                .load(it.url)
                .override(it.width.toPx(context), it.height.toPx(context))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val span = DrawableImageSpan(context, resource)

                        // Each bitmap takes exactly one space character; the span covers that
                        // single position from start to the new length.
                        val start = builder.length
                        builder.append(" ")
                        builder.setSpan(
                            span,
                            start,
                            builder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        // Resuming here lets the loop go on to the next badge.
                        continuation.safeResume(Unit)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // A failed load still resumes, so that badge is left out and no space is added
                    // for it.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        continuation.safeResume(Unit)
                    }
                })
        }
    }

    // Copies the builder into an immutable spanned string.
    return SpannedString(builder)
}

/**
 * Counts above 9999 show 9999 in comma form followed by "+". For example, 12000 gives the
 * formatted 9999 plus "+", while 9999 itself is formatted as is.
 */
fun getReviewCountString(count: Int) =
    if (count > 9999)
        "${9999.toCommaString()}+"
    else
        count.toCommaString()

/**
 * The extension and the top-level function would both compile to getReviewCountString(int), so
 * this one gets a different JVM name.
 */
@JvmName("getReviewCountStringOf")
fun Int.getReviewCountString() = getReviewCountString(this)
