package app.store.claim

/**
 * Which claim address the address list edits: where the item is picked up, or where the exchange is shipped.
 */
enum class ClaimAddressType {
    PICKUP,
    SHIPPING,
}
