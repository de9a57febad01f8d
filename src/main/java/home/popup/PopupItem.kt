package home.popup

import kr.co.prinovo.common.api.commonmodel.EmergencyNotice
import kr.co.prinovo.user.network.model.home.HomePopup

/**
 * A popup waiting in the main screen's queue. The lower order shows first; each kind says on which
 * tab it may show.
 */
sealed class PopupItem(val order: Int) {

    abstract fun isAvailable(tabIndex: Int): Boolean

    /** The service-wide notice: shows on any tab while it is active. */
    data class EmergencyNoticePopup(val emergencyNotice: EmergencyNotice) : PopupItem(0) {
        override fun isAvailable(tabIndex: Int) = emergencyNotice.activeYn && tabIndex != MainTab.NONE.index
    }

    /** One image in a bottom sheet, on the home tab. */
    data class HomeSingleSheetPopup(
        val popup: HomePopup,
        val expireDays: Int,
        val expireTitle: String?,
    ) : PopupItem(1) {
        override fun isAvailable(tabIndex: Int) = tabIndex == MainTab.HOME.index
    }

    /** Several images rolling in a bottom sheet, on the home tab. */
    data class HomeRollingSheetPopup(
        val popups: List<HomePopup>,
        val expireDays: Int,
        val expireTitle: String?,
    ) : PopupItem(1) {
        override fun isAvailable(tabIndex: Int) = tabIndex == MainTab.HOME.index
    }

    /** One image over the screen, on the home tab. */
    data class HomeLayerPopup(
        val popup: HomePopup,
        val expireDays: Int,
        val expireTitle: String?,
    ) : PopupItem(1) {
        override fun isAvailable(tabIndex: Int) = tabIndex == MainTab.HOME.index
    }
}
