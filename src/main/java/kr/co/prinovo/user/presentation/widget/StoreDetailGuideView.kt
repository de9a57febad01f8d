/*
 * Shows a store-detail guide row with an icon, a title, a description and a divider. The binding
 * is created lazily, so the layout is inflated and attached the first time a setter or binding
 * adapter touches it. Companion binding adapters let data-binding layouts set the icon and title
 * through the same instance methods.
 */
package kr.co.prinovo.user.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import jn.StoreDetailGuideViewBinding
import app.util.gone
import app.util.visible

class StoreDetailGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Uses lazy so that inflation, with attachment to this view, happens on first access rather
     * than during construction.
     */
    private val lazyBinding = lazy {
        StoreDetailGuideViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val viewDataBinding: StoreDetailGuideViewBinding
        get() = lazyBinding.value

    fun hideDivider() {
        viewDataBinding.divider.gone()
    }

    fun setDrawable(icon: Drawable) {
        viewDataBinding.ivGuideIcon.setImageDrawable(icon)
    }

    fun setTitle(text: String) {
        viewDataBinding.tvGuideTitle.text = text
    }

    fun setDescription(text: String) {
        // Each call also makes the description view visible.
        viewDataBinding.tvGuideDescription.visible()
        viewDataBinding.tvGuideDescription.text = text
    }

    companion object {
        @BindingAdapter("storeDetailGuideViewIcon")
        @JvmStatic
        fun setDrawable(
            view: StoreDetailGuideView,
            drawable: Drawable,
        ) {
            view.setDrawable(drawable)
        }

        @BindingAdapter("storeDetailGuideViewTitle")
        @JvmStatic
        fun setTitle(
            view: StoreDetailGuideView,
            title: String?,
        ) {
            // A null title is ignored, so any title already shown stays.
            title?.let { view.setTitle(text = it) }
        }
    }
}
