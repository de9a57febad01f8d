package payment

/**
 * Where the store payment-complete dialog was opened from: the product detail (its pay flow) or
 * the home screen (an order event).
 */
enum class StorePayCompleteLocation {
    DETAIL,
    HOME
}
