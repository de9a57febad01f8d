package app.mypage

import kr.co.prinovo.common.base.cleaningScopeLaunch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.user.network.coroutine.store.StoreRepository
import kr.co.prinovo.user.network.model.store.MyPage
import kr.co.prinovo.user.network.model.store.review.StoreMyPageNoticePopUp

class StoreMyPageViewModel(

    private val storeRepository: StoreRepository

) : BaseViewModel2() {

    /**
     * Starts as an empty MyPage(), so collectors get a value before the first repository result
     * arrives.
     */
    private val myPageState = MutableStateFlow(MyPage())
    val myPage = myPageState as StateFlow<MyPage>

    /**
     * Each popup is wrapped in an Event for one-time delivery; the value stays null until a review
     * popup is found.
     */
    private val myPageNoticePopupState = MutableLiveData<Event<StoreMyPageNoticePopUp>>()
    val myPageNoticePopup = myPageNoticePopupState as LiveData<Event<StoreMyPageNoticePopUp>>

    init {
        // Both repository requests are started when the view model is created.
        loadMyPage()

        observeNoticePopup()
    }

    /**
     * Public so the screen can reload; each call starts a new request and replaces the whole state
     * with its result.
     */
    fun loadMyPage() =
        cleaningScopeLaunch {
            myPageState.emit(storeRepository.getMyPage())
        }

    // Shows the review popup once, only if no popup has been set yet
    private fun observeNoticePopup() =
        cleaningScopeLaunch {
            val myReviewInfo = storeRepository.getStoreMyReviewInfo()
            // Reads the backing LiveData through its public view, so an existing popup is never
            // overwritten.
            if (myReviewInfo.popup != null && myPageNoticePopup.value == null) {
                myPageNoticePopupState.value = Event(myReviewInfo.popup)
            }
        }
}
