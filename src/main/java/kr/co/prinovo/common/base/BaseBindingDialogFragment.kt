/*
 * Serves as a base dialog fragment that inflates a data-binding layout chosen by the subclass and
 * shows it in an untitled dialog window with a transparent background. On every resume the window
 * is sized to 82% of the display width. Each lifecycle callback is logged with the subclass's
 * simple name. The binding exists only between onCreateView and onDestroyView, so viewDataBinding
 * may be read only in that span.
 */
package kr.co.prinovo.common.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import logging.AppLog

@Suppress("DEPRECATION")
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Stays null outside the view's lifetime, so the fragment holds no views once its view is
     * destroyed.
     */
    private var binding: T? = null

    @get:LayoutRes
    abstract val layoutId: Int
    abstract val isCanceledOutTouch: Boolean

    private val tag = this.javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppLog.debug("-- onCreate : $tag")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppLog.debug("-- onCreateDialog : $tag")

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside-touch cancelling is chosen by each subclass through isCanceledOutTouch.
        dialog.setCanceledOnTouchOutside(isCanceledOutTouch)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLog.debug("-- onCreateView : $tag")

        // Inflated with no parent and attachToRoot false; the dialog fragment attaches the
        // returned root to the dialog itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, null, false)
        // Makes LiveData expressions in the layout update with this fragment's lifecycle.
        viewDataBinding.lifecycleOwner = this
        return viewDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.debug("-- onDestroy : $tag")
    }

    override fun onDestroyView() {
        // Cleared before the view is torn down, so viewDataBinding fails fast instead of returning
        // stale views.
        binding = null
        super.onDestroyView()
        AppLog.debug("-- onDestroyView : $tag")
    }

    override fun onPause() {
        super.onPause()
        AppLog.debug("-- onPause : $tag")
    }

    override fun onResume() {
        super.onResume()

        AppLog.debug("-- onResume : $tag")
        // Recomputed on every resume so the width follows the current display, e.g. after
        // rotation; a 1080 px wide display gives (1080 * 0.82).toInt() = 885 px.
        val displayWidth = resources.displayMetrics.widthPixels
        dialog?.window?.setLayout(
            (displayWidth * 0.82).toInt(), //원하는 비율
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onStop() {
        super.onStop()
        AppLog.debug("-- onStop : $tag")
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val viewDataBinding: T get() = binding!!
}
