/*
 * Defines data-binding adapters that connect layout attributes to views: a text-change callback,
 * Glide image loading, checkbox drawables, font and colour setters, and text setters that hide the
 * view on null. Only the text-change adapter keeps state. It is a weak map from each EditText to
 * its current watcher, so rebinding a view swaps the listener instead of adding another.
 */
package app.views

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.designsystem.R
import app.listener.TextChangedListener
import app.util.gone
import app.util.maybeSetTextColor
import app.util.setSimpleFontFamily
import app.util.setSimpleTextColor
import app.util.visible
import com.bumptech.glide.Glide
import java.util.WeakHashMap

/**
 * Weak keys let an EditText and its watcher be collected without any explicit unbinding.
 */
private val textChangedWatchers = WeakHashMap<EditText, TextWatcher>()

/**
 * EditText.onTextChanged
 */
@BindingAdapter("onTextChanged")
fun onTextChanged(view: EditText, textChanged: TextChangedListener) {
    // Each call replaces the watcher added by the previous binding of the same view.
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Only this callback forwards the text; the before and after hooks do nothing.
            textChanged.onTextChanged(sequence)
        }
    }
    // put returns this view's previous watcher, which is removed before the new one is added. On
    // the first binding it returns null and nothing is removed.
    textChangedWatchers.put(view, watcher)?.let { view.removeTextChangedListener(it) }
    view.addTextChangedListener(watcher)
}

/**
 * TextView.setAllCheckedTextColor
 */
@BindingAdapter("allCheckedTextColor")
fun setAllCheckedTextColor(view: TextView, color: Int) {
    view.setSimpleTextColor(color)
}

/**
 * ImageView.setCommonImageUrl
 */
@BindingAdapter("commonImageUrl")
fun setCommonImageUrl(view: ImageView, url: String) {
    // Glide ties the request to the view's context lifecycle, and into clears any earlier request
    // on the same ImageView, so fast rebinding does not show a stale image.
    Glide.with(view.context)
        .load(url)
        .into(view)
}

/**
 * TextView.setMaybeText
 */
@BindingAdapter("maybeText")
fun setMaybeText(view: TextView, text: String?) {
    // Only null hides the view; an empty string still makes it visible with blank text.
    text ?: run {
        view.gone()
        return
    }

    // visible runs on every non-null bind because an earlier null binding may have left the view
    // gone.
    view.visible()
    view.text = text
}

/**
 * Button.setMaybeButtonText
 */
@BindingAdapter("maybeButtonText")
fun setMaybeButtonText(view: Button, text: CharSequence?) {
    // Same null handling as setMaybeText, but it takes a CharSequence, so spans in the button text
    // are kept.
    text ?: run {
        view.gone()
        return
    }

    view.visible()
    view.text = text
}

/**
 * TextView.setMaybeCharSequence
 */
@BindingAdapter("maybeCharSequence")
fun setMaybeCharSequence(view: TextView, text: CharSequence?) {
    text ?: run {
        view.gone()
        return
    }

    view.visible()
    view.text = text
}

/**
 * ImageView.setCommonSmallCheckClicked
 */
@BindingAdapter("commonSmallCheckClicked")
fun setCommonSmallCheckClicked(view: ImageView, clicked: Boolean) {
    // Chooses between the _s_20 selected and unselected drawables. A null theme means theme
    // attributes in the drawable are not resolved.
    view.setImageDrawable(
        ResourcesCompat.getDrawable(
            view.resources,
            if (clicked)
                R.drawable.checkbox_1_cycle_enabled_selected_s_20
            else
                R.drawable.checkbox_2_cycle_enabled_unselected_s_20,
            null
        )
    )
}

/**
 * ImageView.setCommonBigCheckClicked
 */
@BindingAdapter("commonBigCheckClicked")
fun setCommonBigCheckClicked(view: ImageView, clicked: Boolean) {
    // Same choice as the small variant, using the _s_28 drawables.
    view.setImageDrawable(
        ResourcesCompat.getDrawable(
            view.resources,
            if (clicked)
                R.drawable.checkbox_1_cycle_enabled_selected_s_28
            else
                R.drawable.checkbox_2_cycle_enabled_unselected_s_28,
            null
        )
    )
}

/**
 * TextView.setTextViewFont
 */
@BindingAdapter("appFont")
fun setTextViewFont(view: TextView, appFont: Int) {
    view.setSimpleFontFamily(appFont)
}

/**
 * TextView.setTextViewColor
 */
@BindingAdapter("appFontColor")
fun setTextViewColor(view: TextView, appColor: Int) {
    view.maybeSetTextColor(appColor)
}
