/*
 * Shows a dialog that lists store review sort keys and reports the chosen one. The caller builds
 * it through getInstance, which stores an analytics event name and the key list in the fragment
 * arguments. onAttach picks the parent fragment, or else the activity, as the listener if it
 * implements SortKeySelectionListener. setUi reads the list back from the arguments and gives it
 * to the adapter. A tap on an item logs an event, notifies the listener and closes the dialog.
 */
package kr.co.prinovo.user.presentation.widget.dialog.review

import analytics.AnalyticsManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import databinding.StoreReviewSortKeyDialogBinding
import dialog.BaseDialog
import app.storereview.SortKeySelectionListener
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.user.network.model.StoreReviewSortKey
import resource.R

class StoreReviewSortKeyDialog : BaseDialog<StoreReviewSortKeyDialogBinding>() {

    override val layoutId: Int
        get() = R.layout.dialog_store_review_sort_key
    override val imgHeadYn: Boolean = false
    override val behaviorMode: SheetState
        get() = SheetState.STRETCH

    override val titleMode: FontSize
        get() = FontSize.SMALL

    private var sortKeyListener: SortKeySelectionListener? = null

    /**
     * Click callback: the event is named "<eventName>_<key text>", so "review" and "Newest" give
     * "review_Newest", and missing arguments give "_Newest". With no listener, a tap only logs the
     * event and closes the dialog.
     */
    private val adapter = StoreReviewSortKeyAdapter {
        // 이벤트 로그
        val eventName = arguments?.getString("EVENT_LOG_NAME") ?: ""
        AnalyticsManager.addEvent("${eventName}_${it.text}")

        sortKeyListener?.onSelectedSortKey(it)
        dismiss()
    }

    companion object {
        fun getInstance(
            eventName: String,
            sortKeyList: List<StoreReviewSortKey>
        ): StoreReviewSortKeyDialog {
            return StoreReviewSortKeyDialog().apply {
                // These keys must match the ones setUi reads. The arguments bundle is kept when
                // the fragment is recreated, so the list is not lost.
                arguments = bundleOf(
                    "EVENT_LOG_NAME" to eventName,
                    "EXTRA_STORE_REVIEW_SORT_KEY_LIST" to ArrayList(sortKeyList)
                )
            }
        }
    }

    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment wins over the activity. If neither implements the interface, the
        // listener stays null.
        sortKeyListener = when {
            parentFragment != null && parentFragment is SortKeySelectionListener -> {
                parentFragment as? SortKeySelectionListener
            }

            requireActivity() is SortKeySelectionListener -> {
                requireActivity() as? SortKeySelectionListener
            }

            else -> {
                null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUi()
    }

    private fun setUi() {
        setTitle(requireContext().getString(R.string.title_store_review_sort))

        viewDataBinding.rvStoreReviewSort.adapter = adapter

        arguments?.let { bundle ->
            val sortKeyList = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(
                    "EXTRA_STORE_REVIEW_SORT_KEY_LIST",
                    StoreReviewSortKey::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<StoreReviewSortKey>("EXTRA_STORE_REVIEW_SORT_KEY_LIST")
            }

            // The list is null when the key is absent, and then the adapter keeps its empty list.
            if (sortKeyList != null) {
                adapter.submitList(sortKeyList)
            }
        }
    }
}
