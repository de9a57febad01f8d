/*
 * Shows a single block of text that can be set only through the storeDetailWebViewText binding
 * adapter, which forwards to a private setter. The binding inflates lazily, so the layout is
 * attached on the first such call.
 */
package kr.co.prinovo.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.databinding.StoreDetailWebViewBinding

class StoreDetailWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val lazyBinding = lazy {
        StoreDetailWebViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: StoreDetailWebViewBinding
        get() = lazyBinding.value

    /**
     * Private, so the companion adapter below is the only way to set the text.
     */
    private fun setText(text: String) {
        binding.tvWebView.text = text
    }

    companion object {
        @BindingAdapter("storeDetailWebViewText")
        @JvmStatic
        fun setText(view: StoreDetailWebView, text: String) {
            view.setText(text)
        }
    }
}
