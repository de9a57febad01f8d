/*
 * Shows a ConfirmChangeData as a stretched bottom sheet and reports the user's confirmation.
 * setConfirmChangeData must be called before the view is created. onViewCreated then fills in the
 * title, adds one DetailItem row for each map entry, and shows a changed-time line only when the
 * new minutes differ from the original working time. Pressing OK runs clickAction, posts an empty
 * fragment result under CONFIRM_CHANGE_SCHEDULE_RESULT_KEY, and dismisses the dialog.
 */
package app.reservation.servicetime

import app.common.newBoldStringBuilder
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.common.DateUtils
import app.databinding.ConfirmChangeScheduleBinding
import app.res2.LayoutIds
import app.res2.StringResources
import app.util.formattedPrice
import app.util.visible
import com.google.android.material.button.MaterialButton
import kotlin.math.abs
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.SheetState

class ConfirmChangeScheduleDialog :
    ConfirmChangeScheduleDialogBase<ConfirmChangeScheduleBinding>() {

    /**
     * Read only in onViewCreated and buildChangedTimeText. If it is still null there, the title,
     * detail rows and changed-time text are all left empty.
     */
    private var confirmChangeData: ConfirmChangeData? = null
    /**
     * Runs on OK before the fragment result is posted, so a direct caller reacts before any result
     * listener does.
     */
    var clickAction: (() -> Unit)? = null

    override val layoutId: Int = LayoutIds.dialog_confirm_change_schedule
    override val imgHeadYn: Boolean = false
    override val behaviorMode: SheetState = SheetState.STRETCH
    override val titleMode: FontSize = FontSize.LARGE
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    fun setConfirmChangeData(confirmChangeData: ConfirmChangeData) {
        this.confirmChangeData = confirmChangeData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.tvTitle.text = confirmChangeData?.title
        val detailLayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // Rows are added in the map's iteration order, which ConfirmChangeScheduleViewModel2
        // builds as cycle, time and start date.
        confirmChangeData?.map?.forEach { entry ->
            viewDataBinding.layoutDetail.addView(
                DetailItem(requireContext(), entry.key, entry.value).view,
                detailLayoutParams
            )
        }

        // The changed-time line is made visible only when the duration actually changes. With 180
        // new minutes against 180 original minutes it keeps the visibility set by the layout.
        confirmChangeData?.changedServiceMinutes?.let { serviceMinutes ->
            if (confirmChangeData == null || serviceMinutes.minutes != confirmChangeData!!.originWorkingTime) {
                viewDataBinding.tvChangedTime.visible()
                val changedTimeText = buildChangedTimeText()
                viewDataBinding.tvChangedTime.text = changedTimeText
            }
        }

        viewDataBinding.btnOk.setDebouncedClickListener {
            onOkClicked(this, it as MaterialButton)
        }
    }

    // Time change summary followed by the new price, with the price part in bold.
    private fun buildChangedTimeText(): SpannableStringBuilder? {
        // diffTime is the new duration minus the original. With 240 new minutes and 180 original,
        // diffTime is 60, so 60 minutes is shown with the expand text. With 120 new minutes,
        // diffTime is -60, so abs gives 60 and the shrink text is chosen. A missing original
        // counts as 0.
        confirmChangeData?.changedServiceMinutes?.let { serviceMinutes ->

            val diffTime = serviceMinutes.minutes - (confirmChangeData?.originWorkingTime ?: 0)

            buildString {
                append(
                    getString(
                        StringResources.dialog_title_confirm_change1,
                        DateUtils.minuteToDisplayString(abs(diffTime)),
                        if (diffTime > 0) getString(StringResources.dialog_confirm_expand_time) else getString(
                            StringResources.dialog_confirm_shrink_time
                        )
                    )
                )
                append(
                    getString(
                        StringResources.dialog_title_confirm_change2,
                        serviceMinutes.price.formattedPrice()
                    ).also {
                        // This return is non-local: it leaves buildChangedTimeText right here. The
                        // result is the first sentence plus the price sentence, and the price
                        // sentence `it` is also passed as the second argument of
                        // newBoldStringBuilder.
                        return newBoldStringBuilder(this.toString() + it, it)
                    }
                )
            }
        }

        // Reached only when there is no data or no changedServiceMinutes.
        return null
    }

    /**
     * The steps run in a fixed order: callback, then fragment result, then dismiss. Both
     * notifications therefore happen while the dialog is still attached.
     */
    private fun onOkClicked(dialog: ConfirmChangeScheduleDialog, btnOk: MaterialButton) {
        dialog.clickAction?.invoke()

        dialog.setFragmentResult(
            ConfirmChangeScheduleDialog.CONFIRM_CHANGE_SCHEDULE_RESULT_KEY,
            bundleOf()
        )

        dialog.dismiss()
    }

    companion object {

        /**
         * Listeners register under this key. The result bundle is empty, so the result carries
         * only the fact that the user confirmed.
         */
        const val CONFIRM_CHANGE_SCHEDULE_RESULT_KEY =
            "CONFIRM_CHANGE_SCHEDULE_RESULT_KEY"
    }
}
