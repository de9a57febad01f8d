/*
 * A RelativeLayout that inflates a checkbox row (check1, txtDesc, divider) into itself and exposes
 * the checked state and the description text. The constructors that take an AttributeSet read the
 * description, divider, checked and font values from the CheckTypeA styleable, while the code-only
 * constructor just inflates the row. Every constructor sets binding, so the accessors can be used
 * as soon as the view exists.
 */
package kr.co.prinovo.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.databinding.CheckTypeABinding
import app.res2.R
import app.res2.FontResourceIds

class CheckTypeA : RelativeLayout {
    private lateinit var binding: CheckTypeABinding
    private var checkDesc: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init() {
        binding = CheckTypeABinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun init(attrs: AttributeSet?) {
        binding = CheckTypeABinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CheckTypeA)

            // A missing attribute gives null, which leaves the description blank.
            checkDesc = typedArray.getString(R.styleable.CheckTypeA_checkDesc)
            binding.txtDesc.text = checkDesc

            // The default is true. False makes the divider INVISIBLE rather than GONE, so the row
            // keeps its height.
            setHasDivider(typedArray.getBoolean(R.styleable.CheckTypeA_hasDivider, true))

            binding.check1.isChecked = typedArray.getBoolean(R.styleable.CheckTypeA_checked, false)

            val customFont = typedArray.getString(R.styleable.CheckTypeA_customFont)
            customFont?.let {
                // Only the exact value "medium" switches to the semibold face. Any other value, or
                // none, keeps the font set in the layout.
                if (customFont == "medium") {
                    binding.txtDesc.typeface = ResourcesCompat.getFont(context, FontResourceIds.pretendard_semibold)
                }
            }
            // Recycled only after the last read, because a recycled TypedArray must not be read
            // again.
            typedArray.recycle()
        }
    }

    private fun setHasDivider(hasDivider: Boolean) {
        binding.divider.visibility = if (hasDivider) View.VISIBLE else View.INVISIBLE
    }

    fun getChecked(): Boolean = binding.check1.isChecked

    fun setChecked(checked: Boolean) {
        binding.check1.isChecked = checked
    }

    fun getDescription(): String {
        return binding.txtDesc.text.toString()
    }

    fun setDescription(text: String) {
        binding.txtDesc.text = text
    }
}
