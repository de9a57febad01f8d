/*
 * Turns incoming event objects into modal message dialogs, or into push-data handling, for the
 * given activity. handleEvent branches on the BaseEvent type id and records each shown id in
 * handledTypeIds. It then hands the dialog to one of the configure extensions, which set its text,
 * buttons and dismiss listener. Every dismiss listener removes the id again, so a repeat of the
 * same id is ignored only while its dialog is open. The OK button of the 100 dialog logs out,
 * clears stored user properties and restarts at the splash screen.
 */
package app.res2

import android.app.Activity
import android.content.DialogInterface
import app.common.AppHelper
import app.common.NavigationHelper
import app.dialog2.MessageDialog
import app.event.BaseEvent
import app.event.EventHandler
import kotlinx.coroutines.runBlocking
import kr.co.prinovo.common.api.commonmodel.Alert
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.global.DeepLinkType
import kr.co.prinovo.user.global.GlobalSettings
import kr.co.prinovo.user.global.UserDataStore
import kr.co.prinovo.user.global.mapperToPushData
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.presentation.view.splash.SocialLoginManager
import kr.co.prinovo.user.presentation.view.splash.SplashActivity

/**
 * One instance keeps handledTypeIds across calls, so the duplicate check only works if the same
 * instance receives all events; userDataStore is used only for clearing user properties on logout.
 */
class AnalyticsEventHandler(
    val userDataStore: UserDataStore
) : EventHandler {

    // Type ids whose dialog is currently shown, so the same dialog is not opened twice
    private val handledTypeIds = mutableSetOf<Int>()

    /**
     * Returns true for any of the four handled type ids, even when their dialog is skipped. For
     * push data it returns whatever process returns, but only while active. Any other typeId,
     * inactive push data or other object falls through to false.
     */
    override fun handleEvent(activity: Activity, active: Boolean, eventObject: Any): Boolean {
        // apply makes the event the receiver, so after the is-checks typeId, any and alert are
        // read from the smart-cast event.
        eventObject.apply {
            when (this) {
                is BaseEvent -> {
                    when (this.typeId) {
                        100 -> {
                            // Unlike the other ids, this branch does not check active, so it shows
                            // its dialog even for an inactive activity.
                            if (handledTypeIds.contains(typeId)) {
                                return true
                            }
                            // The id is recorded before show, so a second 100 event arriving while
                            // this dialog is open returns at the check above.
                            handledTypeIds.add(typeId)
                            MessageDialog(activity).show {
                                // Inside show the receiver is the dialog, hence the labelled this
                                // for the handler.
                                configureAuthTokenDialog(activity, this@AnalyticsEventHandler, eventObject)
                            }
                            return true
                        }
                        1001 -> {
                            // Inactive events are dropped without recording the id. Example: 1001
                            // arriving inactive returns true with nothing shown, then 1001
                            // arriving active adds 1001 and opens the prompt.
                            if (!active || handledTypeIds.contains(typeId)) {
                                return true
                            }
                            handledTypeIds.add(typeId)
                            // Safe cast: a payload that is not a String becomes null and is passed
                            // on as the description text.
                            val packageUrl = any as? String
                            MessageDialog(activity).show {
                                configureUpdatePromptDialog(packageUrl, activity, this@AnalyticsEventHandler, eventObject)
                            }
                            return true
                        }
                        1007 -> {
                            if (!active || handledTypeIds.contains(typeId)) {
                                return true
                            }
                            handledTypeIds.add(typeId)
                            // A null alert still opens a dialog, with null title, message and OK
                            // text, and that dialog is not cancelable.
                            val alert: Alert? = alert
                            MessageDialog(activity).show {
                                configureAlertDialog(alert, activity, this@AnalyticsEventHandler, eventObject)
                            }
                            return true
                        }
                        1011 -> {
                            if (!active || handledTypeIds.contains(typeId)) {
                                return true
                            }
                            handledTypeIds.add(typeId)
                            val packageUrl = any as? String
                            MessageDialog(activity).show {
                                configureUpdateDialog(packageUrl, activity, this@AnalyticsEventHandler, eventObject)
                            }
                            return true
                        }
                    }
                }
                is PushData -> {
                    if (active) {
                        // An inactive push falls through and returns false.
                        return process(activity)
                    }
                }
            }
        }
        return false
    }

    // Dialog setup and button callbacks
    private fun MessageDialog.configureUpdateDialog(packageUrl: String?, activity: Activity, handler: AnalyticsEventHandler, eventObject: Any) {
        this.title(StringResources.title_update_popup)
        this.description(StringResources.update_description, text = packageUrl)
        // Opening the market does not dismiss the dialog, so 1011 stays recorded until the dialog
        // is dismissed some other way.
        this.positiveButton(StringResources.move_to_update, onClick = { activity.openPackageMarketFromDialog(this) })
        // Closes the screen first, then dismisses, which fires the listener that releases the id.
        this.negativeButton(onClick = { handler.closeScreenAndDismiss(activity, this) })
        setCanceledOnTouchOutside(false)
        setOnDismissListener { handler.releaseTypeIdOnDismiss(eventObject, it) }
    }

    private fun Activity.openPackageMarketFromDialog(dialog: MessageDialog) {
        startActivity(AppHelper.getPackageMarketDetailIntent(this))
    }

    private fun AnalyticsEventHandler.closeScreenAndDismiss(activity: Activity, dialog: MessageDialog) {
        NavigationHelper.closeScreen(activity)
        dialog.dismiss()
    }

    private fun AnalyticsEventHandler.releaseTypeIdOnDismiss(eventObject: Any, dialog: DialogInterface?) {
        // The cast holds because this listener is only attached from the BaseEvent branches of
        // handleEvent.
        handledTypeIds.remove((eventObject as BaseEvent).typeId)
    }

    private fun MessageDialog.configureAuthTokenDialog(activity: Activity, handler: AnalyticsEventHandler, eventObject: Any) {
        this.description(StringResources.txt_authtoken_invalid)
        this.positiveButton(StringResources.common_ok, onClick = { handler.logoutAndDismiss(activity, this@configureAuthTokenDialog, handler, eventObject) })
        setCanceledOnTouchOutside(false)
        setOnDismissListener { handler.releaseTypeIdOnDismissAuth(handler, eventObject, it) }
    }

    private fun AnalyticsEventHandler.logoutAndDismiss(activity: Activity, dialog: MessageDialog, handler: AnalyticsEventHandler, eventObject: Any) {
        // dismiss is called right after logout is invoked, not from its callback, so the dialog
        // closes and 100 is released whether or not the callback has run.
        SocialLoginManager.logout(activity) {
            handler.logoutAndRestart(activity)
        }
        dialog.dismiss()
    }

    private fun AnalyticsEventHandler.logoutAndRestart(activity: Activity) {
        // Blocks the calling thread until stored user properties are cleared, so clearing finishes
        // before the global logout and the splash start.
        runBlocking {
            userDataStore.cleanUserProperties()
        }
        GlobalSettings.logout()
        activity.startActivity(SplashActivity.newIntent(activity, true))
    }

    private fun AnalyticsEventHandler.releaseTypeIdOnDismissAuth(handler: AnalyticsEventHandler, eventObject: Any, dialog: DialogInterface?) {
        handler.handledTypeIds.remove((eventObject as BaseEvent).typeId)
    }

    private fun MessageDialog.configureAlertDialog(alert: Alert?, activity: Activity, handler: AnalyticsEventHandler, eventObject: Any) {
        this.title(text = alert?.title)
        this.description(text = alert?.message)
        this.positiveButton(text = alert?.okText, onClick = { handler.handleAlertOk(alert, activity, this@configureAlertDialog, eventObject) })
        alert?.let {
            if (it.cancelableYn) {
                this.negativeButton(StringResources.common_cancel, onClick = { handler.dismissOnCancel(this@configureAlertDialog) })
            }
        }
        // cancelableYn controls the cancel button, back cancelling and outside-touch cancelling
        // together; a missing alert counts as false.
        setCancelable(alert?.cancelableYn ?: false)
        setCanceledOnTouchOutside(alert?.cancelableYn ?: false)
        setOnDismissListener { handler.releaseTypeIdOnDismissAlert(handler, eventObject, it) }
    }

    private fun AnalyticsEventHandler.handleAlertOk(alert: Alert?, activity: Activity, dialog: MessageDialog, eventObject: Any) {
        // Without okPushData the OK button falls back to the push data mapped from FORCE_UPDATE.
        val pushData = alert?.okPushData
            ?: DeepLinkType.FORCE_UPDATE.mapperToPushData()
        pushData.process(activity)
        // A non-cancelable alert stays open after OK. Example: with cancelableYn false, OK runs
        // the push data, the dialog remains, and 1007 stays in the set, so further 1007 events are
        // ignored.
        if (alert?.cancelableYn == true) {
            dialog.dismiss()
        }
    }

    private fun AnalyticsEventHandler.dismissOnCancel(dialog: MessageDialog) {
        dialog.dismiss()
    }

    private fun AnalyticsEventHandler.releaseTypeIdOnDismissAlert(handler: AnalyticsEventHandler, eventObject: Any, dialog: DialogInterface?) {
        handler.handledTypeIds.remove((eventObject as BaseEvent).typeId)
    }

    private fun MessageDialog.configureUpdatePromptDialog(packageUrl: String?, activity: Activity, handler: AnalyticsEventHandler, eventObject: Any) {
        this.title(StringResources.title_update_popup)
        this.description(StringResources.update_description, text = packageUrl)
        // This prompt has only the market button and no button that closes the screen, unlike the
        // dialog from configureUpdateDialog.
        this.positiveButton(StringResources.move_to_update, onClick = { activity.openPackageMarket(this) })
        setCanceledOnTouchOutside(false)
        setOnDismissListener { handler.releaseTypeIdOnDismissUpdate(handler, eventObject, it) }
    }

    private fun Activity.openPackageMarket(dialog: MessageDialog) {
        startActivity(AppHelper.getPackageMarketDetailIntent(this))
    }

    private fun AnalyticsEventHandler.releaseTypeIdOnDismissUpdate(handler: AnalyticsEventHandler, eventObject: Any, dialog: DialogInterface?) {
        // Without this release, any later 1001 event would be ignored for as long as this handler
        // lives.
        handler.handledTypeIds.remove((eventObject as BaseEvent).typeId)
    }
}
