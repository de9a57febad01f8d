package office.dalrotor2

/** What the one-time cleaning-tool edit screen does after its view model handles an action. */
sealed interface DalroTorViewEvent {
    /** The guide was saved to the reservation: leave the edit screen. */
    data object Confirmed : DalroTorViewEvent
}
