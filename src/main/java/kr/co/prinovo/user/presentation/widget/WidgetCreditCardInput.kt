package kr.co.prinovo.user.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.CreditCardInputBinding

/**
 * One block of the card form: a title over either the four number sections or a single full field.
 */
class WidgetCreditCardInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val viewDataBinding: CreditCardInputBinding =
        CreditCardInputBinding.inflate(LayoutInflater.from(context), this, true)

    /** What the single full field holds (expiry, birth date or business number, password digits). */
    val inputFullText: CharSequence
        get() = viewDataBinding.inputFull.text ?: ""

    /** What each of the four card-number sections holds. */
    val input1Text: String get() = viewDataBinding.firstInputSection.text?.toString().orEmpty()
    val input2Text: String get() = viewDataBinding.secondInputSection.text?.toString().orEmpty()
    val input3Text: String get() = viewDataBinding.thirdInputSection.text?.toString().orEmpty()
    val input4Text: String get() = viewDataBinding.fourInputSection.text?.toString().orEmpty()
}
