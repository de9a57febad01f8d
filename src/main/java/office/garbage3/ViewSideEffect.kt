/*
 * One-off events: open a URL, or close the screen.
 */
package office.garbage3

sealed interface ViewSideEffect {
    data class ClickExclusiveService(val url: String) : ViewSideEffect

    data object Finish : ViewSideEffect
}
