/*
 * Lets the user pick how store reviews are sorted. getInstance puts an event-name prefix and the
 * sort keys into the arguments. onAttach finds the listener, and onViewCreated fills the list from
 * those arguments. A tap on a key logs an analytics event, hands the key to the listener and
 * closes the dialog.
 */
package app.storereview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import analytics.AnalyticsManager
import app.databinding.DialogStoreReviewSortBinding
import app.res2.LayoutIds
import app.res2.StringResources
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.user.network.model.StoreReviewSortKey

class StoreReviewSortKeyDialog : StoreReviewSortKeyBaseDialog<DialogStoreReviewSortBinding>() {
    override val layoutId: Int
        get() = LayoutIds.dialog_store_review_sort_key
    override val imgHeadYn: Boolean
        get() = false
    override val behaviorMode: SheetState
        get() = SheetState.STRETCH
    override val titleMode: FontSize
        get() = FontSize.SMALL
    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT

    companion object {
        fun getInstance(eventName: String, sortKeyList: List<StoreReviewSortKey>): StoreReviewSortKeyDialog {
            // The keys are copied into a new ArrayList, which is the type setUi reads back under
            // the same key.
            return StoreReviewSortKeyDialog().apply {
                arguments = bundleOf(
                    "EVENT_LOG_NAME" to eventName,
                    "EXTRA_STORE_REVIEW_SORT_KEY_LIST" to ArrayList(sortKeyList)
                )
            }
        }
    }

    private var sortKeyDialogListener: SortKeySelectionListener? = null
    private val adapter = StoreReviewSortKeyAdapter(::onSortKeySelected)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment that implements the interface takes priority over the activity. If
        // neither implements it, a selection is still logged and the dialog still closes.
        sortKeyDialogListener = when {
            parentFragment != null && parentFragment is SortKeySelectionListener -> parentFragment as? SortKeySelectionListener
            requireActivity() is SortKeySelectionListener -> requireActivity() as? SortKeySelectionListener
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUi()
    }

    private fun setUi() {
        setTitle(requireContext().getString(StringResources.title_store_review_sort))

        viewDataBinding.apply {
            rvStoreReviewSort.adapter = adapter
        }

        arguments?.let {
            // Android 13 and later use the typed overload. Older releases fall back to the untyped
            // call.
            val sortKeyList: ArrayList<StoreReviewSortKey>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("EXTRA_STORE_REVIEW_SORT_KEY_LIST", StoreReviewSortKey::class.java)
            } else {
                it.getParcelableArrayList("EXTRA_STORE_REVIEW_SORT_KEY_LIST")
            }

            // If the list is absent from the arguments, the adapter keeps its empty list and no
            // rows appear.
            if (sortKeyList != null) {
                adapter.submitList(sortKeyList)
            }
        }
    }

    private fun onSortKeySelected(sortKey: StoreReviewSortKey) {
        // The event name is the prefix, an underscore and the key's text. For example, prefix
        // "review" gives "review_" plus the text. With no prefix, the name starts with the
        // underscore.
        val eventLogName = arguments?.getString("EVENT_LOG_NAME") ?: ""
        AnalyticsManager.addEvent("${eventLogName}_${sortKey.text}")
        sortKeyDialogListener?.onSelectedSortKey(sortKey)
        dismiss()
    }
}
