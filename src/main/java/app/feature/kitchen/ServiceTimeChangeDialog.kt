/*
 * Lets the user step a service duration down or up, see its price and formatted time, and confirm
 * it. On view creation it requests InitState, disables both step buttons, wires debounced clicks,
 * and collects view-model state and events for the view lifecycle. Each state that carries
 * serviceMinutes re-enables the buttons and picks their backgrounds from hasBefore and hasNext.
 * Confirm submits the Confirm action, publishes the current workTimeUser as a fragment result and
 * dismisses. Snackbar events are attached to the dialog window's decor view, so they appear inside
 * the dialog's window.
 */
package app.feature.kitchen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.common.DateUtils
import app.common.SnackbarHelper
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.databinding.ServiceTimeDialogBinding
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.util.collectWithViewLifeCycle
import app.util.formattedPrice
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.user.network.model.ServiceMinutes

class ServiceTimeChangeDialog() : HiltBindingFragment<ServiceTimeDialogBinding>() {

    private val viewModel: EditTimeViewModel by viewModels()
    private var actionInProgress = false
    override val layoutId: Int
        get() = LayoutIds.dialog_service_time_change
    override val imgHeadYn: Boolean
        get() = false
    override val behaviorMode: SheetState
        get() = SheetState.NONE
    override val titleMode: FontSize
        get() = FontSize.NONE
    override val closeButtonType: SideVisibility
        get() = SideVisibility.NONE

    /**
     * ShowSnackbar is the only event type, so the when covers every case; if there is no window,
     * or its decor view is not a ViewGroup, the message is dropped without notice.
     */
    private fun showSnackbar(event: ServiceTimeChangeEvent) {
        when (event) {
            is ServiceTimeChangeEvent.ShowSnackbar -> {
                val decorView = dialog?.window?.decorView as? ViewGroup
                decorView?.let {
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

    private fun updateServiceMinutes(state: KitchenServiceTimeChangeState) {
        // States without serviceMinutes leave the view untouched, so the step buttons stay
        // disabled from setupClickListeners until a value exists.
        val serviceMinutes: ServiceMinutes = state.serviceMinutes ?: return
        viewDataBinding.serviceMinutes = serviceMinutes
        // The formatted price gets the won suffix appended, so the text is the formatted number
        // followed by "원".
        viewDataBinding.txtServicePrice.text = "${serviceMinutes.price.formattedPrice()}원"
        viewDataBinding.serviceTimeDisplay = DateUtils.minuteToDisplayStringSimple(serviceMinutes.minutes)

        // Buttons are enabled even at either end of the range; hasBefore and hasNext only choose
        // the drawable, so a click at an end still submits an action.
        viewDataBinding.imgMinus.apply {
            if (!isEnabled) isEnabled = true
            background = AppCompatResources.getDrawable(
                requireContext(),
                if (serviceMinutes.hasBefore) {
                    DrawableRes.icon_b_ic_minus_b_85_s_40
                } else {
                    DrawableRes.icon_b_ic_minus_b_10_s_40
                }
            )
        }

        viewDataBinding.imgPlus.apply {
            if (!isEnabled) isEnabled = true
            background = AppCompatResources.getDrawable(
                requireContext(),
                if (serviceMinutes.hasNext) {
                    DrawableRes.icon_b_ic_plus_b_85_s_40
                } else {
                    DrawableRes.icon_b_ic_plus_b_10_s_40
                }
            )
        }
    }

    private fun setupClickListeners() {
        // Both step buttons start disabled, so no step can be sent before the first state with
        // serviceMinutes arrives.
        viewDataBinding.imgMinus.isEnabled = false
        viewDataBinding.imgPlus.isEnabled = false
        viewDataBinding.imgMinus.onDebouncedClick { onMinusClicked(it) }
        viewDataBinding.imgPlus.onDebouncedClick { onPlusClicked(it) }
        viewDataBinding.btnOk.setDebouncedClickListener { onConfirmClicked(it) }
    }

    private fun onMinusClicked(btn: ImageButton) {
        if (!actionInProgress) {
            viewModel.submitViewModelAction(EditTimeAction.MinusTime)
        }
    }

    private fun onPlusClicked(btn: ImageButton) {
        if (!actionInProgress) {
            viewModel.submitViewModelAction(EditTimeAction.AddTime)
        }
    }

    /**
     * The result carries whatever workTimeUser the state holds when it is read after Confirm is
     * submitted; the request and extra keys must match the parent's result listener.
     */
    private fun onConfirmClicked(button: MaterialButton) {
        viewModel.submitViewModelAction(EditTimeAction.Confirm)
        parentFragmentManager.setFragmentResult(
            "EXTRA_SERVICE_TIME_CHANGE_REQUEST", bundleOf("EXTRA_WORK_TIME_USER" to viewModel.state.value.workTimeUser)
        )
        dismiss()
    }

    private fun observeViewModel() {
        observeLoadingAndDialog(viewModel)
        collectWithViewLifeCycle(viewModel.viewEvent) { showSnackbar(it) }
        collectWithViewLifeCycle(viewModel.state) { state -> updateServiceMinutes(state) }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first display.
        viewModel.submitViewModelAction(EditTimeAction.LogViewPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialisation is requested on every view creation, including recreation, because
        // savedInstanceState is not consulted.
        viewModel.submitViewModelAction(EditTimeAction.InitState)
        setupClickListeners()
        observeViewModel()
    }

    companion object {
        /**
         * Bottom margin passed to SnackbarHelper for every snackbar this dialog shows.
         */
        const val BOTTOM_SNACK_PADDING = 88
    }
}
