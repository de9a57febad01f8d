/*
 * Builds Material snackbars whose stock text is hidden and replaced by an inflated custom layout
 * carrying the text, an optional button and an optional icon. Every other overload forwards to the
 * full make. The full make returns null when Snackbar.make throws, for example when no suitable
 * parent view is found. The only shared state is lastShown, a weak reference used by the
 * showingAtOneTime form to dismiss its previous snackbar. None of the overloads calls show(), so
 * the caller must.
 */
package app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.binding.ViewCleaningSnackbarBinding
import app.resources.ColorResources
import app.util.gone
import app.util.setDpMargin
import app.util.setSimpleTintColor
import app.util.visible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {
    /**
     * Unpacks a SnackbarData. Icon, keepInsets and dismissOnAction keep their defaults.
     */
    fun make(
        parent: ViewGroup,
        data: SnackbarData,
        callback: Snackbar.Callback? = null,
        @Px bottomMargin: Int = 0,
    ) = make(
        parent = parent,
        text = data.text,
        duration = data.duration,
        clickDismiss = data.clickDismiss,
        buttonText = data.buttonText,
        buttonAction = data.buttonAction,
        callback = callback,
        bottomMargin = bottomMargin,
    )

    /**
     * Resolves the string against parent's context. Tapping still dismisses, and no button is
     * shown.
     */
    fun make(
        parent: ViewGroup,
        @StringRes textRes: Int,
        duration: Int,
        @Px bottomMargin: Int = 0,
    ) = make(
        parent = parent,
        text = parent.context.getString(textRes),
        duration = duration,
        bottomMargin = bottomMargin,
    )

    /**
     * 스낵바 Make
     * @param clickDismiss 클릭하면 닫힐지 말지. 기본값 true
     * @param buttonText 스낵바 버튼 텍스트. null 이면 버튼 생성 X
     * @param buttonAction 스낵바 버튼 액션.
     * @param callback 콜백
     * @param iconRes 아이콘
     * @param bottomMargin 바텀 마진. 기본값 0
     * @param keepInsets 인셋 유지할거면 true. 기본값은 false
     * @param dismissOnAction 버튼 액션 후 스낵바 닫을 거면 true. 기본값은 false
     */
    fun make(
        parent: ViewGroup,
        text: CharSequence,
        duration: Int,
        clickDismiss: Boolean = true,
        buttonText: CharSequence? = null,
        buttonAction: (() -> Unit)? = null,
        callback: Snackbar.Callback? = null,
        @DrawableRes iconRes: Int? = null,
        @Px bottomMargin: Int = 0,
        keepInsets: Boolean = false,
        dismissOnAction: Boolean = false,
    ): Snackbar? {
        // Starts with an empty message because the visible text lives in the custom layout. Fade
        // replaces the default slide animation.
        val snackbar = try {
            Snackbar.make(parent, "", duration).apply {
                animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
            }
        } catch (e: Exception) {
            return null
        }
        return snackbar.apply {
            callback?.let { addCallback(it) }

            // The stock text view is set INVISIBLE rather than removed, so it keeps its layout
            // space while the custom view carries the text.
            val snackbarView = this.view as? ViewGroup
            (snackbarView?.findViewById<View>(com.google.android.material.R.id.snackbar_text) as? TextView)?.visibility = View.INVISIBLE

            // setOnApplyWindowInsetsListener replaces whatever listener the library set on the
            // snackbar view. The replacement returns the insets unchanged and applies no padding,
            // so the library's own inset adjustment stops.
            if (keepInsets || bottomMargin != 0) {
                ViewCompat.setOnApplyWindowInsetsListener(
                    /* v = */ this.view,
                    /* listener = */ { v, insets -> passThroughInsets(v, insets) },
                )
            }

            // Inflated with a null parent, so the root gets its layout params from the addView
            // call below.
            val container = ViewCleaningSnackbarBinding.inflate(LayoutInflater.from(parent.context), null, false)
            val customSnackbarView = container.root
            container.snackbarText.apply {
                this.text = text
                if (clickDismiss) {
                    onDebouncedClick {
                        dismiss()
                    }
                }
            }

            // Without buttonText, the button keeps its layout's default visibility. buttonAction
            // runs before the optional dismiss, and dismissOnAction still closes the snackbar when
            // the action is null.
            buttonText?.also { text ->
                container.snackbarButton.apply {
                    visibility = View.VISIBLE
                    this.text = text
                    onDebouncedClick {
                        buttonAction?.invoke()
                        if (dismissOnAction) dismiss()
                    }
                }
            }

            container.ivlLeftIcon.apply {
                visibility = if (iconRes != null) View.VISIBLE else View.GONE
                if (iconRes == null) {
                    gone()
                } else {
                    visible()
                    // The icon is always tinted with ColorResources.wh_0, whatever colors the
                    // drawable has.
                    setImageResource(iconRes)
                    setSimpleTintColor(ColorResources.wh_0)
                }
            }

            container.cardView.apply {
                setDpMargin(8, 0, 8, 20)
            }

            snackbarView?.apply {
                // The snackbar's own background is made transparent so only the custom card shows.
                // bottomMargin is applied to the snackbar view itself.
                val color = androidx.core.content.ContextCompat.getColor(parent.context, ColorResources.transparent)
                setBackgroundColor(color)
                setDpMargin(0, 0, 0, bottomMargin)
                // Index 0 places the custom view first among the snackbar view's children, ahead
                // of the stock content.
                addView(customSnackbarView, 0)
            }
        }
    }

    /**
     * Returns the insets unconsumed and leaves the view untouched, so child views still receive
     * them.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun passThroughInsets(v: View, windowInsets: WindowInsetsCompat) = windowInsets

    /** The snackbar shown last through the form below, dismissed when the next one must show alone. */
    private var lastShown: java.lang.ref.WeakReference<Snackbar>? = null

    /**
     * The form DialogHelper calls: [bottomMargin] dp above the bottom; with [showingAtOneTime] the
     * snackbar shown before through this form is dismissed first.
     */
    fun make(snackbarRoot: ViewGroup, text: CharSequence, duration: Int, showingAtOneTime: Boolean, @Px bottomMargin: Int): Snackbar? {
        // The weak reference does not keep a finished snackbar alive. If it has already been
        // collected, get() returns null and nothing is dismissed.
        if (showingAtOneTime) lastShown?.get()?.dismiss()
        // lastShown changes only when make succeeds, so a null result leaves the previous
        // reference in place. It is recorded even when showingAtOneTime is false.
        return make(parent = snackbarRoot, text = text, duration = duration, bottomMargin = bottomMargin)?.also { snackbar ->
            lastShown = java.lang.ref.WeakReference(snackbar)
        }
    }
}
