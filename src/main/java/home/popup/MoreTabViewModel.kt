package home.popup

import analytics.AnalyticsTracker
import analytics.TrackData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources.Event
import kr.co.prinovo.common.api.commonmodel.LinkMessage
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.MoreTab
import user.home.repository.UserHomeRepository

/**
 * The More tab: its links, loaded once from the server, each menu click handed back to the screen, and the
 * invite message to share.
 */
class MoreTabViewModel(
    private val repository: UserHomeRepository,
    private val trackHandler: AnalyticsTracker,
) : BaseViewModel2() {

    private val mutableMoreTab = MutableLiveData<MoreTab>()
    val moreTab: LiveData<MoreTab> = mutableMoreTab

    private val mutableOnClickUi = MutableLiveData<SettingMenuItem>()
    val onClickUi: LiveData<SettingMenuItem> = mutableOnClickUi

    private val mutableLinkMessage = MutableLiveData<LinkMessage>()
    val linkMessageData: LiveData<LinkMessage> = mutableLinkMessage

    init {
        cleaningScopeLaunch(showLoading = false) {
            mutableMoreTab.value = repository.getMores()
        }
    }

    fun onClick(item: SettingMenuItem) {
        mutableOnClickUi.value = item
    }

    fun requestRecommendFriend() = cleaningScopeLaunch {
        mutableLinkMessage.value = repository.getLinkMessage()
    }

    /** The debug menu's check of the network error snackbar. */
    fun showNetworkErrorSnackbar() {
        networkErrorEventBus.value = Event("네트워크 에러 스낵바")
    }

    fun logViewPage() {
        trackHandler.addTrackEvent(TrackData(eventName = "view_page_more", eventParam = mapOf("page_name" to "more")))
    }
}
