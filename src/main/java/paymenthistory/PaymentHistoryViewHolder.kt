/*
 * Fills one payment-history row from a record: the date title, a status header colored by its
 * type, and a list of name/value lines rebuilt from the record's items.
 */
package paymenthistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfficePaymentHistoryItemBinding
import app.databinding.PaymentItemBinding
import app.res2.R
import app.res2.FontResourceIds
import app.util.setSimpleFontFamily
import app.util.setSimpleTextColor
import app.util.toPx
import kr.co.prinovo.user.network.model.office.HeaderType
import kr.co.prinovo.user.network.model.office.OfficePaymentHistory

class PaymentHistoryViewHolder(
    private val binding: OfficePaymentHistoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setUiOfTitle(history: OfficePaymentHistory) {
        binding.dateTitle.setTitle(history.paymentDateTimeText)
    }

    fun setUiOfHeaderStatus(history: OfficePaymentHistory) {
        binding.tvHeaderStatus.apply {
            // Only PAY_COMPLETED uses the main color, and every other header type shows in red.
            val colorId = when (history.headerStatus.type) {
                HeaderType.PAY_COMPLETED -> R.color.bl_main
                else -> R.color.red_error
            }

            text = history.headerStatus.text
            this.setSimpleTextColor(colorId)
        }
    }

    fun setUiOfPaymentContent(history: OfficePaymentHistory) {
        binding.itemContent.apply {
            // Rows are recycled, so without this clear the lines from an earlier record would
            // stack under the new ones.
            removeAllViews()

            history.items.forEach { item ->
                val itemBinding = PaymentItemBinding.inflate(LayoutInflater.from(context))
                itemBinding.tvName.text = item.title
                itemBinding.tvValue.text = item.value
                // When highlightYn is set the value shows in bold, and otherwise it uses the
                // regular weight.
                itemBinding.tvValue.setSimpleFontFamily(if (item.highlightYn) FontResourceIds.pretendard_bold else FontResourceIds.pretendard_regular)
                addView(itemBinding.root)

                // This runs after addView so the params exist. It keeps the current left, top and
                // right margins and sets only the bottom one, to 8.toPx(context), which spaces the
                // lines apart.
                itemBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(
                        leftMargin,
                        topMargin,
                        rightMargin,
                        8.toPx(context),
                    )
                }
            }
        }
    }
}
