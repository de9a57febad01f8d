/*
 * Reuses the address-cancel bottom sheet layout and relabels its title and both buttons from
 * string resources. tvClose becomes a save button that runs onClickAddressSave, and tvCancel runs
 * onClickFinish. Each button then dismisses the sheet. Both callbacks come from the constructor
 * rather than the context, so the caller does not need to implement any interface. The root's
 * bottom padding grows by the navigation bar inset, measured from padding captured on the first
 * inset dispatch.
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
import app.res2.StringResources
import com.google.android.material.bottomsheet.BottomSheetDialog

class ModifyAddressSheet(
    parentContext: Context,
    private val onClickFinish: () -> Unit,
    private val onClickAddressSave: () -> Unit,
) :
    BottomSheetDialog(parentContext) {

    // Bottom padding of the root before any inset is added, in pixels; -1 until first dispatch.
    private var basePaddingBottom = -1

    init {

        val binding = BottomDialogAddressCancelBinding.inflate(LayoutInflater.from(parentContext))
        // This context is the dialog's own context property, not the parentContext parameter.
        binding.tvTitle.text = context.getString(StringResources.txt_modify_address_cancel_title)
        binding.tvCancel.text = context.getString(StringResources.negative_modify_check_when_finish)
        binding.tvClose.text = context.getString(StringResources.txt_save)

        setContentView(binding.root)

        binding.tvClose.onDebouncedClick { _ ->
            onSaveClick(binding.tvClose)
        }

        binding.tvCancel.onDebouncedClick { _ ->
            onFinishClick(binding.tvCancel)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyNavigationBarPadding(view, insets)
        }

    }

    private fun onSaveClick(view: TextView) {
        // The callback runs before dismiss, while the sheet is still showing.
        onClickAddressSave()
        dismiss()
    }

    private fun onFinishClick(view: TextView) {
        onClickFinish()
        dismiss()
    }

    // Extends the bottom padding by the navigation bar inset.
    private fun applyNavigationBarPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // The padding is captured only on the first call, e.g. base 20 with a 48 px bar yields 68
        // on every later dispatch instead of growing.
        if (basePaddingBottom < 0) basePaddingBottom = view.paddingBottom
        val padding = basePaddingBottom + navBarHeight
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding)
        // Unconsumed insets still reach the child views.
        return insets
    }

}
