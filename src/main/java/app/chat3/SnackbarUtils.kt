/*
 * Shows a short snackbar on a parent view, resolving a string resource first when given one. Both
 * overloads do nothing when the parent is not a ViewGroup.
 */
package app.chat3

import android.view.View
import android.view.ViewGroup
import app.common.SnackbarHelper
import com.google.android.material.snackbar.Snackbar

fun showSnackbar(parent: View, res: Int) {
    if (parent is ViewGroup) {
        val message = parent.context.getString(res)
        showSnackbar(parent, message)
    }
}

fun showSnackbar(parent: View, message: CharSequence, bottomMargin: Int = 0) {
    if (parent is ViewGroup) {
        val snackbar = SnackbarHelper.make(parent, message, Snackbar.LENGTH_SHORT, bottomMargin = bottomMargin)
        // make returns a nullable snackbar, and nothing is shown when it is null.
        snackbar?.show()
    }
}
