/*
 * Connects the popup queue in PopupViewModel to dialogs on the given activity. While the activity
 * is at least started, it collects the current popup and opens the matching dialog. Each dialog
 * calls popNextPopup once it is dismissed or destroyed, which moves the queue on. The presenter is
 * also the bottom sheet's listener: it runs push-data clicks and records "never show" taps.
 */
package home.popup

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import home.popup2.HomePopupBottomSheet
import home.popup2.HomePopupListener
import home.popup2.LayerPopupDialog
import home.popup2.RollBottomBannerDialog
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.home.HomePopup
import popup.PopupViewModel
import ui.dialog.TitleMessageDialog

/**
 * Shows the main screen's popups: asks the popup manager for the emergency notice and the home
 * popup once, then shows each popup the manager hands on while the screen is started, one at a
 * time; closing one lets the next come.
 */
class HomePopupPresenter(
    private val activity: FragmentActivity,
    private val popupManager: PopupViewModel,
) : HomePopupListener {

    /**
     * Holds the last single-sheet popup shown, so that a "never show" tap can read its expireDays.
     */
    private var singleSheet: PopupItem.HomeSingleSheetPopup? = null

    init {
        activity.lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it returns,
            // so dialogs are opened only on a started activity.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                popupManager.currentPopup.collect { show(it) }
            }
        }
        // Loading is requested once per presenter, and the results arrive through currentPopup.
        popupManager.getUserAllPopups()
    }

    private fun show(popup: PopupItem) {
        val onDismiss = DialogInterface.OnDismissListener { popupManager.popNextPopup() }
        when (popup) {
            is PopupItem.EmergencyNoticePopup -> TitleMessageDialog.newInstance(
                popup.emergencyNotice.title,
                popup.emergencyNotice.description,
            ).apply {
                // This dialog is a fragment, so the queue moves on when its lifecycle reaches
                // onDestroy rather than through a dismiss listener.
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        popupManager.popNextPopup()
                    }
                })
            }.show(activity.supportFragmentManager, TitleMessageDialog::class.java.simpleName)

            is PopupItem.HomeSingleSheetPopup -> {
                singleSheet = popup
                HomePopupBottomSheet(activity, this, popup).apply { setOnDismissListener(onDismiss) }.show()
            }

            is PopupItem.HomeRollingSheetPopup ->
                RollBottomBannerDialog(activity, popup).apply { setOnDismissListener(onDismiss) }.show()

            is PopupItem.HomeLayerPopup ->
                LayerPopupDialog(activity, popup).apply { setOnDismissListener(onDismiss) }.show()
        }
    }

    override fun onClickPushData(pushData: PushData) {
        process(pushData, activity)
    }

    override fun onClickNeverShow(homePopup: HomePopup) {
        // Falls back to 0 expire days when no single sheet has been shown yet.
        popupManager.setReadPopup(homePopup.id, singleSheet?.expireDays ?: 0)
    }
}
