/*
 * A ConstraintLayout card that inflates LeftIconBoxSingleBinding into itself and lets focus go to
 * its children first. In init it replaces only the bottom padding, with 14 converted through toPx,
 * and sets the rounded stroke background. Setters load an image URL into imgLeft, set the title
 * text, and make tvRight visible before filling it.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import kr.co.prinovo.common.R

import app.binding.LeftIconBoxSingleBinding

import app.util.loadImage
import app.util.toPx
import app.util.visible

class LeftIconBoxSingleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attributeSet, defStyle) {

    private val binding: LeftIconBoxSingleBinding = LeftIconBoxSingleBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
        setPadding(paddingLeft, paddingTop, paddingRight, 14.toPx(context))

        this.setBackgroundResource(R.drawable.bg_rounded_stroke_b10_10)
    }

    fun setLeftImage(imageUrl: String) {
        binding.imgLeft.loadImage(imageUrl)
    }

    fun setRightText(label: String) {
        binding.tvRight.visible()
        binding.tvRight.text = label
    }

    fun setTitle(label: String) {
        binding.name.text = label
    }
}
