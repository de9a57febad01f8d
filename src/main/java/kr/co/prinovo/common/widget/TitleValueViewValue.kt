package kr.co.prinovo.common.widget

import android.widget.TextView
import app.res2.ViewIds

/** The value text in the property form the schedule detail holders assign: a null leaves the shown value. */
var TitleValueView.value: CharSequence?
    get() = findViewById<TextView>(ViewIds.txtValue)?.text
    set(value) = setValue(value)
