/*
 * Holds the state of a point-entry screen as LiveData: the entered amount's text, a subtitle
 * label, whether submit is enabled, and one-time events for navigation, errors and an auto-use
 * alert. The held, maximum usable and applied points come from the PointUi stored under
 * EXTRA_POINT_FOR_DISPLAY in SavedStateHandle, which is re-read on every access. The input, clear
 * and use-all callbacks change inputtedPoint and then refresh the text, label and button. Submit
 * stores the applied amount back in SavedStateHandle before emitting it.
 */
package app.point

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.house.manager.PointUi
import app.resources.Event
import app.res2.StringResources
import app.util.toCommaString
import java.text.DecimalFormat
import kr.co.prinovo.common.base.BaseViewModel2

class PointInputViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {
    /**
     * Starts at 0 so the subtitle initializer below builds the held-points label; init then loads
     * the applied point.
     */
    private var inputtedPoint = 0

    private val subTitleState = MutableLiveData(buildSubLabel())
    val uiSubTitle: LiveData<SpannableStringBuilder> = subTitleState

    private val inputTextState = MutableLiveData(getInitialPoint())
    val uiInputText: LiveData<String> = inputTextState

    private val submitEnabledState = MutableLiveData(getPointForDisplay().appliedPoint != 0)
    val uiSubmit: LiveData<Boolean> = submitEnabledState

    private val decimalFormat = DecimalFormat("#,###.##")
    private val moveActivityEvent = MutableLiveData<Event<PointUi>>()
    val moveActivity: LiveData<Event<PointUi>> = moveActivityEvent

    private val errorMessageResState = MutableLiveData<Event<Int>>()
    val errorMessageRes: LiveData<Event<Int>> = errorMessageResState

    private val alertReleaseAutoUseEvent = MutableLiveData<Event<Unit>>()
    val alertReleaseAutoUse: LiveData<Event<Unit>> = alertReleaseAutoUseEvent

    // 반올림 또는 0 이면 true
    private val isRoundPoint: Boolean
        get() = inputtedPoint % 100 == 0

    /**
     * Runs after the field initializers, so the subtitle is rebuilt here; for example, an applied
     * 3,000 switches it to the used/remaining label.
     */
    init {
        inputtedPoint = getPointForDisplay().appliedPoint
        subTitleState.value = buildSubLabel()
    }

    fun clearInputtedPoint() {
        inputtedPoint = 0
        inputTextState.value = ""
        subTitleState.value = buildSubLabel()
        submitEnabledState.value = false
    }

    /**
     * With a max of 5,000, "7,000" gives 5,000 and "1,200" gives 1,200. Empty text, "0" or a zero
     * max give 0, and text that is not an Int falls back to the max.
     */
    private fun clampInputPoint(pointString: String): Int {
        val newValue = pointString
            .replace(decimalFormat.decimalFormatSymbols.groupingSeparator.toString(), "")
        val maxPoint = getPointForDisplay().maxUsablePoint

        return if(newValue == "" || maxPoint == 0 || newValue == "0") 0
        else newValue.toIntOrNull()?.takeIf { it < maxPoint } ?: maxPoint
    }

    private fun buildSubLabel() =
        if (inputtedPoint == 0) getPointForDisplay().run { setPointSubLabelUi(this) }
        else getPointForDisplay().run { setRestSubLabelUi(inputtedPoint, this) }


    private fun getPointForDisplay(): PointUi =
        savedStateHandle.get<PointUi>("EXTRA_POINT_FOR_DISPLAY") ?: PointUi()

    fun getInitialPoint(): String = if (getPointForDisplay().appliedPoint == 0) "" else {
        getPointForDisplay().appliedPoint.toCommaString()
    }

    fun isInputChanged(): Boolean = inputtedPoint != getPointForDisplay().appliedPoint

    fun isPointAllUsed(): Boolean = inputtedPoint == getPointForDisplay().maxUsablePoint

    // 적용 버튼 클릭 시 callback
    fun onClickedSubmit() {
        // Order matters: 0 with automatic use raises the alert before the multiple-of-100 check,
        // which 0 would pass. Otherwise 1,200 is applied and 1,250 shows the error.
        when {
            // 사용포인트가 0원이면서, 자동사용여부가 Y 일 때
            inputtedPoint == 0 && getPointForDisplay().automaticYn -> {
                alertReleaseAutoUseEvent.value = Event(Unit)
            }

            // 100원 이하 단위 불가능
            isRoundPoint -> {
                if (uiSubmit.value == true) {
                    // Stored before the event is built, so the emitted PointUi carries the new
                    // applied amount.
                    savedStateHandle["EXTRA_POINT_FOR_DISPLAY"] =
                        getPointForDisplay().copy(appliedPoint = inputtedPoint)
                    moveActivityEvent.value = Event(getPointForDisplay())
                }
            }

            // 100원 이하 단위 불가능
            else -> {
                errorMessageResState.value = Event(StringResources.error_point_apply)
            }
        }
    }

    // 전체 사용 버튼 클릭 시 callback
    fun onClickedUseAllPoint(useAll: Boolean) {
        // A false argument changes nothing.
        if (useAll) {
            inputtedPoint = getPointForDisplay().maxUsablePoint
            inputTextState.value = inputtedPoint.toCommaString()
            subTitleState.value = buildSubLabel()
            submitEnabledState.value = true
        }
    }

    // 금액 입력 시 callback
    fun setPointText(pointText: String) {
        inputtedPoint = clampInputPoint(pointString = pointText.replace(
            decimalFormat.decimalFormatSymbols.groupingSeparator.toString(), ""
        ))
        // Re-formatted from the clamped value, so typing past the maximum replaces the text with
        // the maximum.
        inputTextState.value = inputtedPoint.toCommaString()
        subTitleState.value = buildSubLabel()
        submitEnabledState.value = true
    }
}
