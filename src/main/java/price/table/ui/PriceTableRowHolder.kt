/*
 * Defines two RecyclerView holders for price rows, one per layout, sharing colour and font styling
 * through a default interface method. Each holder exposes its title and value TextViews to the
 * interface. Its bind method first applies that styling, then writes the description text;
 * bindTitle is called separately by the adapter with the already resolved title.
 */
package price.table.ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentItemBinding
import app.databinding.ItemPaymentDialogBinding
import app.resources.ColorResources
import app.res2.FontResourceIds
import app.util.setSimpleFontFamily
import app.util.setSimpleTextColor
import kr.co.prinovo.user.network.model.reservation.PriceTable
import kr.co.prinovo.user.network.model.reservation.PriceTableStyle

interface PriceTableRowHolder {
    val title: TextView
    val description: TextView

    /**
     * Maps each PriceTableStyle to a colour resource, once for the title and once for the
     * description. The when is exhaustive, so a new style value will not compile until both
     * mappings handle it.
     */
    fun bindRowStyle(priceTable: PriceTable) {
        val basic = ColorResources.b_0_85
        val highlight = ColorResources.bl_main
        val dim = ColorResources.b_0_20
        val dimAlpha40 = ColorResources.b_0_40

        val tLabel = title
        val tLabelColor = when (priceTable.titleStyle) {
            PriceTableStyle.BASIC -> {
                basic
            }

            PriceTableStyle.HIGHLIGHT -> {
                highlight
            }

            // The DIM title uses dimAlpha40, while a DIM description below uses dim. The same
            // style therefore gives different colours in the two columns.
            PriceTableStyle.DIM -> {
                dimAlpha40
            }
        }
        tLabel.setSimpleTextColor(tLabelColor)

        val tValue = description
        val tValueColor = when (priceTable.descriptionStyle) {
            PriceTableStyle.BASIC -> {
                basic
            }

            PriceTableStyle.HIGHLIGHT -> {
                highlight
            }

            PriceTableStyle.DIM -> {
                dim
            }
        }
        tValue.setSimpleTextColor(tValueColor)
        // The semibold font is set on every description, whatever its style.
        description.setSimpleFontFamily(FontResourceIds.pretendard_semibold)

    }

    class DetailViewHolder(private val binding: ItemPaymentDialogBinding) :
        RecyclerView.ViewHolder(binding.root),
        PriceTableRowHolder {
        init {
            // Makes clickable spans in the title respond to taps, so a spanned coupon title passed
            // through bindTitle can act as a link.
            binding.title.movementMethod = LinkMovementMethod.getInstance()
        }

        override val title: TextView = binding.title
        override val description: TextView = binding.value

        fun bind(priceTable: PriceTable) {
            bindRowStyle(priceTable)
            binding.value.text = priceTable.description
        }

        fun bindTitle(nameText: CharSequence) {
            binding.title.text = nameText
        }
    }

    class RowViewHolder(private val binding: PaymentItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        PriceTableRowHolder {

        init {
            // Clears the layout's own padding once per created holder, not on every bind.
            binding.root.setPadding(0, 0, 0, 0)
        }

        override val title: TextView = binding.tvName
        override val description: TextView = binding.tvValue

        fun bind(priceTable: PriceTable) {
            bindRowStyle(priceTable)
            // Text is written after styling. Styling only sets colour and font, so the order does
            // not change the result.
            description.text = priceTable.description
        }

        fun bindTitle(nameText: CharSequence) {
            binding.tvName.text = nameText
        }
    }

}
