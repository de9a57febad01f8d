/*
 * Web screen state. The URL, toolbar title and view type are read from SavedStateHandle once at
 * construction. requestRecommendFriend fetches a link message from the home repository inside
 * cleaningScopeLaunch and publishes it on linkMessage.
 */
package presentation

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kr.co.prinovo.common.api.commonmodel.LinkMessage
import kr.co.prinovo.common.base.BaseViewModel2
import user.home.repository.UserHomeRepository

class WebViewModel(
        private val repository: UserHomeRepository,
        savedStateHandle: SavedStateHandle
) : BaseViewModel2() {
    val url: String? = savedStateHandle["intent_url"]
    val toolbarTitle: String? = savedStateHandle["EXTRA_TOOLBAR_TITLE"]
    /**
     * Falls back to "NORMAL" when the extra is absent.
     */
    val webViewType: String = savedStateHandle["EXTRA_WEB_VIEW_TYPE"] ?: "NORMAL"

    private val mutableLinkMessage = MutableLiveData<LinkMessage>()
    val linkMessage: LiveData<LinkMessage> get() = mutableLinkMessage

    fun requestRecommendFriend() = cleaningScopeLaunch {
        // Each request replaces the previous message, so observers receive the latest fetched one.
        mutableLinkMessage.value = repository.getLinkMessage()
    }

}
