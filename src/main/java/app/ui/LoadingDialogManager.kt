/*
 * Keeps at most one looping animation dialog per context key and shows, hides or clears these
 * dialogs. show and hide move to the main thread by posting to the context's main looper when
 * called from another thread. The map holds only weak references, so a collected dialog is rebuilt
 * on the next show, and recreate forces a new one. Each time a dialog is shown it schedules its
 * own dismissal, and removeAll dismisses every tracked dialog and empties the map.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.widget.LinearLayout
import app.resources.TextStyles
import app.util.ThemeColor
import app.util.toPx
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import java.lang.ref.WeakReference
import logging.AppLog

object LoadingDialogManager {

    /**
     * Keyed by context.toString(), which show and hide must compute the same way to find the same
     * dialog.
     */
    private val dialogMap = HashMap<String, WeakReference<Dialog>>()

    // 다이얼로그 맵 리턴
    fun getMap(): HashMap<String, WeakReference<Dialog>> {
        return dialogMap
    }

    private fun createDialog(context: Context, cancelable: Boolean, color: ThemeColor) : Dialog {
        val dialog = Dialog(context, TextStyles.NoDimDialog)

        val lottieView = LottieAnimationView(context).apply {
            repeatCount = LottieDrawable.INFINITE
            setAnimation(color.rawRes)
            playAnimation()
        }

        val lottieLayoutParams =
            LinearLayout.LayoutParams(44.toPx(context), 44.toPx(context)).apply {
                gravity = Gravity.CENTER
            }
        dialog.addContentView(lottieView, lottieLayoutParams)

        dialog.setCanceledOnTouchOutside(cancelable)
        // When not cancelable, the key listener returns true for BACK so the key is consumed, and
        // outside touches are ignored too.
        if( cancelable == false ) {
            dialog.setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            }
        }

        // Runs on every show, so showing a reused dialog again schedules another dismissal.
        dialog.setOnShowListener {
            scheduleAutoDismiss(lottieView, dialog, it)
        }

        return dialog
    }

    // Dismisses the dialog automatically 10 seconds after it is shown
    private fun scheduleAutoDismiss(lottieView: LottieAnimationView, dialog: Dialog, it: DialogInterface) {
        lottieView.postDelayed({
            dismissSafely(dialog)
        }, 10000L)
    }

    private fun dismissSafely(dialog: Dialog) {
        // Exceptions from dismiss are logged, not rethrown, so the delayed task never throws.
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            AppLog.debug("$e")
        }
    }

    fun hide(context: Context) {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            Handler(context.mainLooper).post { hideOnMainThread(context) }
            return
        }

        hideOnMainThread(context)
    }

    private fun hideOnMainThread(context: Context) {
        val key = context.toString()
        val ref = dialogMap[key]
        if( ref != null ) {
            try {
                ref.get()?.dismiss()
            }  catch (e: Exception) {
                AppLog.debug("$e")
            }
        }
    }

    fun show(context: Context, cancelable: Boolean = false, color: ThemeColor = ThemeColor.BLUE, recreate: Boolean = false ) {

        if( Thread.currentThread() != Looper.getMainLooper().thread ) {
            Handler(context.mainLooper).post { showOnMainThread(context, cancelable, color, recreate ) }
            return
        }

        showOnMainThread(context, cancelable, color, recreate )
    }

    private fun showOnMainThread(context: Context, cancelable: Boolean, color: ThemeColor, recreate: Boolean) {

        val hashcode = context.hashCode()
        AppLog.debug("------- context: $context // hashcode : $hashcode")

        val key = context.toString()
        // Null when no dialog was ever shown for this key or its dialog has been collected.
        var dialog : Dialog?  = dialogMap[key]?.get()

        if( dialog == null || recreate == true ) {
            // The old dialog is hidden, not dismissed, before its map entry is replaced.
            dialog?.hide()
            dialog = createDialog(context, cancelable, color)
            dialogMap[key] = WeakReference(dialog)
        }

        try {
            // Non-null here, because the branch above assigns a new dialog whenever the lookup
            // gave null.
            dialog!!.show()
        } catch (e: Exception) {
            AppLog.debug("$e")
        }
    }

    // 다이얼로그 제거
    fun removeAll() {
        for (ref in dialogMap.values) {
            try {
                ref.get()?.dismiss()
            }  catch (e: Exception) {
                AppLog.debug("$e")
            }
        }
        // Clearing after the loop means that dialogs shown later for the same contexts are created
        // anew.
        dialogMap.clear()
    }
}
