/*
 * Backs the manager-picking screen. On creation it loads four rejection and rematch label texts
 * from user settings and fetches the manager list. That list comes either for the address id in
 * the saved state or, when the id is absent, from the general manager list. Both loads run as
 * coroutines through cleaningScopeLaunch and publish to LiveData, so the screen reads the list by
 * observing managerList. Choosing a manager logs an analytics event and posts the selection to
 * finishWithManagerUi for the screen to act on. The other two public methods only log analytics
 * events.
 */
package app.reservation.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsManager
import analytics.TrackData
import app.house.manager.ManagerSelection
import app.house.manager.mapperManagerInfo
import app.house.manager.ManagerInfo
import kotlinx.coroutines.Job
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.coroutine.reservation.ReservationRepository
import kr.co.prinovo.user.network.model.home.ManagerForHome
import user.home.repository.UserHomeRepository
import user.settings.UserSettingsRepository

class ManagerPickViewModel(
    private val reservationRepository: ReservationRepository,
    private val lazyRepository: UserHomeRepository,
    private val userSettingsRepository: UserSettingsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {




    //매니저 거절, 리매칭 라벨 불러오기
    var managerTargetFailRematchLabel: String? = null
        private set

    //하이라이트 표현할 문단
    var managerTargetFailRematchLabelHighlight: String? = null
        private set
    var managerTargetFailCancelLabel: String? = null
        private set
    var managerTargetFailCancelLabelHighlight: String? = null
        private set

    /**
     * Fills the four label properties one after another inside one coroutine. Until it finishes
     * they stay null, so readers must handle null.
     */
    private fun launchTargetFailLabelLoad(): Job {
        return cleaningScopeLaunch{
            managerTargetFailRematchLabel = userSettingsRepository.getManagerTargetFailRematchLabel()
            managerTargetFailRematchLabelHighlight =
                userSettingsRepository.getManagerTargetFailRematchHighlight()
            managerTargetFailCancelLabel = userSettingsRepository.getManagerTargetFailCancelLabel()
            managerTargetFailCancelLabelHighlight =
                userSettingsRepository.getManagerTargetFailCancelHighlight()
        }
    }



    private val mutableManagerList = MutableLiveData<List<ManagerInfo>>()
    val managerList: LiveData<List<ManagerInfo>> = mutableManagerList

    private val mutableFinishWithManagerUi = MutableLiveData<ManagerSelection>()
    val finishWithManagerUi: LiveData<ManagerSelection> = mutableFinishWithManagerUi

    init {
        // Read as a nullable Int, and a missing key selects the address-independent list below.
        val extraAddressId = savedStateHandle.get<Int>("EXTRA_ADDRESS_ID")
        launchTargetFailLabelLoad()

        // The elvis branch applies only when extraAddressId is null, because loadManagerList
        // always returns a non-null Job.
        extraAddressId?.let{
            loadManagerList(it)
        }?:loadManagers()

    }


    /**
     * 매니저 리스트 불러옴.
     */
    private fun loadManagers() {
        cleaningScopeLaunch {
            // Converts each ManagerForHome with toManager so it matches the ManagerInfo list type.
            lazyRepository.getManagers().map(ManagerForHome::toManager).let {
                mutableManagerList.value = it
            }
        }
    }
    private fun loadManagerList(addressId: Int): Job {
        return cleaningScopeLaunch {
            reservationRepository.getManagerList(addressId)
                .map{ managerInfo -> managerInfo.mapperManagerInfo()}
                .let {
                    mutableManagerList.value = it
                }
        }
    }

    /**
     * Only records the assign-button analytics event and changes no state.
     */
    fun clickManagerToPick(){
        AnalyticsManager.addEvent(
            TrackData(
                "click_btn_assign",
                "assignManager",
                objectName = "지정"
            )
        )

    }
    fun logViewPage(){
        AnalyticsManager.addEvent(
            TrackData(
                eventName = "view_page_assignManager",
                pageName = "assignManager"
            )
        )
    }


    fun setManagerPick(managerUi: ManagerSelection){
        AnalyticsManager.addEvent(
            TrackData(
                "click_btn_select",
                "assignManager",
                objectName = "선택"
            )
        )

        // Observers of finishWithManagerUi receive the chosen selection; setting value must happen
        // on the main thread.
        mutableFinishWithManagerUi.value = managerUi
    }

}
