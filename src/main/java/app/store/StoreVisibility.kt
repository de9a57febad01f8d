package app.store

/**
 * How StoreActivity shows the store: the normal store, or a display reached only by its link.
 */
enum class StoreVisibility {
    NORMAL,
    HIDDEN_DISPLAY,
}
