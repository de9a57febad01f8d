package app.ui

import kr.co.prinovo.common.widget.InputFieldFullNoClear

/** Whether the field holds no text yet. */
fun InputFieldFullNoClear.isEmpty(): Boolean = getEditText().text.isNullOrEmpty()
