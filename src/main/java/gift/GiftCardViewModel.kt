/*
 * Backs the gift card screen by loading the card list, recent contacts and top image from
 * giftRepository into LiveData. The chosen card and message live in the state shared through
 * giftGlobalStateContainer, which giftData exposes. On creation it starts loading the user name
 * and gift URL. Until those coroutines finish, userName is empty and giftUrlData holds a default
 * GiftUrlData.
 */
package gift

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources.Event
import app.gift.GiftRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.global.GiftUrlData
import kr.co.prinovo.user.global.WebUrlProvider
import kr.co.prinovo.user.network.model.GiftCard
import kr.co.prinovo.user.network.model.GiftContact
import kr.co.prinovo.user.network.model.GiftTopImage
import user.settings.UserSettingsRepository

class GiftCardViewModel(
    private val giftRepository: GiftRepository,
    private val userWebViewUrlManager: WebUrlProvider,
    private val userSettingsRepository: UserSettingsRepository,
    private val giftGlobalStateContainer: GiftGlobalStateContainer
) : BaseViewModel2() {
    val statusBarColorData = MutableLiveData<Int>()

    val giftData = giftGlobalStateContainer.state

    private val giftTopImage = MutableLiveData<GiftTopImage>()
    val giftTopImageData: LiveData<GiftTopImage>
        get() = giftTopImage

    private val giftCardList = MutableLiveData<List<GiftCard>>()
    val giftCardListData: LiveData<List<GiftCard>>
        get() = giftCardList

    private val giftContacts = MutableLiveData<List<GiftContact>>()
    val giftContactsData: LiveData<List<GiftContact>>
        get() = giftContacts

    private val cancelGiftSent = MutableLiveData<Event<Unit>>()
    val onCancelGiftSent: LiveData<Event<Unit>>
        get() = cancelGiftSent

    private val giftUrl = MutableStateFlow(GiftUrlData())
    val giftUrlData : StateFlow<GiftUrlData>
        get() = giftUrl

    var userName : String = ""
        private set

    init {
        launchUserNameLoad()
        launchGiftUrlLoad()
    }

    private fun launchUserNameLoad() = cleaningScopeLaunch {
        userName = userSettingsRepository.getUserName()
    }

    private fun launchGiftUrlLoad() = cleaningScopeLaunch {
        giftUrl.emit(userWebViewUrlManager.getGiftUrl())
    }

    /**
     * Replaces the shared state with a fresh GiftSendState and empties contacts; setting value
     * directly means this must run on the main thread.
     */
    fun clear() {
        giftGlobalStateContainer.updateState {
            GiftSendState()
        }
        giftContacts.value = listOf()
    }

    fun getGiftCardList() {
        cleaningScopeLaunch {
            // postValue lets the coroutine publish from any thread; if several posts land before
            // the main thread runs, observers get only the last.
            giftCardList.postValue(giftRepository.getGiftCardList())
        }
    }

    fun getRecentContactList() {
        cleaningScopeLaunch {
            giftContacts.postValue(giftRepository.getRecentContactList())
        }
    }

    fun getTopImage() {
        cleaningScopeLaunch {
            giftTopImage.postValue(giftRepository.getGiftTopImage())
        }
    }

    /**
     * copy keeps every other field of the shared state and replaces only card and message.
     */
    fun setGiftCard(giftCard : GiftCard , giftMessage : String) = cleaningScopeLaunch {
        giftGlobalStateContainer.updateState {
            it.copy(
                card = giftCard,
                message = giftMessage
            )
        }
    }

    fun setOnCancelSentGift() {
        // Assigned with value, so this must be called on the main thread.
        cancelGiftSent.value = Event(Unit)
    }
}
