package app.feature.payment

// Default content type for lazy list items: none.
object NullResultLambda : (Any?) -> Nothing? {
    /**
     * Ignores the item, so every item gets the same null type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
