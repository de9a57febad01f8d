/*
 * Turns string keys into EditText configuration: an IME action, an input type or a Korean input
 * hint, plus an optional hint resource.
 */
package app.common

import android.text.InputType
import android.text.method.SingleLineTransformationMethod
import android.view.inputmethod.EditorInfo
import android.widget.EditText

object EditTextConfigurer {
    fun setImeOptions(view: EditText, imeOptions: String) {
        // The matched value replaces imeOptions outright instead of being combined with it.
        // Unknown keys change nothing.
        when (imeOptions) {
            "actionNext" -> view.imeOptions = EditorInfo.IME_ACTION_NEXT
            "search" -> view.imeOptions = EditorInfo.IME_ACTION_SEARCH
            "Go" -> view.imeOptions = EditorInfo.IME_ACTION_GO
            "flagForceAscii" -> view.imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
        }
    }

    fun setInputType(view: EditText, inputType: String) {
        when (inputType) {
            "phone" -> view.inputType = InputType.TYPE_CLASS_PHONE
            "number" -> view.inputType = InputType.TYPE_CLASS_NUMBER
            "onlyNumber" -> {
                // This matches numberPassword, but replacing the transformation method drops the
                // password masking, so the digits stay visible on one line.
                view.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                view.transformationMethod = SingleLineTransformationMethod()
            }
            "numberPassword" -> view.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "hangule" -> view.setPrivateImeOptions("defaultInputmode=korean;")
            "visiblePassword" -> view.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
    }

    fun setHintRes(view: EditText, textRes: Int) {
        // -1 is the "no hint" value, and it leaves any existing hint in place.
        if (textRes == -1) return
        view.setHint(textRes)
    }
}
