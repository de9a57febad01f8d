/*
 * Holds both buttons' states and the fixed gap placed between them.
 */
package app.button.buttongroup

import app.button.ButtonState

class ButtonGroupState(
    val topButton: ButtonState = ButtonState(),
    val bottomButton: ButtonState = ButtonState(),
) {

    val buttonGap: Int = 14
}
