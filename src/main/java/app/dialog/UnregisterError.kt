package app.dialog

/**
 * A check the unregister reason failed.
 */
enum class UnregisterError {
    UNSELECTED_REASON,
    ETC_REASON_EMPTY,
    SERVICE_NOT_FOUND_EMPTY,
    TEXT_OVER_FLOW,
}
