/*
 * Runs the garbage-disposal step of an office cleaning reservation: the user toggles disposal
 * options and fills in a disposal guide and a message to the manager, then the screen validates
 * them and moves on. Each option tap updates the adapter and pushes the whole list into
 * GarbageViewModel, whose observer expands or collapses the guide input. The shared action button
 * calls validateGarbageGuide, which posts a result to GarbageViewModel; the validationResult
 * observer hands it to updateResult, which saves inputs into the activity-scoped
 * ReservationOfficeViewModel and then navigates, pops back or sends an update. The isModify and
 * modifyExtra flags gate nearly every branch, so setupToolbarNavigation must set them before they
 * are read.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.option

import app.common.setClickableSpannableStringBuilder
import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentServiceOptionBinding
import event.ConnectPayEvent
import event.FunctionObserver
import app.util.scrollToTarget
import app.util.vibrate
import garbage.GarbageOptionAdapter
import garbage.GarbageViewModel
import io.SpaceItemDecoration
import kr.co.prinovo.common.base.ToolbarButton
import kr.co.prinovo.user.network.model.EditableAlertBox
import kr.co.prinovo.user.network.model.Messages
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.reservation.office.ReservationOfficeViewModel
import modify.ModifyRegularTypeDialog
import modify.RegularType
import app.resources5.ColorIds
import app.res2.FontResourceIds
import resource.R
import app.res2.StringResources
import schedule.ScheduleType
import spannable.SpannableItemModel
import spannable.SpannableListAdapter
import util.KeyboardHelper
import util.NavigationDestination
import util.TransitionType
import util.dipToPixel
import app.util.observeLoadingAndDialog

@AndroidEntryPoint
class ServiceOptionFragment :
    Hilt_ServiceOptionFragment<FragmentServiceOptionBinding>() {

    /**
     * Activity-scoped, so saved options, guide texts, price and button state outlive this fragment
     * and are read back when the screen is shown again.
     */
    private val reservationViewModel: ReservationOfficeViewModel by activityViewModels()
    /**
     * Fragment-scoped: fetched options, validation results and update results belong to this
     * screen only.
     */
    private val garbageViewModel: GarbageViewModel by viewModels()

    /**
     * Lazy because the click callback refers to the adapter itself; after each toggle the full
     * list is pushed so the runYn observer re-checks whether the guide input is needed.
     */
    private val garbageOptionAdapter: GarbageOptionAdapter by lazy {
        GarbageOptionAdapter { optionModel ->
            garbageOptionAdapter.toggleOptionItem(optionModel)
            garbageViewModel.setSelectedGarbageOptionList(garbageOptionAdapter.getOptionList())
        }
    }

    /**
     * Read once on first use; later changes to the view model flag are not seen by this fragment.
     */
    private val showModifyDialog: Boolean by lazy { reservationViewModel.isShowOfficeModifyDialog }

    private var isModify = false
    /**
     * Becomes null only when the fragment has no arguments bundle; a bundle without the key yields
     * false.
     */
    private var modifyExtra: Boolean? = false

    override val layoutResId = R.layout.fragment_service_option

    // 금액이 아직 0이면 일정 유형에 맞는 예상 금액을 다시 요청한다
    private fun updateReservationButton() {
        reservationViewModel.run {
            // A null bottom UI or price is not equal to 0, so no price request is made in that
            // case.
            if (reservationBottomUi.value?.price == 0) {
                if (scheduleType.value == ScheduleType.OFFICE_REGULAR) {
                    getExpectedRegularPrice()
                } else {
                    getOfficeOnetimePrice()
                }
                visibleOfReservationButton = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any schedule type other than OFFICE_ONETIME, including null, is logged as "regular".
        val reservationType =
            if (reservationViewModel.scheduleType.value == ScheduleType.OFFICE_ONETIME) "onetime"
            else "regular"
        AnalyticsManager.addEvent(
            "사무실_쓰레기배출방법화면",
            mapOf("call_type" to reservationType)
        )
        // Must come first, because the checks below and setupGarbageRecycler read isModify and
        // modifyExtra.
        setupToolbarNavigation()
        if (!isModify && modifyExtra != true) {
            updateReservationButton()
        }

        // In modify mode the fields are filled once here; restoreGuideInputs skips modify mode so
        // that onResume does not overwrite the user's edits.
        if (isModify) {
            val optionList = reservationViewModel.selectedGarbageOptionList.value.orEmpty()
            garbageOptionAdapter.updateOptionList(optionList)
            garbageViewModel.setSelectedGarbageOptionList(optionList)
            viewBinding.etGarbageGuideValue.setText(reservationViewModel.garbageGuide.value)
            viewBinding.etMsgToManagerValue.setText(reservationViewModel.cautionGuide.value)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupToolbarNavigation() {
        isModify = reservationViewModel.isModify
        modifyExtra = arguments?.getBoolean(EXTRA_MODIFY_YN)

        if (isModify || modifyExtra == true) {
            setNavigationButton(ToolbarButton.CLOSE_B)
        } else {
            setNavigationButton(ToolbarButton.BACK_B)
        }
    }

    /**
     * The button handlers live on the activity-scoped view model, so they are set again each time
     * this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        setupActionButtons()
        restoreGuideInputs()
    }

    private fun restoreGuideInputs() {
        val savedOptions =
            reservationViewModel.selectedGarbageOptionList.value.orEmpty()
        val savedGarbageGuide = reservationViewModel.garbageGuide.value
        val savedManagerGuide = reservationViewModel.cautionGuide.value

        // An empty saved list is skipped, so options already shown in the adapter are not wiped.
        if (savedOptions.isNotEmpty() && !isModify) {
            garbageOptionAdapter.updateOptionList(savedOptions)
            garbageViewModel.setSelectedGarbageOptionList(savedOptions)
        }
        // Blank saved guides are not written, which leaves any text already in the field as it is.
        if (!savedGarbageGuide.isNullOrBlank() && !isModify) {
            viewBinding.etGarbageGuideValue.setText(savedGarbageGuide)
        }
        if (!savedManagerGuide.isNullOrBlank() && !isModify) {
            viewBinding.etMsgToManagerValue.setText(savedManagerGuide)
        }
    }

    private fun clearGarbageGuideError() {
        viewBinding.etGarbageGuideValue.setErrorMsg("")
    }

    /**
     * Called only after validation passes, before any navigation or update.
     */
    private fun saveGuideInputs() {
        reservationViewModel.run {
            setSelectedGarbageOptionList(garbageOptionAdapter.getOptionList())
            setGarbageGuide(viewBinding.etGarbageGuideValue.text)
            setManagerGuide(viewBinding.etMsgToManagerValue.text)
        }
    }

    private fun setupActionButtons() {
        reservationViewModel.apply {
            // The qualified name is needed inside apply, where a bare isModify would resolve to
            // the view model's own property.
            if (!this@ServiceOptionFragment.isModify && modifyExtra != true) {
                visibleReservationEditButton = false
                // New-reservation flow: the "next" button logs an event and validates; the result
                // arrives through validationResult.
                setActionOfReservationButton {
                    val reservationType =
                        if (scheduleType.value == ScheduleType.OFFICE_ONETIME) "onetime"
                        else "regular"
                    AnalyticsManager.addEvent(
                        "사무실_쓰레기배출다음버튼",
                        mapOf("call_type" to reservationType)
                    )
                    validateGarbageGuide()
                }
                visibleOfReservationButton = true
            } else {
                // Modify flows hide the reservation button and use the edit button, which runs the
                // same validation.
                visibleOfReservationButton = false
                setActionReservationEditButton {
                    validateGarbageGuide()
                }
                visibleReservationEditButton = true
            }
        }
    }

    override fun setUi() {
        KeyboardHelper.setKeyboardHideEventWhenTouch(requireActivity(), viewBinding.root)
        setupGarbageRecycler()
        setupFieldWarningText()
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(this, garbageViewModel)

        garbageViewModel.run {
            selectedGarbageOptionList
                .observe(viewLifecycleOwner) { options ->
                    // runYn == true인 옵션이 하나라도 있는지 체크
                    val hasRunYn = options.any { it.runYn }
                    if (hasRunYn) {
                        // 하나라도 runYn == true면 쓰레기 배출 안내 입력란 펼치기
                        viewBinding.etGarbageGuideValue.setErrorMsg("")
                        viewBinding.garbageGuideExpandableLayout.expand(true)
                    } else {
                        viewBinding.garbageGuideExpandableLayout.collapse(true)
                    }
                }

            notIncludeServiceMessages.observe(viewLifecycleOwner) { message ->
                showNotIncludeServices(message)
            }

            // Each posted validation event is unwrapped to a Boolean and handled by updateResult.
            validationResult.observe(viewLifecycleOwner, FunctionObserver<Boolean> { updateResult(isValid = it) })

            garbageOptionList.observe(viewLifecycleOwner, Observer {
                garbageOptionAdapter.updateOptionList(it)
            })

            // Ends the hosting activity with RESULT_OK, passing the returned EditableAlertBox
            // under EXTRA_EDITABLE_DETAIL.
            officeDetailInfoUpdateResult.observe(viewLifecycleOwner, FunctionObserver<EditableAlertBox> { editable ->
                requireActivity().run {
                    setResult(Activity.RESULT_OK, intent.putExtra(EXTRA_EDITABLE_DETAIL, editable))
                    finish()
                }
            })
        }

        // Prefills from the last reservation only when both the field and the saved view model
        // value are empty, so neither typed nor restored text is replaced.
        reservationViewModel.lastReservationCallInfo.observe(viewLifecycleOwner) { lastReservationCallInfo ->
            if (lastReservationCallInfo != null) {
                if (viewBinding.etGarbageGuideValue.editText.text.isEmpty() &&
                    reservationViewModel.garbageGuide.value.isNullOrEmpty()
                ) {
                    viewBinding.etGarbageGuideValue.editText.setText(lastReservationCallInfo.garbageMemo)
                }
                if (viewBinding.etMsgToManagerValue.editText.text.isEmpty() &&
                    reservationViewModel.cautionGuide.value.isNullOrEmpty()) {
                    viewBinding.etMsgToManagerValue.setText(lastReservationCallInfo.cautionMemo)
                }
            }
        }
    }

    /**
     * Turns each message line into a multi-line item where highlightText is clickable; a click
     * logs an event and opens urlLink in a web view, or only logs when there is no link.
     */
    private fun showNotIncludeServices(message: Messages) {
        // This one span instance is shared by every line's highlighted text.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val reservationType =
                    if (reservationViewModel.scheduleType.value == ScheduleType.OFFICE_ONETIME) "onetime"
                    else "regular"
                AnalyticsManager.addEvent(
                    "사무실_미제공서비스버튼",
                    mapOf("call_type" to reservationType)
                )
                message.urlLink?.let {
                    startActivity(
                        UserCommonWebViewActivity.newIntent(
                            requireContext(),
                            it
                        )
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in the main blue and removes the default underline.
                ds.color = ContextCompat.getColor(requireContext(), ColorIds.bl_main)
                ds.isUnderlineText = false
            }
        }

        // A null highlightText is passed as an empty string.
        val spannableItemList = message.msg.map { msg ->
            val spanStringBuilder =
                setClickableSpannableStringBuilder(
                    SpannableStringBuilder(msg),
                    msg,
                    message.highlightText.orEmpty(),
                    clickableSpan
                )
            SpannableItemModel(
                spannableStringBuilder = spanStringBuilder,
                isMultiLine = true,
                normalStringColorResId = ColorIds.b_0_60
            )
        }

        viewBinding.rvNotIncludeService.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = SpannableListAdapter(spannableItemList)
            addItemDecoration(SpaceItemDecoration(requireContext().dipToPixel(4f)))
        }
    }

    private fun setupGarbageRecycler() {
        viewBinding.garbageRecyclerView.run {
            val optionList =
                reservationViewModel.selectedGarbageOptionList.value.orEmpty()
            // Options are fetched only outside modify mode, with no arguments bundle (modifyExtra
            // null) and nothing saved; for example, arguments holding EXTRA_MODIFY_YN=false give
            // false rather than null, so no fetch happens.
            if (!isModify && modifyExtra == null && optionList.isEmpty()) {
                garbageViewModel.getOfficeGarbageOptions()
            }
            adapter = garbageOptionAdapter
            setHasFixedSize(true)

            // When the adapter already holds options, they are pushed so the observer sets the
            // guide's expanded state to match.
            if (garbageOptionAdapter.getOptionList().isNotEmpty()) {
                garbageViewModel.setSelectedGarbageOptionList(garbageOptionAdapter.getOptionList())
            }
        }
    }

    /**
     * Shows sourceText with timeText inside it coloured deep blue and set in a semibold font.
     */
    private fun setupFieldWarningText() {
        viewBinding.fieldEnterWarning.apply {
            val timeText = requireContext().getString(StringResources.txt_service_option_end_time_text)
            val sourceText = requireContext().getString(StringResources.txt_service_option_source)
            val spanText = newSpannableStringBuilder(
                context,
                sourceText,
                ColorIds.deep_blue,
                timeText
            )

            text = setChangeFontSpannableStringBuilder(
                context,
                spanText,
                sourceText,
                FontResourceIds.pretendard_semibold,
                timeText
            )
        }
    }

    /**
     * The only rule checked is that at least one selected runYn option requires a non-empty
     * disposal guide. For example, one runYn option with an empty guide sets the error, scrolls to
     * the guide's section title and posts false.
     */
    private fun validateGarbageGuide() {
        clearGarbageGuideError()
        val garbageList = garbageOptionAdapter.getOptionList()
        val hasRoll = garbageList.any { it.runYn }

        val targetView =
            when {
                hasRoll && viewBinding.etGarbageGuideValue.text.isEmpty() -> {
                    viewBinding.etGarbageGuideValue.setErrorMsg("필수 입력사항입니다.")
                    viewBinding.sectionTitleGarbageGuide
                }

                else -> null
            }

        targetView?.let {
            viewBinding.scrollView.scrollToTarget(
                viewBinding.containerView,
                it
            )
        }
        // Valid exactly when no field needed attention.
        val isValid = targetView == null

        garbageViewModel.updateValidationResult(ConnectPayEvent(isValid))
    }

    /**
     * On success, inputs are saved first. Then modify mode sends updateGarbageInfo, modifyExtra
     * pops back, and otherwise navigation goes to officeDalroTorFragment. On failure, the device
     * vibrates.
     */
    private fun updateResult(isValid: Boolean) {
        if (isValid) {
            saveGuideInputs()
            if (isModify) {
                if (showModifyDialog) {
                    // The dialog's callback supplies the RegularType the user chose; without the
                    // dialog, RegularType.ALL is used.
                    ModifyRegularTypeDialog.showSelectModifyRegularType(requireContext()) {
                        garbageViewModel.updateGarbageInfo(
                            reservationViewModel.scheduleId,
                            it,
                            viewBinding.etGarbageGuideValue.text,
                            viewBinding.etMsgToManagerValue.text
                        )
                    }
                } else {
                    garbageViewModel.updateGarbageInfo(
                        reservationViewModel.scheduleId,
                        RegularType.ALL,
                        viewBinding.etGarbageGuideValue.text,
                        viewBinding.etMsgToManagerValue.text
                    )
                }
            } else {
                if (modifyExtra == true) {
                    reservationViewModel.setNavigatePopBack()
                } else {
                    reservationViewModel.setNavigationDestinationId(
                        NavigationDestination(
                            dest = R.id.officeDalroTorFragment,
                            transitionType = TransitionType.PullRight
                        )
                    )
                }
            }
        } else {
            // Short 100 ms vibration as feedback for failed validation.
            requireActivity().vibrate(100L)
        }
    }

    companion object {
        /**
         * Argument key read as a Boolean in setupToolbarNavigation.
         */
        private const val EXTRA_MODIFY_YN = "EXTRA_MODIFY_YN"
        /**
         * Result extra key under which the EditableAlertBox is returned to the calling activity.
         */
        private const val EXTRA_EDITABLE_DETAIL = "EXTRA_EDITABLE_DETAIL"
    }
}
