/*
 * Signals the view to finish the screen or to vibrate.
 */
package officeaddress

sealed interface OfficeOneTimeExtraEvent {
    data object FinishEvent : OfficeOneTimeExtraEvent

    data object VibrateEvent : OfficeOneTimeExtraEvent
}
