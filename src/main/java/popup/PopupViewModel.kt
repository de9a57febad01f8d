/*
 * Keeps popups in a priority queue and sends at most one per pass to the shared flow: the one with
 * the lowest order that is available on the current tab. Adding a popup, loading the user's
 * popups, clearing and changing tabs all end by calling popNextPopup. An emitted popup leaves the
 * queue, while popups unavailable on the tab stay queued for a later pass. Loading and
 * read-marking calls swallow repository failures.
 */
package popup

import app.repository.CleaningRepository
import home.popup.MainTab
import home.popup.PopupItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import user.home.repository.UserHomeRepository
import java.util.PriorityQueue

class PopupViewModel(
    private val cleaningRepository: CleaningRepository,
    private val repository: UserHomeRepository,
) : BaseViewModel2() {

    companion object {
        /**
         * Sorts ascending by order, so an item with order 1 comes out before one with order 3 (1 -
         * 3 = -2).
         */
        private fun compareOrder(o1: PopupItem, o2: PopupItem) = o1.order - o2.order
    }

    /**
     * This flow is built with no replay, so an emission made while nothing collects is not kept.
     */
    private val popupFlow = MutableSharedFlow<PopupItem>()
    val currentPopup: SharedFlow<PopupItem>
        get() = popupFlow

    private val popupQueue = PriorityQueue<PopupItem>(11) { o1, o2 -> compareOrder(o1, o2) }
    /**
     * Starts at the NONE tab until setCurrentTabIndex is called.
     */
    private var currentTabIndex = MainTab.NONE.index

    fun addPopup(popup: PopupItem) {
        popupQueue.add(popup)
        popNextPopup()
    }

    /**
     * Both results go into the same queue, so the order field decides which shows first, not the
     * loading sequence.
     */
    fun getUserAllPopups() = cleaningScopeLaunch(showLoading = false, showErrorMessage = false) {
        emergencyPopup()?.let {
            popupQueue.add(it)
        }
        homePopup()?.let {
            popupQueue.add(it)
        }
        popNextPopup()
    }

    /**
     * Each call launches its own coroutine.
     */
    fun popNextPopup() = cleaningScopeLaunch(showLoading = false) {
        val tempQueue = mutableListOf<PopupItem>()

        // Emit the first popup available on the current tab; skipped ones go back into the queue.
        while (popupQueue.isNotEmpty()) {
            val popup = popupQueue.poll() ?: break
            if (popup.isAvailable(currentTabIndex)) {
                popupFlow.emit(popup)
                break
            } else {
                // Skipped popups are held aside rather than re-added at once, since re-adding
                // would make the next poll return the same item.
                tempQueue.add(popup)
            }
        }

        // Skipped popups go back into the queue for a later tab change or addition.
        tempQueue.forEach {
            popupQueue.add(it)
        }
    }

    fun removeAllPopup() = cleaningScopeLaunch {
        popupQueue.clear()
        popNextPopup()
    }

    fun setCurrentTabIndex(index: Int) {
        currentTabIndex = index
        popNextPopup()
    }

    fun setReadPopup(popupId: Int, type: Int) = cleaningScopeLaunch {
        try {
            repository.setReadPopup(popupId, type)
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }

    fun setReadRollingPopup(ids: List<Int>, type: Int) = cleaningScopeLaunch {
        try {
            repository.setRollingReadPopup(ids, type)
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }

    private suspend fun emergencyPopup(): PopupItem? = try {
        PopupItem.EmergencyNoticePopup(cleaningRepository.getEmergencyNotice())
    } catch (e: Exception) {
        null
    }

    /**
     * Only one popup is returned, checked as single sheet, then rolling sheet, then layer; with
     * both a single sheet and a layer popup, only the single sheet is used.
     */
    private suspend fun homePopup(): PopupItem? {
        try {
            val data = repository.getMainHomePopup()
            data.singleSheet?.let {
                return PopupItem.HomeSingleSheetPopup(
                    popup = data.singleSheet,
                    expireDays = data.expireDays,
                    expireTitle = data.expireTitle
                )
            }
            if (data.rollingSheet.isNotEmpty()) {
                return PopupItem.HomeRollingSheetPopup(
                    popups = data.rollingSheet,
                    expireDays = data.expireDays,
                    expireTitle = data.expireTitle
                )
            }
            data.layerPopup?.let {
                return PopupItem.HomeLayerPopup(
                    popup = data.layerPopup,
                    expireDays = data.expireDays,
                    expireTitle = data.expireTitle
                )
            }
        } catch (e: Exception) {
            // Failures are ignored.
        }
        return null
    }
}
