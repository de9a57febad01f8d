/*
 * Shows the office reservation summary, built from two view models: the fragment-scoped
 * summaryViewModel loads address, door-guide and caution data, and the activity-scoped
 * reservationViewModel holds the choices made in earlier steps of the flow. setUi starts the API
 * requests and sets up the static section titles and read-more texts. observeViewModel then fills
 * in the data-driven views as each LiveData or flow delivers. Each section's "change" link either
 * launches the address detail activity, whose result re-requests address info, or sets a
 * NavigationDestination on reservationViewModel with EXTRA_MODIFY_YN set to true. The scroll
 * position decides whether the warning icon is shown, and the bottom button moves on to the
 * payment fragment.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary

import app.common.getPassword
import app.common.getTitleOfPeriodAndWeekdays
import app.common.setChangeFontSpannableStringBuilder
import app.common.newSpannableStringBuilder
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import dagger.hilt.android.AndroidEntryPoint

import app.res2.FontResourceIds
import resources.R
import app.resources.ColorResources
import app.res2.StyleIds
import officesummary.GarbageWorkAdapter
import officesummary.OfficeSummaryViewModel

import io.SpacingDecoration

import databinding.OfficeReservationSummaryBinding

import kotlinx.coroutines.launch

import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.FreeParkingType
import kr.co.prinovo.common.widget.ReadMoreTextView
import kr.co.prinovo.common.widget.SectionTitleView
import kr.co.prinovo.user.network.model.office.OfficeAddressInfo
import kr.co.prinovo.user.network.model.office.OfficeDoorGuide
import kr.co.prinovo.user.network.model.office.OfficeGarbageOption
import kr.co.prinovo.user.network.model.office.OfficeReservationSummaryCaution
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.address.OfficeAddressDetailActivity
import kr.co.prinovo.user.presentation.view.reservation.office.OfficeReservationViewModel

import analytics.AnalyticsManager

import notice.NoticeAdapter
import notice.NoticeItem
import notice.NoticeStyle

import visit.access.type.ExitType
import visit.access.type.GateType
import entrance.OpenEntranceType
import visit.access.type.toExitTypeStringId

import schedule.ScheduleType
import app.house.manager.convertToCallType
import app.house.manager.getDayOfWeekList
import app.house.manager.getPeriod

import app.dialog2.showDialogSafely

import reservationinfo.OfficeReservationInfoDialog

import app.util.gone
import app.util.maybeSetText
import extensions.scrollToBottom
import app.util.setSimpleFontFamily
import app.util.visible

import utils.NavigationDestination
import utils.TransitionType
import utils.appendColorSpan
import utils.dipToPixel
import utils.findYPositionInView
import app.common.ifNotNull
import utils.observeLoadingAndDialog
import app.common.onDebouncedClick

import app.office.getRegularContractPeriodString

import officeinfo.AddressType
import officeinfo.OfficeEntranceInfo
import officeinfo.OfficeExtraInfo

/**
 * Hilt injects both view models; the generated base class also supplies viewBinding, setUi and
 * observeViewModel.
 */
@AndroidEntryPoint
class OfficeReservationSummaryFragment : Hilt_OfficeReservationSummaryFragment<OfficeReservationSummaryBinding>() {
    /**
     * Shared by every caution list built in bindCautions: captionSpacing is passed as the
     * NoticeStyle horizontal value and captionRadius as each NoticeItem margin.
     */
    companion object {
        private val captionSpacing = ColorResources.b_0_40
        private val captionRadius = ColorResources.b_0_60
    }

    /**
     * Scoped to this fragment, so its address, door guide and caution data are requested again
     * whenever a new fragment instance runs setUi.
     */
    private val summaryViewModel: OfficeSummaryViewModel by viewModels()
    /**
     * Scoped to the activity and shared with the other reservation steps, so values set there
     * (addressId, scheduleType, guides, selected options) are read here. This fragment also writes
     * to it: button state and navigation targets.
     */
    private val reservationViewModel: OfficeReservationViewModel by activityViewModels()
    /**
     * One adapter per fragment instance that outlives the view; bindGarbageOptions reattaches it
     * and onDestroyView detaches it.
     */
    private val garbageAdapter = GarbageWorkAdapter()


    /**
     * Registered at field initialization because the Activity Result API requires registration
     * before the fragment reaches STARTED. Only result code 22 triggers a reload; cancel or any
     * other code leaves the shown address unchanged. The reloaded data comes back through the
     * addressBasicInfo observer into bindOfficeAddress.
     */
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 주소 상세 화면에서 변경 후 돌아온 경우 주소 정보를 다시 조회
            if (result.resultCode == 22) {
                // Falls back to 0 when no address id is set, so the request still runs with that
                // id.
                val addressIdValue = reservationViewModel.addressId.value ?: 0
                summaryViewModel.getOfficeAddressBasicInfo(addressIdValue)
            }
        }

    override val layoutResId: Int get() = R.layout.fragment_office_resevation_summary

    /**
     * Requests run only when both addressId and scheduleType are non-null; otherwise the sections
     * below are set up with no data loaded. The regular payment summary is only fetched for
     * CallType.REGULAR, and its result reaches the screen through the regularSummary observer,
     * which calls bindScheduleInfo again.
     */
    override fun setUi() {
        reservationViewModel.addressId.value.ifNotNull(reservationViewModel.scheduleType.value) { addressId, scheduleType ->
            val callType = scheduleType.convertToCallType()
            summaryViewModel.requestAllApi(addressId, callType)
            if (callType == CallType.REGULAR) reservationViewModel.getRegularPaymentSummary()
        }
        // Wires the "change" links; the section titles that show them are configured by the
        // bind...Section calls that follow.
        setupSectionClicks()
        // Uses the values available now. For regular schedules regularSummary may still be null at
        // this point, which leaves the period text empty until the observer rebinds.
        bindScheduleInfo()
        // Reads dalroTorGuide once; later changes to that value are not observed here. The
        // read-more settings for the same view are applied afterwards in bindDalroTorSection.
        bindDalroTorGuide()
        bindExtraInfoSection()
        // Must run after the layout exists; the listener itself waits for the first global layout
        // before measuring.
        setupScrollListener()
        setupWarningIcon()
        bindContractGuide()
        bindOfficeInfoSection()
        bindOfficeAddressSection()
        bindOfficeAliasSection()
        bindGarbageAndPrecautionsSection()
        bindGarbageSection()
        bindServiceMemoSection()
        bindRequiredInfoSection()
        bindDalroTorSection()
        bindEntranceSection()
        bindExitSection()
        bindAdditionalInfoSection()
        bindCautionSection()
    }

    // 예약 버튼 UI 업데이트 함수
    private fun updateReservationButton() {
        // Sets both the edit button and the reservation button of the shared view model to hidden,
        // and resets the label to common_next.
        reservationViewModel.setVisibleReservationEditButton(false)
        reservationViewModel.setVisibleOfReservationButton(false)
        reservationViewModel.setLabelOfReservationButton(getString(R.string.common_next))
    }

    /**
     * Re-applied on every resume, so the shared button state and the bottom-button click handlers
     * are restored whenever this screen comes back to the foreground, for example after an edit
     * screen.
     */
    override fun onResume() {
        super.onResume()
        updateReservationButton()
        setupBottomButtonEvents()
    }

    /**
     * Resets the shared button label on leaving, so the next screen in the flow starts from
     * common_next.
     */
    override fun onStop() {
        super.onStop()
        reservationViewModel.setLabelOfReservationButton(getString(R.string.common_next))
    }

    /**
     * Detaches the long-lived garbageAdapter before the view is destroyed, so the adapter field
     * does not keep holding the old RecyclerView.
     */
    override fun onDestroyView() {
        viewBinding.rvGarbageWork.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // call_type is "onetime" only for OFFICE_ONETIME; every other value, including null, is
        // logged as "regular".
        if (reservationViewModel.scheduleType.value == ScheduleType.OFFICE_ONETIME) {
            AnalyticsManager.addEvent(
                "\uc0ac\ubb34\uc2e4_\uc608\uc57d\uc368\uba38\ub9ac\ud654\uba74", mapOf("call_type" to "onetime")
            )
        } else {
            AnalyticsManager.addEvent(
                "\uc0ac\ubb34\uc2e4_\uc608\uc57d\uc368\uba38\ub9ac\ud654\uba74", mapOf("call_type" to "regular")
            )
        }
    }

    /**
     * 스크롤 상태 설정
     */
    private fun setupScrollListener() {
        // scrollViewYPosition is a local captured by both listeners. It stays 0 until the first
        // layout, so until then diff is never positive and the warning icon is hidden on scroll.
        viewBinding.apply {
            var scrollViewYPosition = 0
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on its first call so the position is measured once, after the first
                    // full layout.
                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Offset of layoutAdditionalInfo inside the scroll view, used as the threshold
                    // for the warning icon.
                    scrollViewYPosition = scrollView.findYPositionInView(layoutAdditionalInfo, 0)
                }
            })

            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, x, scrollY, oldX, oldScrollY ->
                onScrollChanged(this, scrollViewYPosition, nestedScrollView, x, scrollY, oldX, oldScrollY)
            })
        }
    }

    /**
     * Only scrollViewYPosition and scrollY affect the result. Example: position 1200 and scrollY
     * 800 give diff 400, so the icon shows; scrollY 1300 gives -100, so it hides. The icon stays
     * visible while the additional-info section has not yet been scrolled up to the top.
     */
    private fun onScrollChanged(
        viewBinding: OfficeReservationSummaryBinding,
        scrollViewYPosition: Int,
        nestedScrollView: NestedScrollView,
        x: Int,
        scrollY: Int,
        oldX: Int,
        oldScrollY: Int
    ) {
        viewBinding.apply {
            val diff = scrollViewYPosition - scrollY
            ivShowWarningMsg.isVisible = diff > 0
        }
    }

    /**
     * 추가 정보 섹션 바인드
     */
    private fun bindAdditionalInfoSection() {
        viewBinding.apply {
            sectionAdditionalInfo.apply {
                setSectionType(SectionTitleView.SectionType.T3)
                setTitle(getString(R.string.txt_title_office_additional_info))
                setSmallTitle(
                    getString(R.string.common_change), ContextCompat.getColor(requireContext(), ColorResources.Text_Support)
                )
                setSmallTitleUnderLine(true)
            }

            tvAdditionalInfo.also {
                // The memo text itself is set later by bindObnoRel, so this only configures the
                // collapse behaviour.
                setupReadMore(it)
            }
        }
    }

    /**
     * 사무실 주소 섹션 바인드
     */
    private fun bindOfficeAddressSection() {
        viewBinding.apply {
            sectionTitleOfficeAddress.apply {
                setSectionType(SectionTitleView.SectionType.T3)
                setTitle(getString(R.string.txt_office_address))
                setSmallTitle(
                    getString(R.string.common_change), ContextCompat.getColor(requireContext(), ColorResources.Text_Support)
                )
                setSmallTitleUnderLine(true)
            }
        }
    }

    /**
     * 사무실 별칭 섹션 바인드
     */
    private fun bindOfficeAliasSection() {
        viewBinding.apply {
            sectionTitleOfficeAlias.apply {
                setSectionType(SectionTitleView.SectionType.T3)
                setTitle(getString(R.string.txt_office_alias))
                setSmallTitle(
                    getString(R.string.common_change), ContextCompat.getColor(requireContext(), ColorResources.Text_Support)
                )
                setSmallTitleUnderLine(true)
            }
        }
    }

    /**
     * 서비스 유의사항 섹션 바인드
     */
    private fun bindCautionSection() {
        viewBinding.apply {
            sectionTitleCaution.apply {
                setSectionType(SectionTitleView.SectionType.T2)
                setTitle(getString(R.string.title_service_precaution))
            }
        }
    }

    /**
     * 청소 도구 섹션 바인드
     */
    private fun bindDalroTorSection() {
        // The guide text for tvDalroTorGuide is set earlier in bindDalroTorGuide; this adds the
        // title and read-more settings.
        viewBinding.apply {
            sectionDalroTor.apply {
                setSectionType(SectionTitleView.SectionType.T3)
                setTitle(getString(R.string.section_title_cleaning_tool_position))
                setSmallTitle(
                    getString(R.string.common_change), ContextCompat.getColor(requireContext(), ColorResources.Text_Support)
                )
                setSmallTitleUnderLine(true)
            }

            tvDalroTorGuide.also {
                setupReadMore(it)
            }
        }
    }

    /**
     * 청소 도구 가이드 바인드
     */
    private fun bindDalroTorGuide() {
        viewBinding.apply {
            tvDalroTorGuide.setText(reservationViewModel.dalroTorGuide.value)
        }
    }

    /**
     * 출입 섹션 바인드
     */
    private fun bindEntranceSection() {
        viewBinding.apply {
            sectionEntranceInfo.apply {
                setSectionType(SectionTitleView.SectionType.T3)
                setTitle(getString(R.string.how_to_entrance))
                setSmallTitle(
                    getString(R.string.common_change), ContextCompat.getColor(requireContext(), ColorResources.Text_Support)
                )
                setSmallTitleUnderLine(true)
            }

            tvEntranceInfo.also {
                setupReadMore(it)
            }
        }
    }

    /**
     * 출입 정보 바인드
     * @param officeDoorGuideData 출입 비밀번호 정보
     */
    private fun bindEntranceInfo(officeDoorGuideData: OfficeDoorGuide?) {
        viewBinding.apply {
            (reservationViewModel.officeEntranceInfo.value as OfficeEntranceInfo).apply {
                // 입구 도어락 정보
                when (gateType) {
                    GateType.OPEN -> {
                        tvEntranceInfo.text = when (openEntranceType) {
                            OpenEntranceType.MEETING -> {
                                // The MEETING text depends on the schedule type, so scheduleType
                                // is passed to pick the string; a non-empty meeting message is
                                // appended on a new line.
                                val entranceType = openEntranceType?.getStringId(reservationViewModel.scheduleType.value as ScheduleType?)
                                val entranceInfo =
                                    entranceType?.let { getString(it) }.plus(
                                        if (openEntranceMeetingMessage.isNullOrEmpty()) "" else "\n$openEntranceMeetingMessage"
                                    )
                                entranceInfo
                            }

                            OpenEntranceType.ETC -> {
                                // ETC shows the free-text guide entered by the user, not a fixed
                                // string.
                                openEntranceGuide
                            }

                            else -> {
                                // Any other type, including null, uses the type's default string
                                // id; a null type leaves the text null.
                                openEntranceType?.getStringId()?.let { getString(it) }
                            }
                        }

                        // 퇴실 정보
                        tvExitInfo.text = when (openExitType) {
                            ExitType.ETC -> {
                                openExitGuide.toString()
                            }

                            else -> {
                                // Maps the enum name to a string id; a null exit type leaves the
                                // text null.
                                openExitType?.name?.toExitTypeStringId()?.let { getString(it) }
                            }
                        }
                    }

                    else -> {
                        // 입구 도어락 정보
                        tvEntranceInfo.text = if (officeDoorGuideData?.officeEntrancePw.isNullOrEmpty()) {
                            "${getString(R.string.title_pass_public_entrance)} ${getPassword(officeDoorGuideData?.commonEntrancePw)}"
                        } else {
                            if (officeDoorGuideData?.commonEntrancePw.isNullOrEmpty()) {
                                "${getString(R.string.title_pass_office_entrance)} ${getPassword(officeDoorGuideData?.officeEntrancePw)}"
                            } else {
                                "${getString(R.string.title_pass_public_entrance)} ${getPassword(officeDoorGuideData?.commonEntrancePw)}\n" +
                                        "${getString(R.string.title_pass_office_entrance)} ${getPassword(officeDoorGuideData?.officeEntrancePw)}"
                            }
                        }
                        // 퇴실 정보
                        tvExitInfo.text = when (pwdExitType) {
                            ExitType.ETC -> {
                                pwdExitGuide.toString()
                            }

                            else -> {
                                pwdExitType?.name?.toExitTypeStringId()?.let { getString(it) }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * 퇴실 섹션 바인드
     */
    private fun bindExitSection() {
        viewBinding.apply {
            sectionExitInfo.apply {
                setSectionType(SectionTitleView.SectionType.T3)
                setTitle(getString(R.string.title_how_to_exit))
                setSmallTitle(
                    getString(R.string.common_change), ContextCompat.getColor(requireContext(), ColorResources.Text_Support)
                )
                setSmallTitleUnderLine(true)
            }

            tvExitInfo.also {
                setupReadMore(it)
            }
        }

    }

    /**
     * 추가 정보
     */
    private fun bindExtraInfoSection() {
        viewBinding.apply {
            sectionExtraInfo.apply {
                setSectionType(SectionTitleView.SectionType.T3)
                setTitle(getString(R.string.txt_title_extra_info))
                setSmallTitle(
                    getString(R.string.common_change), ContextCompat.getColor(requireContext(), ColorResources.Text_Support)
                )
                setSmallTitleUnderLine(true)
            }
        }
    }

    /**
     * 사무실 추가정보 바인드
     */
    private fun bindObnoRel(data: OfficeExtraInfo) {
        viewBinding.apply {
            val builder = SpannableStringBuilder()

            // String.toBoolean is true only for "true", ignoring case; null and any other text
            // take the no-CCTV branch.
            if (data.cctvExist?.toBoolean() == true) {
                builder.append(getString(R.string.txt_cctv_exist))
            } else {
                builder.appendColorSpan(
                    requireContext(), ColorResources.b_0_20, getString(R.string.txt_cctv_no_exist)
                )
            }

            // A null or unlisted parking type falls into the unknown text.
            when (data.freeParkingType) {
                FreeParkingType.POSSIBLE -> {
                    builder.append(getString(R.string.txt_free_parking_yes))
                }

                FreeParkingType.IMPOSSIBLE -> {
                    builder.appendColorSpan(
                        requireContext(), ColorResources.b_0_20, getString(R.string.txt_free_parking_no)
                    )
                }

                else -> {
                    builder.appendColorSpan(
                        requireContext(), ColorResources.b_0_20, getString(R.string.txt_free_parking_unknown)
                    )
                }
            }

            tvExtraInfo.text = builder

            // An empty or null memo shows the placeholder view instead, so exactly one of the two
            // views is visible.
            if (data.etcMemo.isNullOrEmpty()) {
                tvAdditionalInfo.gone()
                tvAdditionalInfoEmpty.visible()
            } else {
                tvAdditionalInfo.visible()
                tvAdditionalInfo.text = data.etcMemo
                tvAdditionalInfoEmpty.gone()
            }
        }
    }

    /**
     * 폐기물 섹션 바인드
     */
    private fun bindGarbageSection() {
        viewBinding.apply {
            sectionTitleGarbage.apply {
                setSectionType(SectionTitleView.SectionType.T3)
                setTitle(getString(R.string.title_garbage))
            }

            tvGarbageGuide.also {
                setupReadMore(it)
            }
        }
    }

    /**
     * 쓰레기 및 유의사항
     */
    private fun bindGarbageAndPrecautionsSection() {
        // The "change" link here sends the user back to the service option step in modify mode.
        viewBinding.apply {
            sectionGarbageAndPrecautions.apply {
                setSectionType(SectionTitleView.SectionType.T2)
                setTitle(getString(R.string.title_garbage_discharge_and_notice))
                setSmallTitle(
                    getString(R.string.common_change), ContextCompat.getColor(requireContext(), ColorResources.Text_Support)
                )
                setSmallTitleUnderLine(true)
            }
        }
    }

    /**
     * 업무사항 바인드
     */
    private fun bindGarbageOptions(selectedGarbageOption: List<OfficeGarbageOption>) {
        viewBinding.apply {
            rvGarbageWork.apply {
                adapter = garbageAdapter
                setHasFixedSize(true)
            }

            garbageAdapter.updateList(selectedGarbageOption)

            // The garbage guide is shown only when a guide exists and at least one option has
            // runYn true. Example: options with runYn false, false leave the guide untouched.
            if (!reservationViewModel.garbageGuide.value.isNullOrEmpty() && selectedGarbageOption.any { it.runYn }) {
                tvGarbageGuide.visible()
                tvGarbageGuide.text = reservationViewModel.garbageGuide.value
            }

            // An empty or null cautionGuide shows the placeholder, so exactly one of the memo
            // views is visible.
            if (reservationViewModel.cautionGuide.value.isNullOrEmpty()) {
                tvServiceMemoEmpty.visible()
                tvServiceMemo.gone()
            } else {
                tvServiceMemoEmpty.gone()
                tvServiceMemo.visible()
                tvServiceMemo.text = reservationViewModel.cautionGuide.value
            }
        }
    }

    /**
     * 일정 정보 바인드
     */
    private fun bindScheduleInfo() {
        viewBinding.apply {
            // Only OFFICE_REGULAR takes this branch; one-time and null schedule types use the else
            // branch.
            if (reservationViewModel.scheduleType.value == ScheduleType.OFFICE_REGULAR) {
                // 정기 서비스인 경우
                tvTitle.setTitle(
                    getString(
                        R.string.office_complete_reservation,
                        getTitleOfPeriodAndWeekdays(
                            reservationViewModel.selectedReservationDateUi.value?.getPeriod(),
                            reservationViewModel.selectedReservationDateUi.value?.getDayOfWeekList()
                        )
                    )
                )
                tvStartDateTime.text =
                    getString(R.string.office_start_date, reservationViewModel.startDateText)
                tvServiceTime.text =
                    getString(R.string.office_start_time, reservationViewModel.serviceTimeText)
                tvGuideMsg.visible()

                // 정기 결제 정보 설정
                tvServicePeriod.text = reservationViewModel.regularSummary.value?.let {
                    getRegularContractPeriodString(it, requireContext())
                }

            } else {
                // 1회 서비스인 경우
                tvTitle.setTitle(
                    getString(
                        R.string.office_complete_reservation, reservationViewModel.startDateText
                    )
                )
                // For one-time schedules the date is already in the title, so this view shows the
                // service time in semibold instead, and the regular-only rows are hidden.
                tvStartDateTime.setSimpleFontFamily(FontResourceIds.pretendard_semibold)
                tvStartDateTime.maybeSetText(reservationViewModel.serviceTimeText)
                tvServiceTime.gone()
                tvServicePeriod.gone()
                tvGuideMsg.gone()
            }
        }
    }

    /**
     * 사무실 주소 설정
     */
    private fun bindOfficeAddress(data: OfficeAddressInfo) {
        // Joins road and detail with ", ". Example: road "A-ro 1" and detail "3F" give "A-ro 1,
        // 3F". The detail is passed to both helpers as the part of the text to color with b_0_85
        // and to set in semibold.
        viewBinding.apply {
            val fullAddress = "${data.officeAddress.roadAddress}, ${data.officeAddress.detail}"
            val builder = newSpannableStringBuilder(
                requireContext(), fullAddress, ColorResources.b_0_85, data.officeAddress.detail
            )
            tvOfficeAddress.text =
                setChangeFontSpannableStringBuilder(
                    requireContext(), builder, fullAddress, FontResourceIds.pretendard_semibold, data.officeAddress.detail
                )
            // The alias is shown from the same response, so address and alias refresh together
            // after an edit.
            tvOfficeAlias.text = data.officeAddress.alias
        }
    }

    /**
     * 계약 가이드
     */
    private fun bindContractGuide() {
        viewBinding.apply {
            tvGuideMsg.apply {
                setDrawableTint(ColorResources.Text_AccentSubdued)
                text = getString(R.string.txt_office_contract_guide)
                setTextColor(ContextCompat.getColor(requireContext(), ColorResources.Text_AccentSubdued))
                setTextSize(14F)
            }
        }
    }

    /**
     * 사무실 기본 정보
     */
    private fun bindOfficeInfoSection() {
        viewBinding.apply {
            sectionTitleOfficeInfo.apply {
                setSectionType(SectionTitleView.SectionType.T2)
                setTitle(getString(R.string.txt_office_info))
            }
        }
    }

    /**
     * 필수 정보
     */
    private fun bindRequiredInfoSection() {
        viewBinding.apply {
            sectionTitleOfficeRequiredInfo.apply {
                setSectionType(SectionTitleView.SectionType.T2)
                setTitle(getString(R.string.txt_title_required_info))
            }
        }
    }

    /**
     * Collapses the text to two lines behind a "read more" button in Text_Support color with no
     * underline; this is shared by every expandable text in this screen.
     */
    private fun setupReadMore(view: ReadMoreTextView) {
        view.apply {
            setReadMoreButtonText(getString(R.string.read_more))
            setReadMoreButtonTextColor(ContextCompat.getColor(requireContext(), ColorResources.Text_Support))
            setMaxLine(2)
            setShowUnderLine(false)
        }
    }


    /**
     * Re-registered on each onResume. The detail click opens the info dialog. The main button logs
     * the event, then hands the payment fragment destination to the shared view model; whatever
     * observes that destination does the navigation.
     */
    private fun setupBottomButtonEvents() {
        viewBinding.apply {
            reservationBottomButton.setDetailClickEvent {
                showDialog()
            }

            reservationBottomButton.setButtonClickEvent {
                AnalyticsManager.addEvent(
                    "\uc0ac\ubb34\uc2e4_\uc368\uba38\ub9ac\uc608\uc57d\ubc84\ud2bc", mapOf(
                        "call_type" to if (reservationViewModel.scheduleType.value == ScheduleType.OFFICE_ONETIME) "onetime" else "regular",
                    )
                )
                reservationViewModel.setNavigationDestinationId(
                    nextDestination = NavigationDestination(
                        nextFragmentId = R.id.officeReservationPaymentFragment, transitionType = TransitionType.Pull
                    )
                )
            }
        }
    }

    /**
     * 예약 유의사항 목록 바인드
     */
    private fun bindCautions(model: OfficeReservationSummaryCaution) = viewBinding.apply {
        rvReservationSummaryCaution.apply {
            // Added only when no decoration exists yet; without this guard, each rebind would
            // stack one more 12dp spacing.
            if (itemDecorationCount == 0) addItemDecoration(SpacingDecoration(dipToPixel(requireContext(), 12f)))
            // A single span instance is shared by all items, and each one opens
            // reservationNoticePopupUrl in the common web view activity.
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(UserCommonWebViewActivity.newIntent(requireContext(), model.reservationNoticePopupUrl))
                }
            }
            adapter = NoticeAdapter(model.reservationNoticeHtml.map {
                val content = SpannableStringBuilder(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT))
                // Only the first occurrence of the link text gets the spans; when the text is
                // absent, indexOf returns -1 and the item stays plain.
                val startIndex = content.indexOf(model.reservationNoticeLinkText)
                if (startIndex != -1) {
                    // Three spans over the same range make the link clickable, bold and colored
                    // b_0_85; flag 0 is passed as the span flags.
                    content.setSpan(
                        clickSpan, startIndex, startIndex + model.reservationNoticeLinkText.length, 0
                    )
                    content.setSpan(
                        StyleSpan(Typeface.BOLD), startIndex, startIndex + model.reservationNoticeLinkText.length, 0
                    )
                    content.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), ColorResources.b_0_85)),
                        startIndex,
                        startIndex + model.reservationNoticeLinkText.length,
                        0
                    )
                }
                NoticeItem(content, isHtml = true, margin = captionRadius, style = StyleIds.TextView_New_B3_DP)
            }, style = NoticeStyle(horizontal = captionSpacing))
        }
    }

    /**
     * Address and alias both open OfficeAddressDetailActivity through addressLauncher and differ
     * only in AddressType. Every other link sets a destination with EXTRA_MODIFY_YN true.
     */
    private fun setupSectionClicks() = viewBinding.apply {
        sectionTitleOfficeAddress.apply {
            setOnClickSmallTitle {
                // Uses addressId 0 when none is set and passes isFromSummary true; a result code
                // of 22 makes the launcher reload the address.
                addressLauncher.launch(
                    OfficeAddressDetailActivity.newIntent(
                        requireContext(), reservationViewModel.addressId.value ?: 0, AddressType.OFFICE_ADDRESS, isIntentBottomSheet = false, isFromSummary = true, scheduleType = reservationViewModel.scheduleType.value as ScheduleType?
                    )
                )
            }
        }

        sectionTitleOfficeAlias.apply {
            setOnClickSmallTitle {
                addressLauncher.launch(
                    OfficeAddressDetailActivity.newIntent(
                        requireContext(), reservationViewModel.addressId.value ?: 0, AddressType.OFFICE_ALIAS, isIntentBottomSheet = false, isFromSummary = true, scheduleType = reservationViewModel.scheduleType.value as ScheduleType?
                    )
                )
            }
        }

        sectionGarbageAndPrecautions.setOnClickSmallTitle {
            reservationViewModel.setNavigationDestinationId(
                NavigationDestination(
                    nextFragmentId = R.id.serviceOptionFragment, transitionType = TransitionType.Pull, bundle = bundleOf("EXTRA_MODIFY_YN" to true)
                )
            )
        }

        sectionDalroTor.setOnClickSmallTitle {
            reservationViewModel.setNavigationDestinationId(
                NavigationDestination(
                    nextFragmentId = R.id.officeDalroTorFragment, TransitionType.Pull,
                    bundle = bundleOf("EXTRA_MODIFY_YN" to true)
                )
            )
        }

        // Entrance and exit both open composeOfficeEntranceFragment with the same bundle, so both
        // links land on the same screen.
        sectionEntranceInfo.setOnClickSmallTitle {
            reservationViewModel.setNavigationDestinationId(
                NavigationDestination(
                    nextFragmentId = R.id.composeOfficeEntranceFragment, TransitionType.Pull,
                    bundle = bundleOf("EXTRA_MODIFY_YN" to true)
                )
            )
        }

        sectionExitInfo.setOnClickSmallTitle {
            reservationViewModel.setNavigationDestinationId(
                NavigationDestination(
                    nextFragmentId = R.id.composeOfficeEntranceFragment, TransitionType.Pull,
                    bundle = bundleOf("EXTRA_MODIFY_YN" to true)
                )
            )
        }

        sectionExtraInfo.setOnClickSmallTitle {
            reservationViewModel.setNavigationDestinationId(
                NavigationDestination(
                    nextFragmentId = R.id.composeObnoRelFragment,
                    transitionType = TransitionType.Pull,
                    bundle = bundleOf(
                        "EXTRA_MODIFY_YN" to true
                    )
                )
            )
        }

        // Same target as the extra-info link, but it adds EXTRA_FOCUS_VIEW "etMemo" for the memo
        // field.
        sectionAdditionalInfo.setOnClickSmallTitle {
            reservationViewModel.setNavigationDestinationId(
                NavigationDestination(
                    nextFragmentId = R.id.composeObnoRelFragment,
                    transitionType = TransitionType.Pull,
                    bundle = bundleOf(
                        "EXTRA_MODIFY_YN" to true,
                        "EXTRA_FOCUS_VIEW" to "etMemo"
                    )
                )
            )
        }
    }

    /**
     * The memo text and its placeholder are switched by bindGarbageOptions; this only sets the
     * title and read-more behaviour.
     */
    private fun bindServiceMemoSection() = viewBinding.apply {
        sectionTitleServiceMemo.apply {
            setSectionType(SectionTitleView.SectionType.T3)
            setTitle(getString(R.string.txt_enter_notice))
        }

        tvServiceMemo.also {
            setupReadMore(it)
        }
    }

    /**
     * Clicks are debounced. After hiding the icon and scrolling to the bottom, the scroll listener
     * decides from the new position whether it appears again.
     */
    private fun setupWarningIcon() {
        viewBinding.apply {
            ivShowWarningMsg.onDebouncedClick {
                ivShowWarningMsg.gone()
                scrollView.scrollToBottom()
            }
        }
    }

    /**
     * A new dialog is created on each click and shown through showDialogSafely on
     * parentFragmentManager.
     */
    private fun showDialog() {
        OfficeReservationInfoDialog().also {
            showDialogSafely(it, parentFragmentManager)
        }
    }

    /**
     * LiveData observers are tied to viewLifecycleOwner, so they are removed with the view and
     * attached again when the view is recreated. The garbage-option list and caution emissions are
     * ignored when null; address info and the door guide are passed on as they come.
     */
    override fun observeViewModel() {
        observeLoadingAndDialog(this, summaryViewModel)
        reservationViewModel.selectedGarbageOptionList.observe(viewLifecycleOwner) {
            it?.let {
                bindGarbageOptions(it)
            }
        }
        // Bottom button appearance follows the shared reservationBottomUi on every emission.
        reservationViewModel.reservationBottomUi.observe(viewLifecycleOwner) { ui ->
            viewBinding.reservationBottomButton.setUiWithReservationButtonUi(ui)
        }
        reservationViewModel.regularSummary.observe(viewLifecycleOwner) {
            bindScheduleInfo()
        }
        summaryViewModel.summaryCautions.observe(viewLifecycleOwner) {
            it?.let {
                bindCautions(it)
            }
        }
        summaryViewModel.addressBasicInfo.observe(viewLifecycleOwner) {
            bindOfficeAddress(it)
        }
        summaryViewModel.officeDoorGuide.observe(viewLifecycleOwner) {
            bindEntranceInfo(it)
        }
        // The extra-info flow is collected only while the view is RESUMED. Collection is cancelled
        // on pause and restarted on each resume, so bindObnoRel runs again with whatever the flow
        // emits then, for example after returning from the extra-info edit screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                reservationViewModel.officeAddressExtraInfoData.collect {
                    bindObnoRel(it)
                }
            }
        }
    }
}
