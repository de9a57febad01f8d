package gift.ui

/** What the gift-add sheet's button does: go on to the next step, or close the sheet. */
enum class GiftButtonType {
    NEXT,
    CLOSE,
}
