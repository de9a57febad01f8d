/*
 * Shows a bottom sheet with two actions for one payment method. A caller first picks one of the
 * two setUi functions, which fill the title and the action label and then wire the clicks. Each
 * action passes the payment with Confirm or Dismiss to clickListener and then closes the sheet.
 * The root's bottom padding is the padding it had when inflated plus the navigation bar inset.
 */
package app.feature.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.common.onDebouncedClick
import app.databinding.ViewCardMenuDialogBinding
import app.res2.StringResources
import app.res2.StyleIds
import com.google.android.material.bottomsheet.BottomSheetDialog

class PaymentBottomSheetDialog(
    context: Context,
    val clickListener: (PaymentListUi, PaymentSelectionAction) -> Unit,
) : BottomSheetDialog(context, StyleIds.CustomBottomSheetDialogTheme) {

    private val binding = ViewCardMenuDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Read once, before any insets arrive, so each inset pass sets base plus inset instead of
     * stacking. For example, base 16 and inset 48 give 64 on every pass.
     */
    private val baseBottomPadding = binding.root.paddingBottom

    init {
        setContentView(binding.root)
    }

    /**
     * Runs only after the binding is filled. Both click lambdas capture this payment, so each
     * report names the payment shown at the time.
     */
    private fun bindActions(payment: PaymentListUi) {
        binding.tvChangeMainPayment.onDebouncedClick {
            clickListener(payment, PaymentSelectionAction.Confirm)
            dismiss()
        }

        binding.tvRemovePayment.onDebouncedClick {
            clickListener(payment, PaymentSelectionAction.Dismiss)
            dismiss()
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInset ->
            view.applyWindowInset(windowInset)
        }

    }

    /**
     * Changes only the bottom padding and returns the insets as they came in, so later listeners
     * still see them.
     */
    private fun View.applyWindowInset(windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBarsInset = windowInset.getInsets(WindowInsetsCompat.Type.navigationBars())

        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            baseBottomPadding + navigationBarsInset.bottom
        )
        return windowInset
    }

    fun setUiForHousePayment(payment: PaymentListUi) {
        binding.apply {
            paymentListUi = payment

            // The main payment gets a fixed title. Any other payment gets a description with its
            // paymentName formatted in.
            tvTitle.text = if (payment.isMainPayment) {
                context.getString(StringResources.title_house_payment_menu_dialog_)
            } else {
                context.getString(StringResources.txt_set_main_payment_description, payment.paymentName)
            }

            tvChangeMainPayment.text = context.getString(StringResources.txt_set_house_main_payment)
        }.also {
            bindActions(payment)
        }
    }

    /**
     * Works like the house version, but takes the title and the action label from the office
     * strings.
     */
    fun setUiForOfficePayment(payment: PaymentListUi) {
        binding.apply {
            paymentListUi = payment

            tvTitle.text = if (payment.isMainPayment) {
                context.getString(StringResources.title_office_payment_menu_dialog)
            } else {
                context.getString(StringResources.txt_set_main_payment_description, payment.paymentName)
            }

            tvChangeMainPayment.text = context.getString(StringResources.txt_set_office_main_payment)
        }.also {
            bindActions(payment)
        }
    }
}
