/*
 * Holds the owned-point screen state: the balance, the automatic-use switch flag, one-off error
 * and notice events, and the guide text list. requestGettingPoint fetches the balance and sets the
 * switch from it. onSwitchClicked flips the flag through the repository, rolls it back on failure
 * and opens the notice dialog only when the flag turns on. Guide and notice texts are JSON string
 * arrays read from GlobalSettings.
 */
package kr.co.prinovo.user.presentation.view.setting.point

import kr.co.prinovo.common.base.cleaningScopeLaunch
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.resources.Event
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.PointOwn
import logging.AppLog
import user.home.repository.UserHomeRepository

class PointViewModel(
    private val context: Context,
    private val repository: UserHomeRepository,
    private val reservationRepository: ReservationRepository,
) : BaseViewModel2() {
    private val _pointOwnData = MutableLiveData<PointOwn>()
    val pointOwnData: LiveData<PointOwn> = _pointOwnData

    /**
     * Starts as true, so a click before the first fetch returns sends false.
     */
    private val _automaticYn = MutableLiveData(true)
    val automaticYn: LiveData<Boolean> = _automaticYn

    private val _commonError = MutableLiveData<Event<Int>>()
    val commonError: LiveData<Event<Int>> = _commonError

    private val _autoUsePointDialog = MutableLiveData<Event<List<String>>>()
    val autoUsePointDialog: LiveData<Event<List<String>>> = _autoUsePointDialog

    private val _pointGuideList = MutableLiveData<List<String>>()
    val pointGuideList: LiveData<List<String>> = _pointGuideList

    /**
     * 보유 포인트 데이터 업데이트
     */
    private fun updatePointOwn(pointOwn: PointOwn) {
        // The balance is posted and reaches observers later, while the switch flag is set at once.
        _pointOwnData.postValue(pointOwn)
        _automaticYn.value = pointOwn.automaticYn
    }

    /**
     * 포인트 자동 사용 on/off 클릭 시
     */
    private fun toggleAutomaticYn() {
        // A null flag counts as off. Example: with the flag true, the repository gets false, and
        // on success the flag becomes false with no dialog.
        val currentValue = automaticYn.value ?: false
        cleaningScopeLaunch {
            try {
                // 자동 사용 상태 업데이트 후 LiveData 업데이트
                repository.setPointAutomatic(!currentValue)
                // The flag changes only after setPointAutomatic returns without throwing.
                _automaticYn.value = !currentValue

                // 자동 사용이 OFF -> ON으로 변경될 때 안내 다이얼로그를 띄움
                if (automaticYn.value == true) {
                    showAutoUsePointDialog()
                }
            } catch (e: Exception) {
                _commonError.value = Event(R.string.common_error_network)
                // Any failure restores the value read before the call and reports a network error
                // string.
                _automaticYn.value = currentValue
            }
        }
    }

    /**
     * 저장된 안내 메시지를 불러와 다이얼로그 표시 이벤트를 보냄
     */
    private fun showAutoUsePointDialog() {
        val jsonString = GlobalSettings.getPointAutomaticNotice(context)
        // Expects the stored notice to be a JSON array of strings.
        val notices = Gson().fromJson<kotlin.collections.List<String>>(jsonString, object : TypeToken<kotlin.collections.List<String>>() {}.type)
        _autoUsePointDialog.value = Event(notices)
    }

    /**
     * 공통 포인트 안내 문구 가져오기
     */
    fun getPointGuide() {
        val pointNotice = GlobalSettings.getPointNotice(context)
        val pointList = Gson().fromJson<kotlin.collections.List<String>>(pointNotice, object : TypeToken<kotlin.collections.List<String>>() {}.type)
        _pointGuideList.value = pointList
    }

    /**
     * switch 클릭 시
     */
    fun onSwitchClicked() {
        toggleAutomaticYn()
    }

    /**
     * 사용자 포인트 조회
     */
    fun requestGettingPoint() {
        cleaningScopeLaunch {
            try {
                val apiResponse = reservationRepository.getPointOwn()
                updatePointOwn(apiResponse)
            } catch (e: Exception) {
                // A failed fetch is only logged. Balance and switch keep their earlier values, and
                // no error event is sent.
                AppLog.error(e)
            }
        }
    }

}
