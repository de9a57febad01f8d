/*
 * Signals showing a discount dialog for a display, or dismissing it.
 */
package kr.co.prinovo.user.presentation.view.store.detail

sealed interface DiscountDialogEvent {
    /**
     * The guide text may be null, independently of the coupon and choice-discount flags.
     */
    data class ShowDialog(
        val discountGuide: String?,
        val displayId: Long,
        val hasCoupon: Boolean,
        val hasChoiceDiscount: Boolean
    ) : DiscountDialogEvent
    data object Dismiss : DiscountDialogEvent
}
