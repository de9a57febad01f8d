/*
 * Resolves optional string resources and fills or hides Buttons and TextViews from them. It also
 * installs keyboard-dismissing touch listeners across a view tree, which call hideKeyboard.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.util.gone
import app.util.maybeSetTextColor
import app.util.visible

object ViewTextHelper {
    @JvmStatic
    fun resolveString(context: Context?, resId: Int?): CharSequence? {
        // Returns null when resId is null or when context is null.
        return if (resId != null) context?.getString(resId) else null
    }

    @JvmStatic
    fun resolveString(context: Context?, resId: Int?, builder: SpannableStringBuilder?): CharSequence? {
        // The builder is used only when resId is null. With a resId but a null context the result
        // is null and the builder is ignored.
        return if (resId != null) context?.getString(resId) else builder
    }

    fun Button.populateText(strId: Int?, text: CharSequence?, colorId: Int? = null) {
        val view = this
        // Explicit text wins over strId. With neither, the button is set to GONE.
        val resolvedText = text ?: resolveString(view.context, strId)
        if (resolvedText != null) {
            view.visible()
            view.text = resolvedText
            view.maybeSetTextColor(colorId)
        } else {
            view.gone()
        }
    }

    fun TextView.populateText(strId: Int?, text: CharSequence?, spannable: SpannableStringBuilder? = null, colorId: Int? = null) {
        val view = this
        // Priority is text, then strId, then spannable. With none of them the view is set to GONE.
        val resolvedText = text ?: resolveString(view.context, strId, spannable)
        if (resolvedText != null) {
            view.visible()
            view.text = resolvedText
            view.maybeSetTextColor(colorId)
        } else {
            view.gone()
        }
    }

    fun setKeyboardHideEventWhenTouch(activity: Activity, view: View) {
        // Set up touch view; views that already handle clicks are left alone, children included
        if (view !is EditText) {
            if (view.hasOnClickListeners()) return
            view.setOnTouchListener { v, event ->
                hideKeyboard(activity)
                if (event.action == MotionEvent.ACTION_UP) {
                    // performClick and clearFocus happen only when the finger is lifted.
                    v.performClick()
                    v.clearFocus()
                }
                // Returning false leaves the event to the view's normal handling.
                false
            }
        }

        // If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // EditTexts get no listener, but the containers around them are still walked.
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setKeyboardHideEventWhenTouch(activity, innerView)
            }
        }
    }

    fun hideKeyboard(activity: Activity) {
        val inputManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Nothing happens when no input method is taking text or when no view holds focus.
        if (inputManager != null && inputManager.isAcceptingText) {
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
    }
}
