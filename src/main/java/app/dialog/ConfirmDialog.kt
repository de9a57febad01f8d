package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.databinding.DialogUnregisterBinding
import app.resources.ColorResources
import app.util.gone
import app.util.visible

/**
 * The unregister screen's confirm dialog: a message, an optional check box that must be ticked
 * before OK works, an OK button and a cancel button that closes it.
 */
class ConfirmDialog(context: Context) : Dialog(context) {
    private val binding = DialogUnregisterBinding.inflate(LayoutInflater.from(context))
    private var okClickListener: (() -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.btnOk.setOnClickListener { okClickListener?.invoke() ?: dismiss() }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.checkbox.setOnCheckedChangeListener { _, checked -> binding.btnOk.isEnabled = checked }
        setCheckBox(false)
    }

    fun setOkClickListener(listener: () -> Unit) {
        okClickListener = listener
    }

    fun setDialogMessage(@StringRes res: Int) = binding.title.setText(res)

    fun setDialogMessage(message: String) = setMessage(message)

    fun setMessage(message: String?) {
        binding.title.text = message
    }

    fun setOkButton(@StringRes res: Int, @ColorRes color: Int) {
        binding.btnOk.setText(res)
        binding.btnOk.setTextColor(ContextCompat.getColor(context, color))
    }

    /** OK in [color] while enabled, in the disabled text colour until the check box is ticked. */
    fun setOkButtonColorList(@StringRes res: Int, @ColorRes color: Int) {
        binding.btnOk.setText(res)
        binding.btnOk.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(
                    ContextCompat.getColor(context, color),
                    ContextCompat.getColor(context, ColorResources.Text_Disabled)
                )
            )
        )
    }

    /** Shows the check box (OK then waits for it) or hides it (OK works at once). */
    fun setCheckBox(show: Boolean) {
        if (show) binding.checkbox.visible() else binding.checkbox.gone()
        binding.btnOk.isEnabled = !show || binding.checkbox.isChecked
    }

    fun setCancelShow(show: Boolean) {
        if (show) binding.btnCancel.visible() else binding.btnCancel.gone()
    }
}
