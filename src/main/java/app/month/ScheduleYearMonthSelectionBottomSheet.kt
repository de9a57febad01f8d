/*
 * Shows a bottom sheet where the user scrolls to a year and month within two years either side of
 * today, then confirms the choice. newInstance stores the starting year and month in the
 * arguments. onViewCreated then builds the Compose content, which takes the spinner's start value
 * from those arguments and the button label from the view model's state. Each spinner change goes
 * to the view model as an UpdateYearMonth action, and the new state recomposes the label. Pressing
 * the button dismisses the sheet and posts the state's year and month as a fragment result under
 * RESULT_KEY.
 */
package app.month

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.common.NullSafeUtils
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import designsystem.bottomactionview.CDSBottomActionViewState
import designsystem.bottomactionview.CDSBottomActionView
import designsystem.bottomactionview.ContainerType
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import java.time.LocalDate

class ScheduleYearMonthSelectionBottomSheet() :
    BaseBottomSheetDialogFragment<LayoutComposeBinding>() {

    companion object {
        private const val EXTRA_YEAR = "EXTRA_YEAR"
        private const val EXTRA_MONTH = "EXTRA_MONTH"
        const val RESULT_KEY = "ScheduleYearMontSelectionBottomSheetDialogResultKey"

        /**
         * The arguments use the same key strings the view model reads from its SavedStateHandle.
         * Month is expected in 1..12, because it is later passed to LocalDate.of.
         */
        fun newInstance(year: Int, month: Int): ScheduleYearMonthSelectionBottomSheet {
            val args = Bundle().apply {
                putInt(EXTRA_YEAR, year)
                putInt(EXTRA_MONTH, month)
            }

            val fragment = ScheduleYearMonthSelectionBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the selected state survives configuration changes while the
     * sheet stays open.
     */
    private val viewModel: ScheduleYearMonthSelectionViewModel by viewModels()
    override val layoutId: Int
        get() = LayoutIds.layout_compose
    override val behaviorMode: SheetState
        get() = SheetState.STRETCH
    override val imgHeadYn: Boolean
        get() = false
    override val titleMode: FontSize
        get() = FontSize.NONE
    override val closeButtonType: SideVisibility
        get() = SideVisibility.GONE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDraggable = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setComposeView()
    }

    private fun setComposeView() {
        val binding = viewDataBinding as LayoutComposeBinding
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle ends rather than the
            // fragment's own, since a fragment can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Bundle.getInt returns 0 for a missing key, so these values are null only when
            // arguments itself is null.
            val currentYear: Int? = arguments?.getInt(EXTRA_YEAR)
            val currentMonth: Int? = arguments?.getInt(EXTRA_MONTH)
            val currentDate: LocalDate = LocalDate.now()


            // Content is built only inside ifNotNull, which passes both values on as non-null
            // Ints.
            NullSafeUtils.run{
                ifNotNull(currentYear, currentMonth) { currentYear, currentMonth ->
                    composeContent(this@apply, this@ScheduleYearMonthSelectionBottomSheet, currentDate, currentYear, currentMonth)
                }
            }
        }
    }

    private fun composeContent(
        view: ComposeView, ScheduleYearMonthSelectionBottomSheet: ScheduleYearMonthSelectionBottomSheet,
        currentDate: LocalDate, currentYear: Int, currentMonth: Int
    ) {
        view.setContent {
            PrinoVoTheme {

                val viewModel = ScheduleYearMonthSelectionBottomSheet.viewModel
                val state by viewModel.state.collectAsState()

                // Selectable range spans two years before and after the current month
                val min = LocalDate.of(currentDate.year - 2, currentDate.month, 1)
                val max = LocalDate.of(currentDate.year + 2, currentDate.month, 1)
                // The spinner starts from the arguments, while the button label below reads the
                // view model state.
                val now = LocalDate.of(currentYear, currentMonth,1)

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                        MonthYearSpinner(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp, bottom = 16.dp),
                            date = now,
                            minDate = min,
                            maxDate = max,
                            onDateChange = {
                                submitDate(viewModel, it)
                            }
                        )

                        CDSBottomActionView(
                            state = CDSBottomActionViewState(
                                containerType = ContainerType.PRIMARY_GRADIENT,
                                contentArea = {
                                    CDSFillButton(
                                        state = ButtonState(
                                            buttonType = ButtonType.FixedLgRect,
                                            labelText = stringResource(
                                                id = StringResources.txt_year_month_selection_button,
                                                state.year, state.month)
                                        ),
                                        onClick = {
                                            dismissWithResult(ScheduleYearMonthSelectionBottomSheet,state)
                                        }
                                    )
                                }
                            )
                        )
                    }
            }
        }
    }

    private fun submitDate(
        viewModel: ScheduleYearMonthSelectionViewModel,
        item:  LocalDate) {
        // reduceState turns this action into a state copy with the new year and month. monthValue
        // is 1..12, matching how the month is passed in.
        viewModel.submitViewModelAction(
            YearMonthAction.UpdateYearMonth(
                item.year,
                item.monthValue)
        )
    }

    private fun dismissWithResult(
        ScheduleYearMonthSelectionBottomSheet: ScheduleYearMonthSelectionBottomSheet,
        state: ScheduleYearMonthSelectionState
    ) {
        // Dismisses first, then publishes the result. The bundle reuses the argument keys, so a
        // listener reads the values under EXTRA_YEAR and EXTRA_MONTH.
        ScheduleYearMonthSelectionBottomSheet.dismiss()
        ScheduleYearMonthSelectionBottomSheet.setFragmentResult(RESULT_KEY, bundleOf(EXTRA_YEAR to state.year, EXTRA_MONTH to state.month))
    }

}
