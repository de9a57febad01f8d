package app.store.claim

/**
 * The claim form's field that fails its check (and takes the focus), or NONE.
 */
enum class ClaimErrorType {
    NONE,
    REASON,
    DETAIL_REASON,
    IMAGE,
    PICKUP_LOCATION,
    ETC_PICKUP_LOCATION,
}
