/*
 * Actions a slide item sends to its screen; the only one toggles the bars.
 */
package kr.co.prinovo.media.ui.slide

sealed class SlideAction {
    object ToggleBars : SlideAction()
}
