/*
 * Events the service-time view model emits once rather than as state.
 */
package app.feature.kitchen

sealed interface ServiceTimeChangeEvent {
    data class ShowSnackbar(val message: String) : ServiceTimeChangeEvent
}
