/*
 * Backs the main screen, holding the current tab index, the store tab badge flag, the status bar
 * theme and one-shot events that the screen observes. Creating it starts old-file cleanup, the
 * badge check and push token registration. Most actions run through cleaningScopeLaunch, and
 * background calls often turn off the loading indicator and error messages. setTabPosition writes
 * the saved index that the badge check collects, so each tab change re-evaluates the badge.
 */
package kr.co.prinovo.user.presentation.view.main

import app.common.isPrinovoUrl
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.error.AllowState
import app.resources.AppPreferences
import app.resources.Event
import app.event.AppEventBus
import app.schedule2.ManagerEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import logging.AppLog
import user.home.repository.UserHomeRepository
import info.InfoRepository
import push.PushRegistrar
import user.repository.UserRepository
import user.settings.UserSettingsRepository
import app.office.repository.OfficeRepository
import app.splash.SplashRepository

class MainViewModel(
    private val repository: UserHomeRepository,
    private val userRepository: UserRepository,
    private val storeRepository: StoreRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val infoRepository: InfoRepository,
    private val splashRepository: SplashRepository,
    private val officeRepository: OfficeRepository,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel2() {

    private val _userTabList = MutableLiveData<List<MainTab>>()
    val userTabList: LiveData<List<MainTab>> = _userTabList

    /**
     * Restored from the saved state under the same key that setTabPosition writes, so the selected
     * tab survives process recreation; it starts at the home tab.
     */
    val tabIndex = savedStateHandle.getStateFlow("EXTRA_CURRENT_INDEX", MainTab.HomeTab.index)

    private val _statusBarTheme = MutableLiveData(false)
    val statusBarTheme: LiveData<Boolean> = _statusBarTheme

    private val storeTabBadge = MutableStateFlow(false)
    val isVisibleOfStoreTabBadge: StateFlow<Boolean> = storeTabBadge

    private val _onRequestPostNotificationPermissionsResult = 
        MutableStateFlow<Event<Int>?>(null)
    val onRequestPostNotificationPermissionsResult: StateFlow<Event<Int>?> = _onRequestPostNotificationPermissionsResult

    private val _showSafeNumberDialog = MutableLiveData<Event<String>>()
    val showSafeNumberDialog: LiveData<Event<String>> = _showSafeNumberDialog

    /**
     * Starts out holding an event, so an observer that attaches receives one before any tab is
     * reselected.
     */
    private val _scrollToTop = MutableLiveData(Event(Unit))
    val scrollToTop: LiveData<Event<Unit>> = _scrollToTop

    /**
     * Runs once per view model instance; the token registration passes false, while getStatus
     * passes true when the server asks for a token.
     */
    init {
        launchClearOldFiles()
        launchBadgeVersionCheck()
        PushRegistrar.registerToken(infoRepository, false)
    }

    private fun launchClearOldFiles() = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        splashRepository.clearOldFiles()
    }

    // Shows the store tab badge while a newer badge version exists; opening the store tab marks it as seen.
    private fun launchBadgeVersionCheck() = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        // The badge version is fetched once, and the collection then runs for as long as the scope
        // is active, reacting to every tab change.
        val versionInfo = repository.getMainTabBadgeVersion()
        tabIndex.collect { index -> 
            val isVisible = with(versionInfo.storeBadgeVersion) {
                // Example: stored version 3, server version 5. On the home tab 3 < 5, so the badge
                // shows. Switching to the store tab stores 5 and hides it. Returning home gives 5
                // < 5, which is false, so it stays hidden.
                if (index == MainTab.StoreTab.index) {
                    GlobalSettings.setStoreTabBadgeVersion(this)
                    return@with false
                }

                if (GlobalSettings.getStoreTabBadgeVersion() < this) true else false
            }

            storeTabBadge.emit(isVisible)
        }
    }

    fun checkNotificationPermission(hasPermission: AllowState) = cleaningScopeLaunch {
        // Compares the state's enum name with the stored string, so the server is updated and the
        // preference rewritten only when the permission state actually changes.
        if (hasPermission.name != AppPreferences.getAllowedNotificationPermission()) {
            repository.setAppNotificationPermission(hasPermission.allowed)
            AppPreferences.setAllowedNotificationPermission(hasPermission)
        }
    }

    fun getSafeNumber(scheduleId: Int, bType: BusinessType = BusinessType.HOUSE) =
        cleaningScopeLaunch {
            // HOUSE schedules query the home repository; every other business type uses the office
            // repository.
            val number =
                if (bType == BusinessType.HOUSE) repository.getSafeNumber(scheduleId)
                else officeRepository.getOfficeSafePhoneNumber(scheduleId)

            _showSafeNumberDialog.postValue(Event(number))
        }

    fun getStatus() = cleaningScopeLaunch(ioDispatcher) {
        // Runs on ioDispatcher and sends the last chat push id. Its results go into GlobalSettings
        // and the event bus rather than into view model state.
        val status = infoRepository.getStatus(GlobalSettings.getChatPushLastId())
        GlobalSettings.setStatusIsNewbie(status.newbiePopupYn)
        GlobalSettings.setOfficeRegistration(status.officeRegistrationYn)
        AppEventBus.post(ManagerEvent.CountEvent(status.scheduleActionCount))
        if (status.needPushTokenYn) PushRegistrar.registerToken(infoRepository, true)
    }

    fun postManagerDiscountCode(code: String) = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        storeRepository.postManagerDiscountCode(code)
    }

    fun requestUrl(url: Uri) = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        // Only URLs that pass isPrinovoUrl are sent.
        if (isPrinovoUrl(url)) {
            val response = userRepository.sendUrl(url.toString())
            AppLog.debug(response.toString())
        }
    }

    fun sendAdid(context: Context) = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        val adid = userSettingsRepository.getAdid(context)
        repository.sendAdid(adid)
    }

    fun setTabPosition(position: Int) = cleaningScopeLaunch {
        // Tapping the tab that is already selected asks the current screen to scroll to the top
        // instead of switching tabs.
        if (tabIndex.value == position) {
            _scrollToTop.value = Event(Unit)
        }

        // Writing an equal index does not re-notify tabIndex collectors, because the StateFlow
        // skips equal values.
        savedStateHandle["EXTRA_CURRENT_INDEX"] = position
    }

    fun showNetworkErrorSnackbar(text: String) {
        // networkErrorEventBus comes from the base class; postValue lets this be called from any
        // thread.
        networkErrorEventBus.postValue(Event(text))
    }

    fun updateRequestPostNotificationPermissionsResult(result: Int) {
        // Stays null until the first permission result arrives.
        _onRequestPostNotificationPermissionsResult.value = Event(result)
    }
}
