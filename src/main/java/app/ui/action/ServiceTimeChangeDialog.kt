/*
 * Dialog fragment where the user steps a service duration down or up and confirms it. Button taps
 * become ServiceAction submissions to ServiceTimeChangeViewModel. The view model's state flow
 * drives bindState, which shows the price, the formatted time and the minus and plus icons. Its
 * event flow drives onViewEvent, which shows snackbars or returns the chosen work time. Minus and
 * plus start disabled and are enabled by the first state that carries serviceMinutes.
 */
package app.ui.action

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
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
import com.google.android.material.snackbar.Snackbar
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.SheetState

/**
 * 서비스 시간 변경 다이얼로그
 */
class ServiceTimeChangeDialog : BaseDialogFragment<ServiceTimeDialogBinding>() {

    override val layoutId: Int = LayoutIds.dialog_service_time_change
    override val imgHeadYn = false // 이미지 여부
    override val behaviorMode = SheetState.NONE // 다이얼로그 동작 모드(열기, 닫기..)
    override val titleMode = FontSize.NONE // 텍스트 제목 라인 수
    override val closeButtonType = SideVisibility.NONE // 닫기 버튼 표시 유무

    /**
     * The view model is scoped to this fragment, so it keeps its state across configuration
     * changes of the dialog.
     */
    private val viewModel by viewModels<ServiceTimeChangeViewModel>()

    // true 이면 시간 변경 버튼 입력을 무시
    private var isBusy = false

    companion object {
        /**
         * Bottom margin handed to SnackbarHelper.make for every snackbar this dialog shows.
         */
        const val BOTTOM_SNACK_PADDING = 88
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a page view is logged each time the dialog returns to the
        // foreground, not only once.
        viewModel.submitViewModelAction(ServiceAction.LogViewPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // InitState is submitted before the buttons are set up and before the collectors are
        // attached in observeViewModel.
        viewModel.submitViewModelAction(ServiceAction.InitState)

        setupButtons()

        observeViewModel()
    }

    private fun setupButtons() {
        // Both step buttons stay disabled until bindState receives non-null serviceMinutes, so
        // MinusTime or AddTime cannot be sent before any duration exists.
        viewDataBinding.imgMinus.isEnabled = false
        viewDataBinding.imgPlus.isEnabled = false
        viewDataBinding.imgMinus.onDebouncedClick {
            // While isBusy is true the tap is dropped, even after the debounce has let it through.
            if (isBusy) return@onDebouncedClick
            viewModel.submitViewModelAction(ServiceAction.MinusTime)
        }

        viewDataBinding.imgPlus.onDebouncedClick {
            if (isBusy) return@onDebouncedClick
            viewModel.submitViewModelAction(ServiceAction.AddTime)
        }

        // Confirm is not gated by isBusy or by serviceMinutes, and the view model decides what
        // ClickConfirmButton leads to.
        viewDataBinding.btnOk.setDebouncedClickListener {
            viewModel.submitViewModelAction(ServiceAction.ClickConfirmButton)
        }
    }

    private fun observeViewModel() {
        // 서버 호출, 다이얼로그 로딩 초기화 및 핸들링
        observeLoadingAndDialog(viewModel)

        // viewEvent의 콜백 핸들링
        collectWithViewLifeCycle(viewModel.viewEvent) { onViewEvent(it) }

        // 상태 관찰
        collectWithViewLifeCycle(viewModel.state) { bindState(it) }
    }

    private fun onViewEvent(event: ServiceTimeEffect) {
        when (event) {
            is ServiceTimeEffect.ShowSnackbar -> {
                // The snackbar is attached to the dialog window's decor view. If the dialog or
                // window is null, or the view is not a ViewGroup, the message is silently skipped.
                val viewGroup = dialog?.window?.decorView as? ViewGroup
                if (viewGroup != null) {
                    SnackbarHelper.make(
                        parent = viewGroup,
                        text = event.message,
                        duration = Snackbar.LENGTH_SHORT,
                        bottomMargin = BOTTOM_SNACK_PADDING
                    )?.show()
                }
            }

            is ServiceTimeEffect.FinishWithResult -> {
                // The request key and the bundle key must match the ones read by the listener in
                // the parent fragment manager, or the chosen work time is lost.
                parentFragmentManager.setFragmentResult(
                    "EXTRA_SERVICE_TIME_CHANGE_REQUEST",
                    bundleOf("EXTRA_WORK_TIME_USER" to event.workTime)
                )
                // Dismissal comes after the result is set, so the result is delivered before the
                // dialog goes away.
                dismiss()
            }
        }
    }

    private fun bindState(state: ServiceTimeChangeState) {
        // A state with null serviceMinutes leaves every view as it was.
        state.serviceMinutes?.let { serviceMinutes ->
            viewDataBinding.serviceMinutes = serviceMinutes

            // The price is formatted with formattedPrice, and 원 is appended, for example 12,000원
            // if formattedPrice groups thousands.
            viewDataBinding.txtServicePrice.text = "${serviceMinutes.price.formattedPrice()}원"
            viewDataBinding.serviceTimeDisplay = DateUtils.minuteToDisplayStringSimple(serviceMinutes.minutes)

            // The button is enabled only once, and later states skip the redundant enable.
            if (!viewDataBinding.imgMinus.isEnabled) {
                viewDataBinding.imgMinus.isEnabled = true
            }
            // hasBefore only picks between two drawables. The button stays enabled, so MinusTime
            // can still be sent when there is no earlier step.
            viewDataBinding.imgMinus.background = AppCompatResources.getDrawable(
                requireContext(),
                if (serviceMinutes.hasBefore) DrawableRes.icon_b_ic_minus_b_85_s_40 else DrawableRes.icon_b_ic_minus_b_10_s_40
            )
            if (!viewDataBinding.imgPlus.isEnabled) {
                viewDataBinding.imgPlus.isEnabled = true
            }
            // hasNext likewise only swaps the plus drawable, and AddTime stays sendable when no
            // later step exists.
            viewDataBinding.imgPlus.background = AppCompatResources.getDrawable(
                requireContext(),
                if (serviceMinutes.hasNext) DrawableRes.icon_b_ic_plus_b_85_s_40 else DrawableRes.icon_b_ic_plus_b_10_s_40
            )
        }
    }
}
