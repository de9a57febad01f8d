/*
 * Bottom sheet that lists FAQ items passed in through its arguments and logs analytics events.
 * newInstance stores the chat channel and the item array in the arguments bundle. setUi reads them
 * back after the view is created and binds a FaqAdapter. A tapped row is logged with its title and
 * the channel, then forwarded to the hosting activity if that activity implements FaqAction. Every
 * onResume logs a view event for the sheet.
 */
package chat.ui.faq

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import analytics.AnalyticsManager
import analytics.TrackData
import analytics.replaceSpaceWithUnderScore
import app.chat.binding.DialogFaqBottomBinding
import app.chat.model.FaqItem
import app.resources7.LayoutIds
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility

class FaqBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogFaqBottomBinding>() {

    companion object {
        /**
         * Both values go into arguments, so they are still there when the fragment is recreated.
         * The keys must match the ones read in setUi and in the tracking maps.
         */
        fun newInstance(
            chatChannel: String?,
            list: List<FaqItem>
        ) =
            FaqBottomSheetDialog().apply {
                arguments = bundleOf(
                    "EXTRA_CHAT_CHANNEL" to chatChannel,
                    "EXTRA_FAQ_LIST" to list.toTypedArray()
                )
            }
    }

    override val layoutId: Int
        get() = LayoutIds.dialog_faq_bottom

    override val behaviorMode: SheetState
        get() = SheetState.PEEK

    override val imgHeadYn: Boolean
        get() = true

    override val titleMode: FontSize
        get() = FontSize.REGULAR

    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT

    private var onDismissListener: (() -> Unit)? = null

    /**
     * The safe cast means a host activity that does not implement FaqAction ignores the tap
     * without an error.
     */
    private fun notifyFaqClicked(faq: FaqItem) {
        (requireActivity() as? FaqAction)?.onClick(faq)
    }

    /**
     * The analytics event is recorded before the host is notified. The channel is null when no
     * arguments were set.
     */
    private fun trackFaqClick(faq: FaqItem) {
        val params = mapOf(
            "page_name" to "chattingRoom",
            "object_info" to mapOf(
                "name" to faq.title.replaceSpaceWithUnderScore()
            ),
            "chat_info" to mapOf(
                "channel" to arguments?.getString("EXTRA_CHAT_CHANNEL")
            )
        )
        AnalyticsManager.addEvent(TrackData("click_cell_FAQDetail", params))
        notifyFaqClicked(faq)
    }

    private fun setUi() {
        peekHeight = 400f
        setTitle("자주묻는 질문")
        // With no arguments the title and peek height are still applied, but the list stays empty.
        val arguments = this.arguments ?: return
        val list: Array<FaqItem>?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list =
                arguments.getSerializable(
                    "EXTRA_FAQ_LIST",
                    Array<FaqItem>::class.java
                )
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            list = arguments.getSerializable(
                "EXTRA_FAQ_LIST"
            ) as? Array<FaqItem>
        }
        // With no list found, no adapter is attached and the sheet shows only its title.
        if (list == null) return
        val adapter = FaqAdapter(list.toList()) { faq ->
            trackFaqClick(faq)
        }
        viewDataBinding.rvFaqVertical.adapter = adapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.onDismissListener?.invoke()
    }

    /**
     * This runs on every resume, so returning to the sheet logs the view event again.
     */
    override fun onResume() {
        super.onResume()

        val params = mapOf(
            "page_name" to "chattingRoom",
            "object_info" to mapOf(
                "name" to "자주묻는질문"
            ),
            "chat_info" to mapOf(
                "channel" to arguments?.getString("EXTRA_CHAT_CHANNEL")
            )
        )
        AnalyticsManager.addEvent(TrackData("view_halfModal_FAQ", params))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setUi runs only after the view exists, because it reaches the RecyclerView through
        // viewDataBinding.
        setUi()
    }

}
