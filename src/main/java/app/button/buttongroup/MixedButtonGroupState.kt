/*
 * Holds the mixed group's three button states; the 12 and 14 dp gaps are fixed, not constructor
 * parameters.
 */
package app.button.buttongroup

import app.button.ButtonState

class MixedButtonGroupState(
    val topLeftButton: ButtonState = ButtonState(),
    val topRightButton: ButtonState = ButtonState(),
    val bottomButton: ButtonState = ButtonState(),
) {
    // 버튼 사이 간격 (dp)
    val horizontalGap: Int = 12
    val verticalGap: Int = 14
}
