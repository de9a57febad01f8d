/*
 * Runs one step of an office reservation flow: the user types a guide text into etDalroTorGuide
 * and sees a four-column grid of DalroTor items. The mode comes from the activity-scoped
 * OfficeReservationViewModel and the "EXTRA_MODIFY_YN" argument. It decides the toolbar button,
 * which bottom button is wired, and what a valid submit does. A button tap runs validateAndSubmit,
 * which posts a ConnectPayEvent to the fragment-scoped CleaningToolViewModel. Its validationResult
 * observer then calls updateResult, which saves the text and updates the memo, pops back or
 * navigates on. The guide text is kept in the shared view model and written back into the field on
 * every onResume.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.dalrotor

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import app.ui.grid.GridSpacingItemDecoration

import schedule.ScheduleType

import res.R
import databinding.FragmentOfficeCleaningToolBinding

import kr.co.prinovo.common.base.ToolbarButton
import kr.co.prinovo.user.network.model.DalroTor
import kr.co.prinovo.user.network.model.EditableAlertBox
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel

import analytics.AnalyticsManager

import event.ConnectPayEvent
import app.resources.LiveDataObserver

import app.util.scrollToTarget
import app.util.setFocusAndShowKeyboard
import app.util.vibrate

import util.KeyboardHelper
import util.NavigationDestination
import util.TransitionType
import util.dipToPixel
import app.util.observeLoadingAndDialog

import cleaning.CleaningToolAdapter
import cleaning.CleaningToolViewModel

@AndroidEntryPoint
class OfficeDalroTorFragment :
    Hilt_OfficeDalroTorFragment<FragmentOfficeCleaningToolBinding>() {
    /**
     * Scoped to this fragment; supplies the item list, the validation result and the memo update
     * result that finishes the activity.
     */
    private val dalroTorViewModel: CleaningToolViewModel by viewModels()
    /**
     * Shared by the activity's fragments; holds the guide text, schedule type and id, and the
     * bottom buttons' visibility and actions.
     */
    private val reservationViewModel by activityViewModels<OfficeReservationViewModel>()

    override val layoutResId = R.layout.fragment_office_cleaning_tool

    private var isModifyMode = false
    /**
     * Null only when the fragment has no arguments bundle; a bundle without the key yields false.
     * showProgressTooltip depends on that difference.
     */
    private var modifyYn: Boolean? = false

    /**
     * Runs before super.onViewCreated, so both flags are set before the base class's own work
     * there.
     */
    private fun initModeAndFocus() {
        val reservationVm = reservationViewModel
        isModifyMode = reservationVm.isModify()
        modifyYn = arguments?.getBoolean("EXTRA_MODIFY_YN")

        if (isModifyMode || modifyYn == true) {
            setToolbarButton(ToolbarButton.CLOSE_B)
            viewBinding.etDalroTorGuide.editText.setFocusAndShowKeyboard(requireContext())
        } else {
            setToolbarButton(ToolbarButton.BACK_B)
        }
    }

    /**
     * A null value in the view model leaves whatever the field already shows.
     */
    private fun restoreGuideText() {
        reservationViewModel.dalroTorGuide.value?.let {
            viewBinding.etDalroTorGuide.setText(it)
        }
    }

    private fun clearGuideError() {
        viewBinding.etDalroTorGuide.setErrorMsg("")
    }

    private fun saveGuideText() {
        reservationViewModel.setDalroTorGuide(viewBinding.etDalroTorGuide.text)
    }

    /* -----------------------------------------------------------
     * 이벤트 처리
     * ----------------------------------------------------------- */
    private fun setupReservationButtons() {
        val reservationVm = reservationViewModel

        // Both edit paths show only the edit button, and the new-reservation path shows only the
        // next button. Each tap ends in validateAndSubmit.
        if (isModifyMode || modifyYn == true) {
            reservationVm.setVisibleReservationEditButton(true)
            reservationVm.setVisibleOfReservationButton(false)
            reservationVm.setActionReservationEditButton {
                validateAndSubmit()
            }
        } else {
            reservationVm.setVisibleReservationEditButton(false)
            reservationVm.setActionOfReservationButton {
                // call_type is "onetime" only for OFFICE_ONETIME; any other schedule type, or
                // none, logs "regular".
                AnalyticsManager.addEvent(
                    "사무실_청소도구위치다음버튼",
                    mapOf(
                        "call_type" to if (reservationViewModel.scheduleType.value == ScheduleType.OFFICE_ONETIME) "onetime" else "regular"
                    )
                )
                validateAndSubmit()
            }
            reservationVm.setVisibleOfReservationButton(true)
        }
    }

    /* -----------------------------------------------------------
     * Adapter
     * ----------------------------------------------------------- */
    private fun showCleaningTools(cleaningTools: List<DalroTor> = emptyList()) {
        viewBinding.rvDalroTor.apply {
            // Replaces the layout manager and adapter on every call. It runs once with an empty
            // list from setUi and again on each dalroTorList emission.
            layoutManager = GridLayoutManager(requireContext(), 4)

            val transparentSpace = context.dipToPixel(72f)
            val horizontalSpacing = requireContext().dipToPixel(8f)
            // The check keeps repeated calls from stacking a second spacing decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingItemDecoration(transparentSpace, 4, horizontalSpacing))
            }

            adapter = CleaningToolAdapter(cleaningTools)
        }

    }

    private fun showProgressTooltip() {

        // Only shown on the first entry, when no arguments were passed
        if (isModifyMode || modifyYn != null) return

        // These stay up until onStop calls hideProgressAndToolTip.
        reservationViewModel.apply {
            showManagerTooltip("3/6 남았어요!")
            showProgress(0.5f)
        }
    }


    /* -----------------------------------------------------------
     * 로직
     * ----------------------------------------------------------- */
    private fun validateAndSubmit() {
        clearGuideError()

        // Only the guide field is checked, so the first invalid view is either that field or null.
        val firstInvalidTargetView = viewBinding.etDalroTorGuide.takeIf { it.text.isEmpty() }
            ?.apply { setErrorMsg("필수 입력사항입니다.") }

        firstInvalidTargetView?.let { targetView ->
            viewBinding.scrollView.scrollToTarget(
                viewBinding.containerView,
                targetView
            )
        }

        // The result is true only when no view failed. It reaches updateResult through the
        // validationResult observer.
        dalroTorViewModel.updateValidationResult(ConnectPayEvent(firstInvalidTargetView == null))
    }

    private fun updateResult(result: Boolean) {
        when {
            result -> {
                saveGuideText()

                when {
                    // isModifyMode is checked first, so if both flags are true the memo update
                    // wins over popping back. Its result arrives through
                    // officeDetailInfoUpdateResult.
                    isModifyMode -> {
                        dalroTorViewModel.updateCleaningMemo(
                            reservationViewModel.scheduleId,
                            viewBinding.etDalroTorGuide.text
                        )
                    }

                    modifyYn == true -> {
                        // 수정 모드
                        reservationViewModel.setNavigatePopBack()
                    }

                    else -> {
                        reservationViewModel.setNavigationDestinationId(
                            NavigationDestination(
                                R.id.composeOfficeEntranceFragment,
                                TransitionType.PullRight
                            )
                        )
                    }
                }

            }

            else -> {
                // A failed check gives a 100 ms vibration on top of the error text and scroll.
                requireActivity().vibrate(100L)
            }
        }
    }

    /* -----------------------------------------------------------
     * Override
     * ----------------------------------------------------------- */
    override fun setUi() {
        // Touching anywhere on the root hides the keyboard.
        KeyboardHelper.setKeyboardHideEventWhenTouch(requireActivity(), viewBinding.root)
        setupReservationButtons()
        showProgressTooltip()
        showCleaningTools()
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(dalroTorViewModel)
        reservationViewModel.lastReservationCallInfo.observe(viewLifecycleOwner) { callInfo ->
            callInfo?.let {
                val editText = viewBinding.etDalroTorGuide.editText

                val guideTextInEditText = editText.text
                val guideTextInViewModel = reservationViewModel.dalroTorGuide.value

                // Prefills from the last reservation only when the field and the saved text are
                // both empty. The saved text uses isNullOrBlank, so a saved value of "  " still
                // gets replaced by dalroTorMemo.
                if (guideTextInEditText.isNullOrEmpty() && guideTextInViewModel.isNullOrBlank()) {
                    viewBinding.etDalroTorGuide.editText.setText(it.dalroTorMemo)
                }
            }
        }


        dalroTorViewModel.validationResult.observe(viewLifecycleOwner, LiveDataObserver { result: Boolean -> updateResult(result) })
        dalroTorViewModel.dalroTorList.observe(viewLifecycleOwner) { showCleaningTools(it) }

        dalroTorViewModel.officeDetailInfoUpdateResult.observe(viewLifecycleOwner, LiveDataObserver { box: EditableAlertBox ->
            requireActivity().apply {
                // Returns the box to the caller under "EXTRA_EDITABLE_DETAIL" on the activity's
                // own intent, then closes the activity.
                setResult(Activity.RESULT_OK, intent.putExtra("EXTRA_EDITABLE_DETAIL", box))
                finish()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initModeAndFocus()
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.addEvent(
            "사무실_청소도구준비화면",
            mapOf(
                "call_type" to if (reservationViewModel.scheduleType.value == ScheduleType.OFFICE_ONETIME) "onetime" else "regular"
            )
        )
    }

    override fun onStop() {
        super.onStop()
        reservationViewModel.hideProgressAndToolTip()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the field shows the shared view model's text again when
        // the user comes back to this step.
        restoreGuideText()
    }

    companion object

}
