/*
 * Bottom sheet dialog that shows an OfficeEditableCondition: an optional description above its
 * buttons as a list. Building the sheet inflates the layout, sets it as content, and wires the
 * description, the adapter and inset handling in one pass. A button tap goes through the adapter
 * to the optional onSelected callback, and then the sheet closes itself.
 */
package app.di.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.databinding.ScheduleModifierDialogBinding
import app.res2.StyleIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.prinovo.user.network.model.office.OfficeEditableButton
import kr.co.prinovo.user.network.model.office.OfficeEditableCondition

class OfficeEditableConditionBottomSheet(
    context: Context,
    private val officeEditableCondition: OfficeEditableCondition,
    private val onSelected: ((OfficeEditableButton) -> Unit)? = null
) : BottomSheetDialog(context, StyleIds.CustomBottomSheetDialogTheme) {
    private val binding = ScheduleModifierDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * Read once, before any insets arrive, so each inset dispatch adds to the layout value rather
     * than to padding set by an earlier dispatch.
     */
    private val initialBottomPadding = binding.root.paddingBottom
    init {
        // binding and initialBottomPadding are initialized above this block, so the view is ready
        // when it is set as content.
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        bindDescription()
        setupAdapter()

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            applyBottomInset(view, windowInsets)
        }
    }

    // Keeps the sheet content above the navigation bar
    private fun applyBottomInset(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val inset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // The padding set in the layout is added to the inset rather than replaced by
        // it.
        view.updatePadding(
            bottom = inset + initialBottomPadding
        )
        return windowInsets
    }

    private fun setupAdapter() {
        binding.modifierItems.adapter = OfficeEditableButtonAdapter(officeEditableCondition.buttons) { buttonType ->
            onButtonSelected(buttonType)
        }
    }

    private fun onButtonSelected(buttonType: OfficeEditableButton) {
        onSelected?.invoke(buttonType)
        // The callback runs before the dismissal, while the sheet is still showing.
        this.dismiss()
    }

    private fun bindDescription() {
        binding.tvDescription.apply {
            // Hidden when the text is null or empty, so it takes no space in the layout.
            visibility = if (officeEditableCondition.descriptionMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = officeEditableCondition.descriptionMessage
        }
    }
}
