/*
 * Shows a banner's position as a "current of total" label in a flat, borderless card and passes
 * taps to a callback. Construction styles the card and registers the click listener.
 * initHomeBannerIndicator stores the page count and callback and draws the label, and
 * setIndicatorIndex moves the position after that. Both redraw through updateIndexText from the
 * shared pageCount and currentIndex fields.
 */
package kr.co.prinovo.common.widget.indicator

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color.TRANSPARENT
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import android.graphics.Color

import kr.co.prinovo.common.R

import com.google.android.material.card.MaterialCardView

import app.binding.HomeBannerIndicatorBinding

import app.util.toPx

import app.common.onDebouncedClick

import com.google.android.material.R as MaterialR

class HomeBannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = HomeBannerIndicatorBinding.inflate(LayoutInflater.from(context), this)
    private var pageCount = 0
    private var currentIndex = 0
    private var onBannerClick: (() -> Unit)? = null

    init {
        applyCardStyle()
    }

    /**
     * 배너 Indicator CardView style 업데이트
     */
    private fun applyCardStyle() {
        // The colour's own alpha is scaled by 0.9, so an opaque colour goes from alpha 255 to 229
        // (229.5 truncated).
        setCardBackgroundColor(
            ContextCompat.getColor(context, R.color.Indicator_ActiveOnTint).alpha(
                .9f
            )
        )
        cardElevation = 0F
        radius = 10f.toPx(context)
        rippleColor = ColorStateList.valueOf(TRANSPARENT)
        strokeWidth = 0
        useCompatPadding = false

        // The callback is read when the click happens, so one set later by initHomeBannerIndicator
        // still applies; until then, clicks do nothing.
        onDebouncedClick {
            this.onBannerClick?.invoke()
        }
    }

    private fun updateIndexText() {
        // The stored index is zero-based and shown one-based: index 0 with 5 pages passes 1 and 5
        // to the format string.
        binding.tvIndicatorIndex.text = context.getString(R.string.txt_count_index, currentIndex.plus(1), pageCount)
    }

    /**
     * Indicator 초기화
     * @param pageCount 페이지 개수
     */
    fun initHomeBannerIndicator(pageCount: Int, onBannerClick: (() -> Unit)? = null) {
        this.pageCount = pageCount
        this.onBannerClick = onBannerClick
        updateIndexText()
    }

    fun setIndicatorIndex(index: Int) {
        // Only values above pageCount throw: with 5 pages, index 6 throws.
        if (index > this.pageCount) {
            throw IndexOutOfBoundsException("index는 Max Index보다 작은 값이 와야합니다")
        }

        this.currentIndex = index
        updateIndexText()
    }
}

/**
 * This colour with its alpha channel scaled by [factor] (0 to 1).
 */
private fun Int.alpha(factor: Float): Int =
    ColorUtils.setAlphaComponent(this, (Color.alpha(this) * factor).toInt())
