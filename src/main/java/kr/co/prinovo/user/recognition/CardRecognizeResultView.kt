/*
 * Shows a recognized card as four groups of the card number plus an expiry date. The layout is
 * inflated into this view lazily through data binding. The "cardInfo" binding adapter forwards to
 * setCardNumAndDate, which splits the number into the four fields.
 */
package kr.co.prinovo.user.recognition

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import app.databinding.CardRecognizeResultBinding
import kr.co.prinovo.user.model.CardInfo
import resource.R

class CardRecognizeResultView : ConstraintLayout {
    companion object {
        @JvmStatic
        @BindingAdapter("cardInfo")
        fun setCardInfo(view: CardRecognizeResultView, info: CardInfo?) {
            view.setCardNumAndDate(info)
        }
    }

    /**
     * Inflation happens on first access and attaches the layout to this view as its child.
     */
    private val viewBindingLazy = lazy {
        CardRecognizeResultBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val viewDataBinding by viewBindingLazy


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundResource(R.drawable.bg_card_recognize_result)
    }

    fun setCardNumAndDate(cardInfo: CardInfo?) {
        // Null info or null fields fall back to placeholder text. The number is cut at 4, 8 and
        // 12, and the rest goes to the last field, so "1234000000000000" becomes 1234, 0000, 0000,
        // 0000. A number shorter than 12 characters makes substring throw.
        val cardNum = cardInfo?.cardNumber ?: "1234000000000000"
        val cardDate = cardInfo?.cardDate ?: "12/34"
        viewDataBinding.run {
            firstInputSection.setText(cardNum.substring(0, 4))
            secondInputSection.setText(cardNum.substring(4, 8))
            thirdInputSection.setText(cardNum.substring(8, 12))
            fourInputSection.setText((cardNum.substring(12)))
            cardExpireDate.setText(cardDate)
        }
    }
}
