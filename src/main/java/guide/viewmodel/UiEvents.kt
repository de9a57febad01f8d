/*
 * These are one-off events GuideViewModel sends its screen; FinishEvent closes it after saving.
 */
package guide.viewmodel

sealed interface UiEvents {
    data object FinishEvent : UiEvents
}
