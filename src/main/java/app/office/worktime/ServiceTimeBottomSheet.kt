/*
 * Bottom-sheet dialog that steps a work time up or down through the options held by
 * EditTimeViewModel and hands the chosen minutes back to the parent fragment. onViewCreated
 * subscribes to the view model's state and events, wires the listeners, then sends InitState. Each
 * state emission redraws the price, time, description and plus/minus icons. The plus and minus
 * buttons start disabled and are enabled by the first state bind. Confirm posts the selected
 * workTime as a fragment result and then dismisses.
 */
package app.office.worktime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.common.DateUtils
import app.common.SnackbarHelper
import app.common.newSpannableStringBuilder
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.databinding.DialogOfficeServiceTimeChangeBinding
import app.house.manager.ReservationType
import app.resources.ColorResources
import app.res2.DrawableRes
import app.res2.StringResources
import app.res2.StyleIds
import app.util.collectWithViewLifeCycle
import app.util.formattedPrice
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import kr.co.prinovo.common.api.commonmodel.Period

/**
 * 서비스 시간 변경에 대한 바텀 시트 다이얼로그
 */
class ServiceTimeBottomSheet : BaseHiltBottomSheetDialog() {

    private val viewModel: EditTimeViewModel by viewModels()

    /**
     * Inflated lazily on first access, which is onCreateView; it uses the fragment's context, so
     * it must not be read before the fragment is attached.
     */
    private val binding: DialogOfficeServiceTimeChangeBinding by lazy {
        inflateBinding(this)
    }

    /**
     * Set in onCreate from arguments; only OFFICE_ONETIME logs call_type "onetime", and any other
     * value, null included, logs "regular".
     */
    private var scheduleType: ReservationType? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet logs the page view again.
        viewModel.logViewPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.addEvent(
            "사무실_서비스시간늘줄화면",
            mapOf("call_type" to if (scheduleType == ReservationType.OFFICE_ONETIME) "onetime" else "regular")
        )
        observeViewModel()
        setupListeners()
        // Sent after the collectors and listeners are in place, so the state and events it
        // produces are received.
        viewModel.submitViewModelAction(EditTimeAction.InitState)
    }

    private fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel)
        collectWithViewLifeCycle(viewModel.viewEvent, collector = ::handleViewEvent)
        collectWithViewLifeCycle(viewModel.state, collector = ::bindState)
    }

    private fun handleViewEvent(event: Effect) {
        when (event) {
            is Effect.ShowSnackbar -> {
                (dialog?.window?.decorView as? ViewGroup)?.let {
                    SnackbarHelper.make(
                        it,
                        event.message,
                        Snackbar.LENGTH_SHORT,
                        bottomMargin = BOTTOM_SNACK_PADDING
                    )?.show()
                }
            }
        }
    }

    private fun bindState(state: OfficeWorkTimeState) {
        binding.tvServicePrice.text = getString(StringResources.text_money, formattedPrice(state.selected.roundPrice))
        with(binding.ivMinus) {
            // Re-enables the button disabled in setupListeners; the icon below only changes its
            // look, so the button stays clickable at either end of the list.
            if (!isEnabled) isEnabled = true
            background = AppCompatResources.getDrawable(
                requireContext(),
                if (state.list.indexOf(state.selected) > 0) {
                    DrawableRes.icon_b_ic_minus_b_85_s_40
                } else {
                    DrawableRes.icon_b_ic_minus_b_10_s_40
                }
            )
        }
        with(binding.ivPlus) {
            if (!isEnabled) isEnabled = true
            background = AppCompatResources.getDrawable(
                requireContext(),
                if (state.list.indexOf(state.selected) < state.list.lastIndex) {
                    DrawableRes.icon_b_ic_plus_b_85_s_40
                } else {
                    DrawableRes.icon_b_ic_plus_b_10_s_40
                }
            )
        }
        binding.tvServiceTime.text = DateUtils.minuteToDisplayStringSimple(state.selected.workTime)
        binding.tvDescription.text = newSpannableStringBuilder(
            requireContext(),
            state.selected.workTimePriceText,
            ColorResources.deep_blue,
            state.selected.workTimePriceHighlightText ?: ""
        )
    }

    private fun setupListeners() = with(binding) {
        ivPlus.isEnabled = false
        ivMinus.isEnabled = false
        ivMinus.onDebouncedClick(::onMinusClicked)
        ivPlus.onDebouncedClick(::onPlusClicked)
        btnOk.setDebouncedClickListener(::onConfirmClicked)
        // Pads the root by the navigation bar inset so content clears that bar; the insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            applyWindowInsets(view, insets)
        }
    }

    private fun onMinusClicked(view: ImageButton) {
        // Logged on every click, even when the selection is already at the first entry.
        logTimeChange(plus = false)
        viewModel.submitViewModelAction(EditTimeAction.MinusTime)
    }

    private fun onPlusClicked(view: ImageButton) {
        logTimeChange(plus = true)
        viewModel.submitViewModelAction(EditTimeAction.AddTime)
    }

    private fun onConfirmClicked(view: MaterialButton) {
        // The value is read from the view model's current state at click time; the parent must
        // listen on this request key, and the result is set before dismiss.
        parentFragmentManager.setFragmentResult("EXTRA_SERVICE_TIME_CHANGE_REQUEST", bundleOf("EXTRA_WORK_TIME_USER" to viewModel.state.value.selected.workTime))
        AnalyticsManager.addEvent(
            "사무실_서비스시간늘줄확인버튼",
            mapOf("call_type" to if (scheduleType == ReservationType.OFFICE_ONETIME) "onetime" else "regular")
        )
        dismiss()
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.updatePadding(bottom = insetBottom)
        return insets
    }

    private fun logTimeChange(plus: Boolean) {
        AnalyticsManager.addEvent(
            "사무실_서비스시간늘줄",
            mapOf(
                "type" to if (plus) "시간_늘리기" else "시간_줄이기",
                "call_type" to if (scheduleType == ReservationType.OFFICE_ONETIME) "onetime" else "regular"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.CustomBottomSheetDialogTheme)
        // A missing argument or a value that is not a ReservationType leaves scheduleType null.
        scheduleType = arguments?.getSerializable("EXTRA_SCHEDULE_TYPE") as? ReservationType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun inflateBinding(fragment: ServiceTimeBottomSheet): DialogOfficeServiceTimeChangeBinding {
        return DialogOfficeServiceTimeChangeBinding.inflate(LayoutInflater.from(fragment.context))
    }

    companion object {
        const val BOTTOM_SNACK_PADDING = 88

        /**
         * Packs every parameter into arguments; daysOfWeek is stored as an array, or null when
         * omitted.
         */
        fun newInstance(addressId: Int, currentWorkTime: Int, scheduleType: ReservationType? = null, daysOfWeek: List<Int>? = null, period: Period? = null) : ServiceTimeBottomSheet {
            return ServiceTimeBottomSheet().apply {
                arguments = bundleOf(
                    "EXTRA_ADDRESS_ID" to addressId,
                    "EXTRA_DAYS_OF_WEEK" to daysOfWeek?.toTypedArray(),
                    "EXTRA_PERIOD" to period,
                    "EXTRA_CURRENT_WORK_TIME" to currentWorkTime,
                    "EXTRA_SCHEDULE_TYPE" to scheduleType
                )
            }
        }
    }
}
