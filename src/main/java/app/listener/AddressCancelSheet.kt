/*
 * Shows a bottom sheet where tvClose notifies an AddressCancelListener and then dismisses, and
 * tvCancel only dismisses. The listener is read from the constructor context once the dialog
 * window attaches. An insets listener on the root keeps the content above the navigation bar.
 */
package app.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.common.onDebouncedClick
import app.databinding.BottomDialogAddressCancelBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class AddressCancelSheet(
    private val parentContext: Context,
) :
    BottomSheetDialog(parentContext) {

    /**
     * Stays null until onAttachedToWindow, and stays null if the context does not implement
     * AddressCancelListener; tvClose then only dismisses.
     */
    private var listener: AddressCancelListener? = null

    // Bottom padding of the content view before any navigation bar inset was added.
    private var baseBottomPadding = -1

    init {

        val binding = BottomDialogAddressCancelBinding.inflate(LayoutInflater.from(parentContext))

        setContentView(binding.root)

        binding.tvClose.onDebouncedClick { _ ->
            onCancelClick(binding.tvClose)
        }

        binding.tvCancel.onDebouncedClick { _ ->
            onDismissClick(binding.tvCancel)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyNavigationBarPadding(view, insets)
        }

    }

    private fun onCancelClick(view: TextView) {
        listener?.onClickAddressCancel()
        dismiss()
    }

    private fun onDismissClick(view: TextView) {
        dismiss()
    }

    // Extends the bottom padding by the navigation bar inset.
    private fun applyNavigationBarPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // -1 means no value captured yet. Capturing only once keeps insets from stacking, e.g.
        // base 16 plus inset 48 gives 64 on every dispatch, not 64 and then 112.
        if (baseBottomPadding < 0) baseBottomPadding = view.paddingBottom
        val padding = baseBottomPadding + navBarHeight
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding)
        // Returning the insets unconsumed lets child views still receive them.
        return insets
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listener = parentContext as? AddressCancelListener
    }
}
