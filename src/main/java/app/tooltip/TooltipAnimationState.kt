/*
 * Holds a tooltip's vertical offset, start delay, and show and hide durations.
 */
package app.tooltip

data class TooltipAnimationState(
    val translateY: Int = -10,
    val startDelayMillis: Long = 200,
    val animationDurationMillis: Int = 100,
    val hideAnimationDurationMillis: Long = 2000
)
