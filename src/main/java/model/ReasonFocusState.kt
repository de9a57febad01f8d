package model

/** Focus of the claim's detail-reason field: never focused, focused, or left after being focused. */
enum class ReasonFocusState {
    NONE,
    FOCUSED,
    LOST,
}
