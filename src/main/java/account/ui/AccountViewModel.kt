/*
 * Loads the current user as soon as it is built and exposes the result, plus one-shot Event
 * signals for logout, marketing push results and the service push dialog text. Logout clears the
 * repository, analytics identity, global settings and user properties in that order, and only then
 * signals the screen. A service push toggle is remembered in a plain field. A permission change
 * reaches the repository and preferences only when it differs from the stored value, and each such
 * change posts schedule and list refresh events.
 */
package account.ui

import analytics.AnalyticsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources.AppPreferences
import app.resources.Event
import app.event.AppEventBus
import user.home.repository.UserHomeRepository
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.GlobalSettings
import app.error.AllowState
import app.schedule2.RefreshListEvent
import app.schedule2.RefreshScheduleEvent
import user.settings.UserSettingsRepository
import kr.co.prinovo.user.network.model.User
import user.repository.UserRepository

/**
 * 내정보 뷰모델
 */
class AccountViewModel(
    private val userRepository: UserRepository,
    private val lazyRepository: UserHomeRepository,
    private val userSettingsRepository: UserSettingsRepository
) : BaseViewModel2() {

    private val _userData: MutableLiveData<User> = MutableLiveData()
    val userData: LiveData<User> = _userData
    private val _onSuccessUpdateMarketingPushStatus: MutableLiveData<Event<String>> = MutableLiveData()
    val onSuccessUpdateMarketingPushStatus: LiveData<Event<String>> = _onSuccessUpdateMarketingPushStatus
    /**
     * This is a plain field, not LiveData, so nothing is notified when it changes. It stays false
     * until updateSelectedServicePushStatus is called.
     */
    private var _previousSelectedServicePushStatus: Boolean = false
    val previousSelectedServicePushStatus: Boolean
        get() = _previousSelectedServicePushStatus
    private val _showingServicePushOnDialog: MutableLiveData<Event<String>> = MutableLiveData()
    val showingServicePushOnDialog: LiveData<Event<String>> = _showingServicePushOnDialog
    private val _onSuccessLogout: MutableLiveData<Event<Unit>> = MutableLiveData()
    val onSuccessLogout: LiveData<Event<Unit>> = _onSuccessLogout

    /**
     * Calling requestUser here means userData starts loading without the screen asking for it.
     */
    init {
        // 사용자 데이터 가져오기
        requestUser()
    }

    /**
     * 로그아웃
     */
    fun logout() = cleaningScopeLaunch {
        userRepository.logout()
        AnalyticsManager.clearIdentity()
        GlobalSettings.logout()
        userSettingsRepository.cleanUserProperties()
        // This is emitted only after all four cleanup calls above have returned.
        _onSuccessLogout.setValue(Event(Unit))
    }

    /**
     * 사용자 데이터 요청
     */
    fun requestUser() = cleaningScopeLaunch {
        _userData.setValue(userRepository.getUser())
    }

    /**
     * 서비스 Push 알림 설정 문구 요청
     */
    fun setShowingServicePushOnDialog() = cleaningScopeLaunch {
        // This uses postValue, so delivery is queued to the main thread. The other methods use
        // setValue, which assigns at once.
        _showingServicePushOnDialog.postValue(Event(userSettingsRepository.getServicePushActivateWarningMessage()))
    }

    /**
     * 마케팅 Push 알림 변경 여부 요청
     */
    fun updateMarketingPushStatus(isChecked: Boolean) = cleaningScopeLaunch {
        val response = lazyRepository.updateMarketingPushStatus(isChecked)
        // Wrapping the server message in an Event lets the observer consume it once, for example
        // showing a toast a single time.
        _onSuccessUpdateMarketingPushStatus.setValue(Event(response.message))
    }

    /**
     * 이전 상태 저장
     */
    fun updateSelectedServicePushStatus(isChecked: Boolean) {
        _previousSelectedServicePushStatus = isChecked
    }

    /**
     * 서비스 Push 알림 변경 여부 요청
     */
    fun updateServicePushStatus(hasPermission: AllowState) = cleaningScopeLaunch {
        // The enum name is compared with the stored string. If the stored value already names the
        // same constant, the method returns before any repository call or event.
        val isSamePreviousStatus = hasPermission.name == AppPreferences.getAllowedNotificationPermission()
        if (isSamePreviousStatus) {
            return@cleaningScopeLaunch
        }
        // The repository is updated before the preference. If this call throws, nothing is saved
        // locally and the next call with the same state will try again.
        lazyRepository.setAppNotificationPermission(hasPermission.allowed)
        AppPreferences.setAllowedNotificationPermission(hasPermission)
        // Both refresh events are posted after every real change, so schedule and list views
        // reload with the new notification permission.
        AppEventBus.post(RefreshScheduleEvent)
        AppEventBus.post(RefreshListEvent)
    }
}
