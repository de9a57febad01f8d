/*
 * Holds the states and weights of the horizontal group's two buttons; the gap is fixed, not a
 * parameter.
 */
package app.button.buttongroup

import app.button.ButtonState

class HorizontalButtonGroupConfig(
    val leftButton: ButtonState = ButtonState(),
    val rightButton: ButtonState = ButtonState(),
    val leftButtonWeight: Float = 1f,
    val rightButtonWeight: Float = 1f,
) {
    val buttonGap: Int = 12
}
