package app.officeaddress

/** What the regular extra-info edit screen does after its view model handles a save. */
sealed interface GarleLiaExtraInfoEditEvent {
    /** The extra info was saved to the reservation: close the screen. */
    data object Dismiss : GarleLiaExtraInfoEditEvent

    /** The extra info is incomplete: vibrate while the errors show. */
    data object Vibrate : GarleLiaExtraInfoEditEvent
}
