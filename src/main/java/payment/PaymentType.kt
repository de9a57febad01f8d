package payment

import androidx.annotation.StringRes
import app.res2.StringResources

/**
 * A kind of payment method the user can add, with its title in the add-payment sheets.
 */
enum class PaymentType(@StringRes val titleRes: Int) {
    CREDIT_CARD(StringResources.payment_card),
    KAKAO_PAY(StringResources.payment_kakaopay),
    NAVER_PAY(StringResources.payment_naverpay),
    INVOICE(StringResources.payment_invoice),
}

/** What the store offers to add. */
val storePaymentType: List<PaymentType> = listOf(PaymentType.CREDIT_CARD, PaymentType.KAKAO_PAY)

/** What an office account offers to add. */
val officePaymentType: List<PaymentType> = listOf(PaymentType.CREDIT_CARD, PaymentType.INVOICE)
