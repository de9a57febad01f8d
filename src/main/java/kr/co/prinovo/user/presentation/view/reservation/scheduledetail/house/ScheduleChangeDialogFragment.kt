/*
 * Shows a bottom-sheet menu of schedule actions built from two serialized arguments, a
 * ScheduleChangeable and a ModifyAvailable. onCreateDialog takes the host activity as the
 * listener, inflates the binding and reads both arguments. It then calls renderContent, which asks
 * ScheduleChangeViewModel for the item list and adds one styled TextView row per item. Each row's
 * click goes through a handler that notifies the listener and dismisses the sheet, except change
 * rows whose item is unavailable. Both arguments must be read before renderContent runs, because
 * rendering adds no rows if either one is null.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.common.ifNotNullReturn
import app.common.onDebouncedClick
import app.databinding.DialogScheduleChangeBinding
import app.reservation.house2.BaseScheduleChangeSheet
import app.reservation.house2.ScheduleChangeListener
import app.reservation.house2.ScheduleChangeScope
import app.reservation.house2.ScheduleChangeable
import app.resources.ColorResources
import app.res2.FontResourceIds
import app.res2.StringResources
import app.res2.StyleIds
import app.util.gone
import app.util.maybeSetTextColor
import app.util.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.prinovo.user.network.model.ModifyAvailable

class ScheduleChangeDialogFragment : BaseScheduleChangeSheet() {
    private val viewModel: ScheduleChangeViewModel by viewModels()

    private lateinit var viewBinding: DialogScheduleChangeBinding
    /**
     * Stays null when the host activity does not implement ScheduleChangeListener; clicks then
     * only dismiss the sheet.
     */
    private var listener: ScheduleChangeListener? = null

    private var scheduleChangeable: ScheduleChangeable? = null
    private var modifyAvailable: ModifyAvailable? = null
    /**
     * The root's bottom padding as inflated. It is captured before the insets listener is set, so
     * each insets pass adds to this base instead of stacking on earlier padding.
     */
    private var initialPaddingBottom = 0

    companion object {
        /**
         * @param scheduleChangeable 스케줄 데이터
         * @return 스케줄 변경 다이얼로그 fragment 반환
         */
        fun newInstance(
            scheduleChangeable: ScheduleChangeable,
            modifyAvailable: ModifyAvailable
        ): ScheduleChangeDialogFragment {
            // These bundle keys must match the keys read back with getSerializable in
            // onCreateDialog.
            return ScheduleChangeDialogFragment().apply {
                arguments = bundleOf(
                    "scheduleChangeable" to scheduleChangeable,
                    "modifyAvailable" to modifyAvailable
                )
            }
        }
    }

    private fun applyNavigationBarPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // Example: with a base of 16 px and a 48 px navigation bar the padding becomes 64 px, and
        // later passes with the same inset keep it at 64 px.
        view.updatePadding(bottom = initialPaddingBottom + bottomInset)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    private fun loadItems(scheduleChangeable: ScheduleChangeable, modifyAvailable: ModifyAvailable): List<HouseScheduleChange> {
        return viewModel.getItems(scheduleChangeable, modifyAvailable)
    }

    private fun onChangeTimeClick(data: HouseScheduleChange) {
        // The cast holds because renderContent wires this handler only to ScheduleChange rows.
        val scheduleChange = data as HouseScheduleChange.ScheduleChange
        // Unavailable rows are still shown in the support colour, but tapping one neither notifies
        // the listener nor closes the sheet.
        if (!scheduleChange.available) return
        listener?.onClickChangeTime()
        dismiss()
    }

    private fun onChangeManagerClick(data: HouseScheduleChange) {
        val managerChange = data as HouseScheduleChange.ManagerChange
        if (!managerChange.available) return
        listener?.onClickChangeManager()
        dismiss()
    }

    private fun onCancelScheduleClick() {
        // Passes false here, where onCancelAllClick passes true. The listener is called only when
        // scheduleChangeable was read, but the sheet is dismissed in every case.
        scheduleChangeable?.let { listener?.onClickCancel(false) }
        dismiss()
    }

    private fun onCancelAllClick() {
        scheduleChangeable?.let { listener?.onClickCancel(true) }
        dismiss()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 클라이언트 함수
    ///////////////////////////////////////////////////////////////////////////

    private fun createOptionView(title: String, @ColorRes color: Int, block: () -> Unit) = TextView(
        ContextThemeWrapper(requireContext(), StyleIds.TextView_Menu)
    ).apply {
        // Full width, so each option spans the sheet's LinearLayout.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        typeface = ResourcesCompat.getFont(context, FontResourceIds.pretendard_semibold)
        text = title
        maybeSetTextColor(color)

        onDebouncedClick { block() }
    }

    /**
     * Returns null when the rows cannot be built because an argument is missing, and Unit once
     * every row has been added.
     */
    private fun renderContent(): Unit? {
        // Read before the listener is attached, so the base value does not already include an
        // inset.
        initialPaddingBottom = viewBinding.root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root, ::applyNavigationBarPadding)

        // The message banner is set before the null check below, so it still shows when no rows
        // can be built.
        if (modifyAvailable?.message.isNullOrEmpty()) {
            viewBinding.tvTopDialog.gone()
        } else {
            viewBinding.tvTopDialog.visible()
            viewBinding.tvTopDialog.text = modifyAvailable?.message
        }

        // If this yields null, rendering stops before any option rows are added.
        val changes = ifNotNullReturn(
            scheduleChangeable,
            modifyAvailable
        ) { scheduleChangeable, modifyAvailable ->
            loadItems(scheduleChangeable, modifyAvailable)
        } ?: return null

        // Rows are appended in the order getItems returns them, so that order is the on-screen
        // order.
        for (data in changes) {
            viewBinding.llSelectCancelDialog.addView(
                when (data) {
                    is HouseScheduleChange.ScheduleChange -> createOptionView(
                        title = getString(StringResources.title_change_request_2),
                        color = if (data.available) ColorResources.Text_Primary else ColorResources.Text_Support,
                        block = { onChangeTimeClick(data) }
                    )
                    is HouseScheduleChange.ManagerChange -> createOptionView(
                        title = getString(StringResources.txt_change_manager_oneday_schedule, data.label),
                        color = if (data.available) ColorResources.Text_Primary else ColorResources.Text_Support,
                        block = { onChangeManagerClick(data) }
                    )
                    is HouseScheduleChange.OneTimeCancel -> createOptionView(
                        title = when (data.cancelText) {
                            // For FOR_ONE_DAY the view model sets startDate, and the title is that
                            // date followed by the one-day cancel text.
                            ScheduleChangeScope.FOR_ONE_DAY -> "${data.startDate} ${getString(StringResources.txt_cancel_oneday_schedule)}"
                            // DEFAULT uses the plain cancel text with no date.
                            ScheduleChangeScope.DEFAULT -> getString(StringResources.txt_schedule_cancel)
                        }.toString(),
                        color = ColorResources.Text_Error,
                        block = { onCancelScheduleClick() }
                    )
                    is HouseScheduleChange.NoChange -> createOptionView(
                        title = getString(StringResources.txt_cancel_all_schedule),
                        color = ColorResources.rd_main,
                        block = { onCancelAllClick() }
                    )
                }
            )
        }
        return Unit
    }

    ///////////////////////////////////////////////////////////////////////////
    // OVERRIDE 함수
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast is safe, so a host that does not implement the listener leaves listener null
        // instead of throwing.
        listener = requireActivity() as? ScheduleChangeListener

        viewBinding = DialogScheduleChangeBinding.inflate(layoutInflater, null, false)

        val dialog = BottomSheetDialog(requireActivity(), StyleIds.CustomBottomSheetDialogTheme)
        dialog.setContentView(viewBinding.root)

        scheduleChangeable = arguments?.let {
            // On API 33 and later the typed getSerializable overload is used. Older versions use
            // the untyped call and a safe cast, which gives null on a type mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("scheduleChangeable", ScheduleChangeable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("scheduleChangeable") as? ScheduleChangeable
            }
        }

        // 1. modifyAvailable 초기화
        modifyAvailable = arguments?.let {
            // The same version split as above, applied to modifyAvailable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("modifyAvailable", ModifyAvailable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("modifyAvailable") as? ModifyAvailable
            }
        }

        // 2. 컨텐츠 렌더링
        renderContent()

        // The content is already rendered, so the returned dialog shows its rows as soon as it
        // opens.
        return dialog
    }
}
