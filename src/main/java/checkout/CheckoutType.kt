package checkout

/**
 * What changed the store storage (cart); StoreViewModel passes it to the screens that reload on a change.
 */
enum class CheckoutType {
    ADD_ON_DETAIL,
    PURCHASE,
    ADD_ON_CLAIM_LIST,
    DELETED_ON_CART,
}
