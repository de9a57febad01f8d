package gift3

/**
 * One-off events GiftAddViewModel sends to the gift-code sheet.
 */
sealed interface GiftAddEvent {
    data object RegisterSuccess : GiftAddEvent
}
