/*
 * Shows a bottom sheet in which the user picks one of two follow-up actions for a manager,
 * rematching or cancelling, and hands the pick to a callback. The host must call setManager,
 * setCancelLabel, setReMatchingLabel and setOnClick before the view is created, because
 * onViewCreated reads the manager and each later selection reads the labels. Tapping an option
 * stores it in afterType, and refreshSelection redraws the checks, the expandable description and
 * the confirm button from that field. Confirm passes the stored type to the callback and dismisses
 * the sheet. Analytics events are sent on resume and on each option tap.
 */
package app.locationtype

import app.common.newSpannableStringBuilder
import android.os.Bundle
import android.view.View
import analytics.AnalyticsManager
import analytics.TrackData
import app.common.NullSafeUtils
import app.databinding.DialogManagerOptionBinding
import app.house.manager.ManagerInfo
import app.resources7.ColorResources
import app.res2.LayoutIds
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.user.network.model.ManagerAfterType

class ManagerOptionDialog : BaseBottomSheetDialogFragment<DialogManagerOptionBinding>() {
    /**
     * Receives the confirmed type. If it is never set, confirm only dismisses the sheet.
     */
    private var onClick: ((ManagerAfterType) -> Unit)? = null
    private var afterType: ManagerAfterType? = null // 기존값이 있으면 하위 UI 활성화 처리를 위함
    /**
     * Text and highlight pairs that refreshSelection turns into the description for the matching
     * option. They are read on every selection, so they only need to be set before the first tap.
     */
    private var cancelLabel: String? = null
    private var cancelHighlight: String? = null
    private var reMatchingLabel: String? = null
    private var reMatchingHighlight: String? = null
    /**
     * Read once in onViewCreated to preselect an option. Setting it after the view exists has no
     * visible effect.
     */
    private var manager: ManagerInfo? = null
    override val imgHeadYn: Boolean
        get() = false

    override val layoutId: Int
        get() = LayoutIds.dialog_manager_option

    private fun bindListeners() {
        hideTitleHeader()
        viewDataBinding.run {
            containerExpandable.setOnExpansionUpdateListener { _, state ->
                // state 3: fully expanded
                if (state == 3) {
                    // Grows the whole sheet once the inner container has opened, so the sheet
                    // expands along with the description.
                    expandSheet()
                }
            }
            checkOptionA.setOnClickListener {
                afterType = ManagerAfterType.AFTER_REMATCHING
                refreshSelection()
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_cell_reassignOtherManager",
                        pageName = "assignManagerOption",
                        objectName = "다른매니저매칭"
                    )
                )
            }
            checkOptionB.setOnClickListener {
                afterType = ManagerAfterType.AFTER_CANCEL
                refreshSelection()
                AnalyticsManager.addEvent(
                    TrackData(
                        eventName = "click_cell_reservationCanceled",
                        pageName = "assignManagerOption",
                        objectName = "예약취소"
                    )
                )
            }
            // The button stays disabled until refreshSelection runs, so afterType is normally set
            // here. If it is still null, the callback is skipped but the sheet still closes.
            btnOk.setDebouncedClickListener {
                afterType?.let { onClick?.invoke(it) }
                dismiss()
            }
        }
    }

    /**
     * Enables confirm, checks exactly one option, opens the container and fills tvDescription with
     * the label of the chosen type. A null afterType reaches the empty else branch and only
     * enables the button.
     */
    private fun refreshSelection() {
        viewDataBinding.run {
            btnOk.setBtnEnabled(true)
            when (afterType) {
                ManagerAfterType.AFTER_REMATCHING -> {
                    checkOptionA.setChecked(true)
                    checkOptionB.setChecked(false)
                    // Switching between the options keeps the container open instead of triggering
                    // another expand.
                    if (!viewDataBinding.containerExpandable.isExpanded) {
                        viewDataBinding.containerExpandable.expand()
                    }
                    // The highlight part of the label is colored deep_blue.
                    tvDescription.text = NullSafeUtils.ifNotNullReturn(reMatchingLabel, reMatchingHighlight) { label, highlight ->
                        newSpannableStringBuilder(
                            requireContext(),
                            label,
                            ColorResources.deep_blue,
                            highlight
                        )
                    }
                }

                ManagerAfterType.AFTER_CANCEL -> {
                    checkOptionA.setChecked(false)
                    checkOptionB.setChecked(true)
                    if (!viewDataBinding.containerExpandable.isExpanded) {
                        viewDataBinding.containerExpandable.expand()
                    }
                    tvDescription.text = NullSafeUtils.ifNotNullReturn(cancelLabel, cancelHighlight) { label, highlight ->
                        newSpannableStringBuilder(
                            requireContext(),
                            label,
                            ColorResources.deep_blue,
                            highlight
                        )
                    }
                }

                else -> {
                }
            }
        }
    }

    override val behaviorMode: SheetState
        get() = SheetState.NONE

    override val titleMode: FontSize
        get() = FontSize.REGULAR

    /**
     * Runs on every resume, so returning to the sheet logs the view event again.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsManager.addEvent(
            TrackData(
                eventName = "view_halfModal_assignManagerOption",
                pageName = "assignManagerOption"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUi disables confirm first, so the refreshSelection call below can enable it
        // afterwards.
        setUi()
        bindListeners()
        afterType = manager?.managerAfterType
        // Without a stored type, nothing is preselected and confirm stays disabled until the user
        // taps an option.
        afterType?.let { refreshSelection() }
    }

    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT

    private fun setUi() {
        viewDataBinding.run {
            checkOptionA.apply {
                setTitle("다른 매니저 재매칭")
                setBoldStyle()
            }
            checkOptionB.apply {
                setTitle("예약 취소")
                setBoldStyle()
            }
            // Kept disabled until a choice exists. refreshSelection is the only place that enables
            // it.
            btnOk.setBtnEnabled(false)
        }
    }

    fun setCancelLabel(label: String?, highlight: String?) {
        cancelLabel = label
        cancelHighlight = highlight
    }

    fun setReMatchingLabel(label: String?, highlight: String?) {
        reMatchingLabel = label
        reMatchingHighlight = highlight
    }

    fun setManager(manager: ManagerInfo) {
        this.manager = manager
    }

    fun setOnClick(onClick: (ManagerAfterType) -> Unit) {
        this.onClick = onClick
    }
}
