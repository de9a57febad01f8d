/*
 * Binds payment-history entries into a RecyclerView, each card showing date, pay status, amount, a
 * rebuilt breakdown container and optional cash-receipt and transaction-confirmation sections.
 * onBindViewHolder clears the container, then appends rows in a fixed order: coupon, point,
 * divider, payment method, total, cash receipt. Each amount row's formatting is chosen by
 * comparing its title text. A failed payment turns the status and total red and shows a
 * change-card button, and clicks go to the CardPaymentListener.
 */
package app.payhistory

import app.util.dpToPx
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import app.common.onDebouncedClick
import app.databinding.CashReceiptBinding
import app.databinding.PayHistoryItemBinding
import app.databinding.ViewPayHistoryItemBinding
import app.resources.ColorResources
import app.res2.StringResources
import app.resources.FontRes
import app.util.formattedPrice
import app.util.gone
import app.util.setSimpleBackgroundColor
import app.util.setSimpleTextColor
import app.util.visible
import kr.co.prinovo.user.network.model.CashReceipt
import kr.co.prinovo.user.network.model.CashReceiptStatus
import kr.co.prinovo.user.network.model.PayStatus
import kr.co.prinovo.user.network.model.PaymentHistoryDetail
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The count and the binding both read the constructor list items directly; neither uses the list
 * held by the ListAdapter base or its diff callback.
 */
internal class PaymentHistoryAdapter(
    private val items: List<PaymentHistoryDetail>,
    private val listener: CardPaymentListener
) : ListAdapter<PaymentHistoryDetail, PaymentHistoryViewHolder>(PaymentHistoryDiffCallback()) {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.viewDataBinding
        binding.tvDay.text = item.statusChangedAt

        with(binding.tvPayStatus) {
            text = item.payStatus?.title
            val isFailed = item.payStatus == PayStatus.PAY_FAILED
            // Both branches set a colour because a recycled holder keeps whatever colour it was
            // last given.
            if (isFailed) setSimpleTextColor(ColorResources.rd_main)
            else setSimpleTextColor(ColorResources.bl_main)

            binding.tvPayAmount.text = binding.root.context.getString(StringResources.price, item.amount.formattedPrice())

            with(binding.containerHistory) {
                // A reused holder still holds the rows of the item it showed before.
                removeAllViews()
                // Coupon and point rows appear only for a non-null, non-zero amount. A null or
                // blank coupon name leaves the label as 쿠폰할인 alone, while a name A gives 쿠폰할인 (A).
                val couponAmount = item.couponAmount
                if (couponAmount != null && couponAmount != 0) {
                    addAmountRow(
                        "쿠폰할인${if (item.couponName.isNullOrBlank()) "" else " (${item.couponName})"}",
                        couponAmount
                    )
                }

                val usedPoint = item.usedPoint
                if (usedPoint != null && usedPoint != 0) {
                    addAmountRow("포인트", usedPoint)
                }

                addDivider()

                // The payment-method row needs a non-zero paid amount and a card name. With
                // paidAmount 0 it is skipped even when a card name exists.
                if (item.paidAmount != 0) {
                    item.cardName?.let { addTextRow("결제수단", it) }
                }
                // The total row is always added, and highlight lets addAmountRow colour it red for
                // a failed payment.
                addAmountRow("총 결제금액", item.paidAmount, highlight = isFailed)

                // Visibility is set on both paths so a recycled holder never keeps the button from
                // another item.
                if (isFailed) {
                    binding.btnChangeCard.apply {
                        visible()
                        setOnClickListener { listener.onClickAddCard() }
                    }
                } else {
                    binding.btnChangeCard.gone()
                }

                // The receipt block goes into the same container, so the removeAllViews above also
                // clears it on rebind.
                item.cashReceipt?.let { bindCashReceipt(it) }
            }

            binding.btnTransactionConfirmation.gone()

            // A null or blank receipt URL leaves the button hidden. Otherwise it is shown, and
            // debounced clicks pass the URL and download key to the listener.
            item.cardReceiptUrl?.let { url ->
                if (url.isNotBlank()) {
                    binding.btnTransactionConfirmation.visible()
                    binding.btnTransactionConfirmation.onDebouncedClick {
                        listener.onClickTransactionConfirmation(item.cardReceiptUrl!!, item.cardReceiptDownloadKey)
                    }
                } else {
                    binding.btnTransactionConfirmation.gone()
                }
            } ?: binding.btnTransactionConfirmation.gone()
        }
    }

    /**
     * Inflates one title and amount row attached to this container. The title decides the format:
     * 총 결제금액 gets the plain price format in bold, red when highlight is set; 포인트 uses the
     * minus-point format; any other title uses minus-price. Editing a label string therefore
     * changes its formatting. Rows are freshly inflated each time, so the bold typeface needs no
     * reset.
     */
    private fun ViewGroup.addAmountRow(title: String, amount: Int, highlight: Boolean = false) {
        ViewPayHistoryItemBinding.inflate(LayoutInflater.from(context), this, true).also { binding ->
            binding.tvTitle.text = title
            if (title == "총 결제금액") {
                binding.tvAmount.text = context.getString(StringResources.price, amount.formattedPrice())
                binding.tvAmount.typeface = ResourcesCompat.getFont(context, FontRes.pretendard_bold)
                if (highlight) binding.tvAmount.setSimpleTextColor(ColorResources.rd_main)
            } else {
                val prefix = if (title == "포인트") StringResources.minus_point else StringResources.minus_price
                binding.tvAmount.text = context.getString(prefix, amount.formattedPrice())
            }
        }
    }

    /**
     * Reuses the amount-row layout but shows the raw string in the amount view, with no price
     * formatting.
     */
    private fun ViewGroup.addTextRow(title: String, value: String) {
        ViewPayHistoryItemBinding.inflate(LayoutInflater.from(context), this, true).also { binding ->
            binding.tvTitle.text = title
            binding.tvAmount.text = value
        }
    }

    private fun ViewGroup.addDivider() {
        View(context).also { divider ->
            divider.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, context.dpToPx(0.5)).also { params ->
                params.setMargins(
                    context.dpToPx(20.0),
                    context.dpToPx(13.0),
                    context.dpToPx(20.0),
                    context.dpToPx(14.0)
                )
            }
            divider.setSimpleBackgroundColor(ColorResources.b_0_10)
            addView(divider)
        }
    }

    /**
     * Appends the cash-receipt block. A COMPLETED status gets the muted colour, and any other or
     * null status gets red.
     */
    private fun ViewGroup.bindCashReceipt(receipt: CashReceipt) {
        CashReceiptBinding.inflate(LayoutInflater.from(this.context), this, true).also { receiptBinding ->
            receiptBinding.tvAmount.text =
                this.context.getString(StringResources.price, receipt.amount?.formattedPrice())
            receiptBinding.tvApplicationDate.text = receipt.issuedAt
            receiptBinding.tvCashReceiptStatus.text = receipt.status?.title
            if (receipt.status == CashReceiptStatus.COMPLETED) {
                receiptBinding.tvCashReceiptStatus.setSimpleTextColor(ColorResources.b_0_60)
            } else {
                receiptBinding.tvCashReceiptStatus.setSimpleTextColor(ColorResources.rd_main)
            }
            // Each match links to the bare scheme URL
            val noLink = Linkify.TransformFilter { match, url -> noLinkText(match, url) }
            // A null match filter means every match of the pattern in the description text becomes
            // a link.
            Linkify.addLinks(
                receiptBinding.tvCashReceiptDecs,
                Pattern.compile("www.hometax.go.kr"),
                "http://www.hometax.go.kr",
                null,
                noLink
            )
        }
    }

    /**
     * Ignores both arguments. Linkify appends this result to the scheme, so returning an empty
     * string leaves the scheme as the full target.
     */
    private fun noLinkText(match: Matcher, url: String): String {
        return ""
    }

    /**
     * The view is inflated without attaching to the parent because RecyclerView adds the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        val binding = PayHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentHistoryViewHolder(binding)
    }
}
