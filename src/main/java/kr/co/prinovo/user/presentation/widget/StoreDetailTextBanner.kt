/*
 * Shows a banner with an icon loaded from a URL and a line of text. The binding is inflated
 * lazily, so the layout is attached only when setIcon or setBannerText is first called.
 */
package kr.co.prinovo.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jn.StoreDetailTextBannerBinding
import app.util.loadImage

class StoreDetailTextBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val lazyBinding = lazy {
        StoreDetailTextBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: StoreDetailTextBannerBinding
        get() = lazyBinding.value

    /**
     * Passes the URL to the app's loadImage extension on the banner's image view.
     */
    fun setIcon(url: String) {
        binding.ivTextBanner.loadImage(url)
    }

    fun setBannerText(bannerText: String) {
        binding.tvTextBanner.text = bannerText
    }
}
