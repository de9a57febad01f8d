/*
 * Bottom sheet fragment that lists the argument strings in a vertical RecyclerView under a title,
 * with a cancel button that closes it. All view setup happens in onCreateDialog, which fills the
 * adapter and wraps the root in a themed BottomSheetDialog.
 */
package app.di.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.onDebouncedClick
import app.databinding.DialogBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.res2.StyleIds
import kr.co.prinovo.user.presentation.view.setting.point.PointGuideAdapter

/**
 * Shows the given strings as rows of a vertical list under a fixed title. The rows are kept in
 * the arguments, so the framework can re-create the sheet through its empty constructor.
 */
class PointPriorityBottomSheet() : BottomSheetDialogFragment() {

    constructor(item: ArrayList<String>) : this() {
        arguments = Bundle().apply { putStringArrayList("EXTRA_ITEM", item) }
    }

    /**
     * Read from the arguments on each access. It throws if there are no arguments or if the list
     * under that key is missing.
     */
    private val item: ArrayList<String>
        get() = requireArguments().getStringArrayList("EXTRA_ITEM")!!

    /**
     * Assigned in onCreateDialog; reading it before then throws.
     */
    private lateinit var viewDataBinding: DialogBaseBinding
    private val adapter by lazy { PointGuideAdapter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewDataBinding = DialogBaseBinding.inflate(layoutInflater, null, false)
        viewDataBinding.setTitle("포인트 우선 사용 안내")
        viewDataBinding.viewHeader.btnCancel.onDebouncedClick(100L) { onCloseClicked(it) }
        viewDataBinding.rvBody.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewDataBinding.rvBody.adapter = adapter
        // The items are loaded before the dialog exists, so the list is already filled when the
        // sheet first shows.
        adapter.updateItems(item)

        ViewCompat.setOnApplyWindowInsetsListener(viewDataBinding.root) { view, windowInsets ->
            applyBottomInset(view, windowInsets)
        }

        // Needs the fragment to be attached to an activity; it throws otherwise.
        return BottomSheetDialog(requireActivity(), StyleIds.CustomBottomSheetDialogTheme).apply {
            setContentView(viewDataBinding.root)
        }
    }

    private fun onCloseClicked(view: ImageView){
        dismiss()
    }

    // Keeps the sheet content above the navigation bar
    private fun applyBottomInset(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val inset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // Unlike the other sheets, this sets the bottom padding to the bar inset alone, so any
        // bottom padding from the layout is dropped.
        view.updatePadding(
            bottom = inset
        )
        return windowInsets
    }
}
