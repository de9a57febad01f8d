/*
 * A bottom-sheet dialog that lets the user step a schedule's service time up or down by 30 minutes
 * and confirm it. When the view is created it asks for the current time with no offset. The
 * observer keeps the returned ServiceMinutes in a field, so each later step builds on the latest
 * server value, and it redraws the price, the time and the enabled state of the step buttons.
 * Confirming hands the kept value to the activity-scoped ChangeScheduleViewModel. The request
 * inputs are written to the saved state and read back on recreation.
 */
package app.reservation.servicetime

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.R
import app.common.DateUtils
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.databinding.ServiceTimeDialogBinding
import app.util.formattedPrice
import analytics.AnalyticsManager
import kr.co.prinovo.common.api.commonmodel.CallType
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.user.network.model.ServiceMinutes

class ServiceTimeDialog : ChangeServiceTimeDialogBase<ServiceTimeDialogBinding> {

    var addressId: Int? = 0
    private var clickDay: String? = ""
    override val layoutId = R.layout.dialog_service_time_change
    companion object {
    }

    /**
     * The framework re-creates fragments through this empty constructor; onCreate then restores
     * the fields the requests read from the saved state.
     */
    constructor() : super()

    override val imgHeadYn: Boolean = false
    override val behaviorMode: SheetState = SheetState.NONE
    override val titleMode: FontSize = FontSize.NONE
    override val closeButtonType: SideVisibility = SideVisibility.NONE

    var callType: CallType? = null
    var daysOfWeek: Array<Int>? = null
    var period: Period? = null
    var managerId: Int? = null
    private var isFixedTime: Boolean? = null
    var serviceMinutes: ServiceMinutes? = null
    var startDate: String? = null
    private var isReadOnly: Boolean = false

    /**
     * Dialog-scoped, while changeViewModel is shared with the activity, so the confirmed minutes
     * reach the screen that opened this dialog.
     */
    private val serviceMinutesViewModel by viewModels<ServiceMinutesViewModel>()
    private val changeViewModel by activityViewModels<ChangeScheduleViewModel>()
    /**
     * While this is null, requestServiceMinutes sends nothing and the buttons stay disabled.
     */
    var scheduleId: Int? = null

    constructor(addressId: Int?,
                callType: CallType?,
                dayOfWeek: List<Int>?,
                managerId: Int?,
                period: Period?,
                serviceMinutes:ServiceMinutes?,
                clickDay:String?,
                startDate:String?,
                scheduleId:Int? = null): this() {
        this.addressId = addressId
        this.callType = callType
        // Null stays null; a list such as [1, 3] becomes a boxed Array<Int> of 1 and 3.
        this.daysOfWeek = dayOfWeek?.toIntArray()?.toTypedArray()
        this.period = period
        this.managerId = managerId
        this.serviceMinutes = serviceMinutes
        this.clickDay = clickDay
        this.startDate = startDate
        this.scheduleId = scheduleId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Null on first creation, so constructor values are kept; on recreation the safe casts
        // yield null for any missing key.
        savedInstanceState?.run {
            scheduleId = getSerializable("EXTRA_SCHEDULE_ID") as? Int
            daysOfWeek = getIntArray("EXTRA_DAYS_OF_WEEK")?.toTypedArray()
            period = getSerializable("EXTRA_PERIOD") as? Period
            managerId = getSerializable("EXTRA_MANAGER_ID") as? Int
            serviceMinutes = getSerializable("EXTRA_SERVICE_MINUTES") as? ServiceMinutes
            startDate = getString("EXTRA_START_DATE")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys must match those read in onCreate; days go in as an IntArray and are boxed
        // again on restore.
        outState.putSerializable("EXTRA_SCHEDULE_ID", scheduleId)
        outState.putIntArray("EXTRA_DAYS_OF_WEEK", daysOfWeek?.toIntArray())
        outState.putSerializable("EXTRA_PERIOD", period)
        outState.putSerializable("EXTRA_MANAGER_ID", managerId)
        outState.putSerializable("EXTRA_SERVICE_MINUTES", serviceMinutes)
        outState.putString("EXTRA_START_DATE", startDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An offset of 0 asks for the time already held, or sends a null added time when
        // serviceMinutes is null.
        requestServiceMinutes(0)
        setView()
        initObserve()
    }

    /**
     * 현재 서비스 시간에 addMinutes 를 더한 서비스 시간 정보를 요청합니다.
     */
    private fun requestServiceMinutes(addMinutes: Int) {
        // For example, workTimeUser 120 and addMinutes 30 give 150, and -30 gives 90.
        val addTimeMinutes: Int? = serviceMinutes?.workTimeUser?.plus(addMinutes)
        scheduleId?.let { schedule ->
            serviceMinutesViewModel.requestServiceMinutesBy(
                schedule,
                addTimeMinutes,
                daysOfWeek,
                period,
                isFixedTime,
                managerId,
                startDate
            )
        }
    }

    private fun setView() {

        viewDataBinding.apply {
            // Both stay disabled until the first response sets them from hasBefore and hasNext.
            imgMinus.isEnabled = false
            imgPlus.isEnabled = false

            imgMinus.onDebouncedClick {
                AnalyticsManager.addEvent("시간 줄이기 버튼")
                if (!isReadOnly) {
                    requestServiceMinutes(-30)
                }
            }
            imgPlus.onDebouncedClick {
                AnalyticsManager.addEvent("시간 늘리기 버튼")
                if (!isReadOnly) {
                    requestServiceMinutes(30)
                }
            }

            btnOk.setDebouncedClickListener {
                // Only a non-null value is forwarded, but the dialog closes either way.
                serviceMinutes?.let { minutes ->
                    changeViewModel.changeServiceMinutes(minutes)
                }
                dismiss()
            }
        }
    }

    private fun initObserve() {
        observeLoadingAndDialog(this, serviceMinutesViewModel)
        // Writing the result back into the fragment field makes the next step add to the new
        // workTimeUser, and puts the value in the saved state.
        serviceMinutesViewModel.serviceMinutes.observe(viewLifecycleOwner) { serviceMinute ->
            serviceMinutes = serviceMinute

            viewDataBinding.apply {
                // Inside apply this sets the binding's own variable, not the fragment field
                // assigned above.
                serviceMinutes = serviceMinute
                txtServicePrice.text = serviceMinute.price.formattedPrice().plus("원")
                serviceTimeDisplay = DateUtils.minuteToDisplayStringSimple(serviceMinute.minutes)
                // The response alone decides whether a shorter or longer step is offered.
                imgMinus.isEnabled = serviceMinute.hasBefore
                imgPlus.isEnabled = serviceMinute.hasNext
            }
        }
    }
}
