/*
 * Adds an isEmpty check that is true when the field's text is null or blank.
 */
package app.ui

import kr.co.prinovo.common.widget.InputFieldFullNoClear

val InputFieldFullNoClear.isEmpty: Boolean
    get() = editText.text.isNullOrBlank()
