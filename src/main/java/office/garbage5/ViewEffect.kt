/*
 * One-off effects the reducer emits: opening a link or closing the screen.
 */
package office.garbage5

internal sealed interface ViewEffect {
    data class ClickExclusiveService(val url: String) : ViewEffect

    data object Finish: ViewEffect
}
