/*
 * Holds the notification center list as LiveData and loads it page by page from
 * NotificationCenterRepository with a cursor id. getNotificationCenterList fetches the first page
 * with a null cursor and replaces the list, while getMoreNotificationCenterList passes the stored
 * cursor and appends. Both share isLoading, so a call made while a fetch is running does nothing.
 * When the cursor comes back null, both mark the last item and add the bottom item. After each
 * fetch both signal the swipe refresh to stop and post needCallMoreList when fewer than five items
 * are held. New-notification and scroll events either reload at once or raise a floating
 * new-notification flag.
 */
package notificationcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.notificationcenter.mapperNotificationCenterItem
import notification.model.NotificationCenterBottomItem
import notification.model.NotificationCenterItem
import notification.model.NotificationCenterListItem
import data.notification.NotificationCenterRepository

class NotificationCenterViewModel(
    private val notificationCenterRepository: NotificationCenterRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : BaseViewModel2() {

    /**
     * Set before the repository call and cleared in finally, so a failed request does not block
     * later loads.
     */
    private var isLoading = false

    // 다음 페이지 조회 기준이 되는 마지막 알림 로그 id
    private var lastNotificationLogId: String? = null

    private val mutableNotificationCenterList = MutableLiveData<List<NotificationCenterListItem>>(
        emptyList()
    )

    val notificationCenterList: LiveData<List<NotificationCenterListItem>> =
        mutableNotificationCenterList

    private val mutableClearSwipeRefreshProgressbar = MutableLiveData<Event<Unit>>()
    val clearSwipeRefreshProgressbar: LiveData<Event<Unit>> = mutableClearSwipeRefreshProgressbar

    private val mutableNeedCallMoreList = MutableLiveData<Event<Unit>>()
    val needCallMoreList: LiveData<Event<Unit>> = mutableNeedCallMoreList

    private val mutableShowFloatingNewNotification = MutableStateFlow(false)
    val showFloatingNewNotification: StateFlow<Boolean> = mutableShowFloatingNewNotification

    init {
        // Initial Load
        getNotificationCenterList()
    }

    /**
     * A reload happens only when the first visible item is position 0 while the floating notice is
     * shown. The flag is cleared before the reload is started, so the notice hides even if the
     * fetch is skipped because isLoading is set.
     */
    fun changeScrollState(positionOfFirstVisibleItem: Int) = cleaningScopeLaunch(showLoading = false) {
        if (positionOfFirstVisibleItem == 0 && showFloatingNewNotification.value) {
            mutableShowFloatingNewNotification.emit(false)

            // 새로운 알림함 리스트 가져오기
            getNotificationCenterList()
        }
    }

    fun clickNewNotification() = cleaningScopeLaunch(showLoading = false) {
        mutableShowFloatingNewNotification.emit(false)

        // 새로운 알림함 리스트 가져오기
        getNotificationCenterList()
    }


    /**
     * Runs on the same dispatcher as the first-page load, so both share the loading flag. Does
     * nothing when the cursor is null or blank, which is the case after the last page.
     */
    fun getMoreNotificationCenterList() {
        cleaningScopeLaunch {
            if (isLoading) return@cleaningScopeLaunch

            lastNotificationLogId?.let {
                if (!it.isBlank()) {
                    isLoading = true

                    try {
                        val response = notificationCenterRepository.getNotificationList(it)
                        // Stored before appending so the null check below sees this page's cursor.
                        lastNotificationLogId = response.lastNotificationLogId

                        mutableNotificationCenterList.value =
                            appendNotifications(
                                newData = response.notificationLogList.mapperNotificationCenterItem()
                            )
                        // A null cursor means this was the last page, so the list is marked as
                        // finished after this response is appended.
                        if (lastNotificationLogId == null) {
                            mutableNotificationCenterList.value = buildListWithLoadingItem()
                        }
                    } finally {
                        isLoading = false

                        mutableClearSwipeRefreshProgressbar.postValue(Event(Unit))
                        requestMoreIfShort()
                    }
                }
            }
        }
    }

    // 마지막 항목에 isLast 를 표시하고 하단 항목을 추가한다
    private fun buildListWithLoadingItem(): List<NotificationCenterListItem> {
        val currentList = mutableNotificationCenterList.value
        // Only a trailing NotificationCenterItem is marked. If the last entry is another type,
        // such as the bottom item already added, the list comes back unchanged, so repeated calls
        // do not add a second bottom item.
        val bottomItem = currentList?.last() as? NotificationCenterItem

        val notificationCenterItem =
            bottomItem?.copy(
                isLast = true
            )

        val newList = currentList?.toMutableList()

        if (newList != null && notificationCenterItem != null) {
            newList[newList.size - 1] = notificationCenterItem
            newList.add(NotificationCenterBottomItem.INSTANCE)
        }

        return newList ?: emptyList()
    }

    private fun requestMoreIfShort() {
        mutableNotificationCenterList.value?.let {
            // For example, a list of three items posts needCallMoreList. With five or more items
            // nothing is sent.
            if (it.size < 5) {
                mutableNeedCallMoreList.postValue(Event(Unit))
            }
        }
    }

    private fun appendNotifications(newData: List<NotificationCenterListItem>): List<NotificationCenterListItem> {
        // Builds a new list from a copy of the current value, so LiveData receives a fresh
        // instance rather than a mutated one.
        val currentList = notificationCenterList.value?.toMutableList()

        currentList?.addAll(newData)

        return currentList ?: listOf()
    }

    fun receiveNewNotification(isTopOfScroll: Boolean) =
        cleaningScopeLaunch(showLoading = false) {
            // 스크롤이 맨 위이거나 목록이 비어 있으면 바로 새로 불러오고, 아니면 새 알림 플로팅 버튼을 보여준다
            if (isTopOfScroll || mutableNotificationCenterList.value.isNullOrEmpty()) {
                mutableShowFloatingNewNotification.emit(false)

                getNotificationCenterList()
            } else {
                mutableShowFloatingNewNotification.emit(true)
            }
        }

    fun updateExpand(item: NotificationCenterItem): Job = cleaningScopeLaunch {
        val list = notificationCenterList.value?.toMutableList()
        list?.let {
            // Matches by id rather than by position. isExpanded is flipped from the passed item's
            // state, not the stored one.
            val first =
                it.indexOfFirst { listItem -> listItem is NotificationCenterItem && listItem.id == item.id }

            if (first != -1) {
                list[first] =
                    item.copy(
                        isExpanded = !item.isExpanded
                    )
            }

            mutableNotificationCenterList.value = list
        }
    }

    fun updateIsReadByPosition(position: Int): Job = cleaningScopeLaunch {
        // Copies every entry into a new list and swaps only the one at position for a copy with
        // isRead = true. An out-of-range position leaves each entry as it was.
        val newList = arrayListOf<NotificationCenterListItem>()

        notificationCenterList.value?.forEachIndexed { index, it ->
            if (index == position) {
                val item =
                    it as? NotificationCenterItem

                item?.let { nci ->
                    val copy =
                        nci.copy(isRead = true)


                    newList.add(copy)
                }
            } else {
                newList.add(it)
            }
        }


        mutableNotificationCenterList.value = newList
    }


    fun getNotificationCenterList() {
        cleaningScopeLaunch {
            if (isLoading) return@cleaningScopeLaunch

            isLoading = true

            try {
                // A null cursor asks for the newest page. The result replaces the list instead of
                // appending to it, so a refresh drops any pages loaded before.
                val response = notificationCenterRepository.getNotificationList(null)
                lastNotificationLogId = response.lastNotificationLogId

                mutableNotificationCenterList.value =
                    response.notificationLogList.mapperNotificationCenterItem()
            } finally {
                // This runs in finally, so it also runs after a failed request. The non-empty
                // check is there because buildListWithLoadingItem reads the last element.
                if (lastNotificationLogId == null) {
                    if (mutableNotificationCenterList.value?.isNotEmpty() == true) {
                        mutableNotificationCenterList.value = buildListWithLoadingItem()
                    }
                }

                isLoading = false

                mutableClearSwipeRefreshProgressbar.postValue(Event(Unit))
                requestMoreIfShort()
            }
        }
    }
}
