package app.office.entrance

/** What the regular entrance edit screen does after its view model handles an action. */
sealed interface GarleLiaEntranceEditEvent {
    /** The edited entrance was saved to the reservation: go back. */
    data object Back : GarleLiaEntranceEditEvent
}
