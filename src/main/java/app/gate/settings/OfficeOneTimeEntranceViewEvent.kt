package app.gate.settings

/** What the one-time entrance edit screen does after its view model handles an action. */
sealed interface OfficeOneTimeEntranceViewEvent {
    /** The edited entrance was saved to the reservation. */
    data object SaveSuccess : OfficeOneTimeEntranceViewEvent
}
