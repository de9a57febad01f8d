/*
 * Inflates its layout into itself and hands out the inner views, so callers wire listeners and
 * styling on them directly; only the hint text goes through a method.
 */
package kr.co.prinovo.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import app.databinding.BottomLineInputFieldBinding

/**
 * A text field drawn over a bottom line, with a hint above it and a delete icon.
 */
class BottomLineInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding attaches to this frame at construction, so the child views exist before any
     * getter runs.
     */
    private val binding = BottomLineInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    val editText: EditText
        get() = binding.etField

    val iconDelete: ImageView
        get() = binding.imgDelete

    val bottomLine: View
        get() = binding.bottomLine

    fun setHint(hint: String) {
        binding.customHint.text = hint
    }
}
