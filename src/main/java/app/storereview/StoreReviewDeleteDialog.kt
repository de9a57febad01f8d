/*
 * Shows a bottom sheet with a delete action for one store review. newInstance stores the review id
 * in the arguments. The binding exists only between onCreateView and onDestroyView, and setUi runs
 * inside that window to wire the delete click and the inset handling. A delete tap passes the id
 * to the parent fragment's DeleteReviewListener and then dismisses.
 */
package app.storereview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.common.onDebouncedClick
import app.databinding.ReviewDetailSettingBinding
import app.res2.StyleIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StoreReviewDeleteDialog : BottomSheetDialogFragment() {

    private var binding: ReviewDetailSettingBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, because binding is
     * null outside that window.
     */
    private val viewBinding: ReviewDetailSettingBinding
        get() = binding!!

    private var listener: DeleteReviewListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = parentFragment as? DeleteReviewListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, StyleIds.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewDetailSettingBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here lets the old view hierarchy be collected while the fragment
        // itself lives on.
        binding = null
    }

    private fun setUi() = with(viewBinding) {
        tvDeleteReview.onDebouncedClick(::onDeleteClicked)

        ViewCompat.setOnApplyWindowInsetsListener(
            viewBinding.root,
            ::applyInsets
        )
    }

    private fun onDeleteClicked(v: TextView) {
        listener?.let {
            // Without arguments the dialog stays open
            val id = arguments?.getLong("EXTRA_STORE_REVIEW_ID") ?: return
            it.onClickDeleteReview(id)
        }
        // When no listener is attached, the sheet still dismisses without deleting anything.
        dismiss()
    }

    // Keeps the sheet content above the navigation bar
    private fun applyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the navigation bar's bottom inset is applied. The insets are returned unconsumed,
        // so child views can still read them.
        val systemBarsStub = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        v.updatePadding(bottom = systemBarsStub.bottom)
        return insets
    }

    companion object {
        /**
         * The key used here must match the one onDeleteClicked reads, or the delete tap will find
         * no id.
         */
        fun newInstance(id: Long): StoreReviewDeleteDialog {
            return StoreReviewDeleteDialog().apply {
                arguments = bundleOf(
                    "EXTRA_STORE_REVIEW_ID" to id
                )
            }
        }
    }
}
