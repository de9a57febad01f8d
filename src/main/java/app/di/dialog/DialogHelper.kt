/*
 * Builds and shows the app's confirmation, alert and choice dialogs, plus snackbars, from one
 * stateless singleton object. Most entry points create a MessageDialog and fill its title,
 * description and buttons inside the show builder, and the button actions run the caller's
 * callbacks and dismiss the dialog. A few private helpers receive the dialog under construction
 * and fill it in the same way. Other entry points hand off to bottom sheets, fragment dialogs, the
 * Facebook share dialog or SnackbarHelper, and keep no reference to what they show.
 */
package app.di.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.common.ResourceUtils
import app.common.SnackbarHelper
import app.util.getFormattedPhoneNumber
import app.common.getSafeIntent
import app.common.ifNotNull
import app.dialog2.DialogContent
import app.dialog2.FlatBottomItem
import app.dialog2.FlatBottomSheetDialog
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import app.resources.ColorResources
import app.res2.StringResources
import app.util.findActivity
import click.ClickListener
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.snackbar.Snackbar
import kr.co.prinovo.user.network.model.ModifyAvailable
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.network.model.office.OfficeEditableButton
import kr.co.prinovo.user.network.model.office.OfficeEditableCondition
import kr.co.prinovo.user.network.model.reservation.HouseSchedule
import reservationsuccess.ReservationSuccessDialog

// The MessageDialog calls here name res/string/textColor/action; these hand them to its own parameters.
private fun MessageDialog.title(res: Int? = null, string: CharSequence? = null) = title(strId = res, text = string)

/**
 * Passes both the resource id and the literal text to the member call, leaving the choice between
 * them to MessageDialog.
 */
private fun MessageDialog.description(res: Int? = null, string: CharSequence? = null) = description(strId = res, text = string)

/**
 * Defaults to the common OK label in the main color, and wraps the caller's action so it receives
 * the dialog as its argument.
 */
private fun MessageDialog.positiveButton(
    res: Int? = StringResources.common_ok,
    string: CharSequence? = null,
    textColor: Int = ColorResources.bl_main,
    action: (MessageDialog) -> Unit,
) = positiveButton(res, string, textColor) { action(this) }

/**
 * Defaults to the common cancel label in the secondary text color, and wraps the action in the
 * same way as the positive button.
 */
private fun MessageDialog.negativeButton(
    res: Int? = StringResources.common_cancel,
    string: CharSequence? = null,
    textColor: Int = ColorResources.b_0_85,
    action: (MessageDialog) -> Unit,
) = negativeButton(res, textColor, string) { action(this) }

/**
 * Holds no state, so each call builds a new dialog or sheet and none of them depend on earlier
 * calls.
 */
object DialogHelper {

    /**
     * Returns whatever MessageDialog.show returns, so callers can keep hold of the shown dialog.
     */
    fun showAskSafeCallDialog(context: Context, safeNumber: String) =
        MessageDialog(context).show {
            showCallManagerDialog(safeNumber, context, this)
        }

    private fun showCallManagerDialog(
        safeNumber: String,
        context: Context,
        dialog: MessageDialog,
    ) {
        dialog.title(StringResources.title_call_to_manager)
        // The three-argument call passes the number formatted for display, while dialing below
        // uses the raw safeNumber.
        dialog.description(null, null, safeNumber.getFormattedPhoneNumber())
        dialog.positiveButton(StringResources.common_call, action = { dialPhone(safeNumber, context, dialog, it) })
        dialog.negativeButton(StringResources.common_cancel, action = { dismissDialog(dialog, it) })
    }

    /**
     * The it parameter is not read; the dialog captured when the buttons were set up is the one
     * dismissed.
     */
    private fun dismissDialog(
        dialog: MessageDialog,
        it: MessageDialog,
    ) {
        dialog.dismiss()
    }

    private fun dialPhone(
        safeNumber: String,
        context: Context,
        dialog: MessageDialog,
        it: MessageDialog,
    ) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission
        // is needed. Uri.fromParts encodes the number as the scheme-specific part.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", safeNumber, null)).getSafeIntent(context)
        // When getSafeIntent returns null, no activity is started, but the dialog below is still
        // dismissed.
        intent?.let {
            context.startActivity(it)
        }
        dialog.dismiss()
    }

    fun showMaxPaymentRegisterDialog(context: Context) {
        MessageDialog(context).show {
            description(StringResources.alert_max_card)
            positiveButton(StringResources.common_ok)
        }
    }

    fun showKakaoTalkInstallDialog(context: Context) {
        MessageDialog(context).show {
            description(StringResources.title_install_kakaotalk_dialog)
            positiveButton(StringResources.common_ok)
        }
    }

    fun showKakaoPayDialog(
        context: Context,
        okAction: () -> Unit,
    ) {
        MessageDialog(context).show {
            description(StringResources.alert_go_kakaopay)
            // The caller's action runs before the dialog closes.
            positiveButton(
                StringResources.common_ok,
                textColor = ColorResources.bl_main,
                action = {
                    okAction()
                    dismiss()
                },
            )
            negativeButton(
                StringResources.common_cancel,
                action = { dismiss() },
            )
        }
    }

    fun showRemovePaymentDialog(
        context: Context,
        okAction: () -> Unit,
        cancelAction: () -> Unit,
    ) {
        // Cancel runs cancelAction before dismissing, so the caller learns of both outcomes and
        // not just deletion.
        MessageDialog(context).show {
            description(StringResources.alert_delete_payment)
            positiveButton(
                StringResources.common_delete,
                textColor = ColorResources.rd_main,
                action = {
                    okAction()
                    dismiss()
                },
            )
            negativeButton(
                StringResources.common_cancel,
                action = {
                    cancelAction()
                    dismiss()
                },
            )
        }
    }

    /**
     * Takes the title and description from DialogContent as either resource ids or text, so one
     * call serves both kinds of content.
     */
    fun showCommon(
        context: Context,
        content: DialogContent,
        cancelable: Boolean = true,
        onPositive: ((MessageDialog) -> Unit)? = null,
    ) =
        MessageDialog(context).show {
            title(res = content.titleRes, string = content.title)
            description(res = content.descriptionRes, string = content.description)
            // Runs three steps in order: the optional caller hook, then the content's own click
            // handler, then dismiss.
            positiveButton(
                action = {
                    onPositive?.invoke(it)
                    content.positiveClick()
                    it.dismiss()
                },
            )
            // With cancelable false, back-press cancellation is blocked and only the buttons close
            // the dialog.
            setCancelable(cancelable)
            // The negative button is added only on request, so content without showCancelButton
            // shows a single OK button.
            if (content.showCancelButton) {
                negativeButton()
            }
        }

    /**
     * The JvmOverloads annotation generates Java overloads for the trailing defaulted parameters,
     * so Java callers can omit length, margin and showingAtOneTime.
     */
    @JvmStatic
    @JvmOverloads
    fun showSnackbar(
        v: View?,
        s: CharSequence?,
        length: Int = Snackbar.LENGTH_SHORT,
        bottomMargin: Int = 0,
        showingAtOneTime: Boolean = false,
    ): Snackbar? {
        // Filled in by the callback only when both the root and the text are present
        var snackbar: Snackbar? = null
        // A view that is not a ViewGroup casts to null, so it yields no snackbar and a null
        // return, the same as a null view or null text.
        ifNotNull(v as? ViewGroup, s) { rootView, text ->
            snackbar = SnackbarHelper.make(
                snackbarRoot = rootView,
                text = text,
                duration = length,
                showingAtOneTime = showingAtOneTime,
                bottomMargin = bottomMargin,
            )
            snackbar?.show()
        }
        return snackbar
    }

    /**
     * Resolves the string from the view's own resources. A null view returns null before any
     * lookup, and showingAtOneTime keeps its false default.
     */
    fun showSnackbar(v: View?, sId: Int, length: Int = Snackbar.LENGTH_SHORT, bottomMargin: Int = 0): Snackbar? {
        return v?.let {
            showSnackbar(v, v.resources.getString(sId), length, bottomMargin)
        }
    }

    /**
     * Chooses the agreed or disagreed message from allCheck and shows it for LENGTH_LONG.
     */
    fun showSnackbarServicePushStatus(context: Context, allCheck: Boolean, view: ViewGroup) {
        showSnackbar(
            view,
            if (allCheck) ResourceUtils.getString(context, StringResources.service_push_agreed) else ResourceUtils.getString(context, StringResources.service_push_disagreed),
            Snackbar.LENGTH_LONG
        )
    }

    fun showNetworkErrorDialog(
        context: Context,
        dismissListener: () -> Unit,
    ) {
        // The message is resolved to text first and passed as string, not as a resource id.
        MessageDialog(context).show {
            description(string = context.getString(StringResources.common_error_network))
            // Dismisses before calling dismissListener, so the listener runs with the dialog
            // already closing.
            positiveButton(action = {
                it.dismiss()
                dismissListener()
            })
        }
    }

    fun showPaymentRetryDialog(context: Context, onPositiveButtonClickListener: () -> Unit) {
        MessageDialog(context).show {
            title(res = StringResources.txt_payment_retry_title)
            positiveButton(StringResources.txt_common_yes, action = {
                onPositiveButtonClickListener()
                dismiss()
            })
            // No action is attached here, so the No button relies on MessageDialog's own handling.
            negativeButton(StringResources.common_no)
        }
    }

    fun showInquireDialog(activity: FragmentActivity, title: String, items: List<FlatBottomItem>) {
        // The items are copied into a new ArrayList before they go to newInstance, so later
        // changes to the caller's list do not reach the sheet.
        val flatBottomSheetDialog = FlatBottomSheetDialog.newInstance(title, ArrayList(items))
        flatBottomSheetDialog.showDialogSafely(
            activity.supportFragmentManager,
        )
    }

    fun showFacebookShareDialog(context: Activity, url: String) {
        val dialog = ShareDialog(context)

        val linkContent = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(url))
            .build()
        // AUTOMATIC lets the Facebook SDK pick how to present the share, for example through the
        // native app or a web view.
        dialog.show(linkContent, ShareDialog.Mode.AUTOMATIC)
    }

    @JvmStatic
    fun showPayCompleteDialog(
        fragmentManager: FragmentManager,
        data: PaySuccess?,
    ) {
        // The class's simple name is used as the fragment tag, and a null PaySuccess is passed
        // through unchanged.
        ReservationSuccessDialog.newInstance(data)
            .show(
                fragmentManager,
                ReservationSuccessDialog::class.java.simpleName,
            )
    }

    /**
     * The button callbacks do not dismiss the dialog; each callback receives it and must close it
     * itself.
     */
    fun showRegularMatchDialog(
        context: Context,
        onRegularAll: ((MessageDialog) -> Unit)? = null,
        onOneTime: ((MessageDialog) -> Unit)? = null,
    ): MessageDialog =
        MessageDialog(context).show {
            title(StringResources.title_regular_all_yn)
            positiveButton(
                strId = StringResources.regular_regular_all,
                action = {
                    onRegularAll?.invoke(it)
                },
            )
            negativeButton(
                strId = StringResources.regular_onetime,
                action = {
                    onOneTime?.invoke(it)
                },
            )

            // Both back press and a touch outside can close the dialog without either callback
            // running.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

    fun showRegisterDialog(
        context: Activity,
        uri: Uri?,
        clickListener: ClickListener?,
    ) {
        // The sheet is built and shown at once; the caller gets no reference to it.
        ReservationBottomSheet(
            context,
            uri,
            clickListener,
        ).also { it.show() }
    }

    fun showScheduleModifierDialog(
        context: Context,
        officeEditableCondition: OfficeEditableCondition,
        onSelected: ((OfficeEditableButton) -> Unit)? = null,
    ) {
        // The selection callback is optional, and with null the sheet opens but reports no choice.
        OfficeEditableConditionBottomSheet(
            context = context,
            officeEditableCondition = officeEditableCondition,
            onSelected = onSelected,
        ).also { it.show() }
    }

    fun selectChangeScheduleDialog(
        context: Context,
        schedule: HouseSchedule?,
        modifyAvailable: ModifyAvailable,
        onClickSelectedChangeType: (Boolean) -> Unit,
    ) {
        // When schedule is null, nothing is shown and onClickSelectedChangeType never fires.
        schedule?.let {
            ChangeTypeBottomSheet(
                context = context,
                schedule = it,
                modifyAvailable = modifyAvailable,
                onClickSelectedChangeType = onClickSelectedChangeType,
            ).also { it.show() }
        }
    }

    private fun showPersonalIssueManagerDialog(
        onChangeManagerListener: () -> Unit,
        dialog: MessageDialog,
    ) {
        dialog.title(StringResources.dialog_title_manager_change_for_personal_issue)
        dialog.description(StringResources.dialog_desc_manager_change_for_personal_issue)
        // Adds a warning line under the description, and the confirm button below uses the warning
        // text color.
        dialog.warning(StringResources.dialog_caution_manager_change_for_personal_issue)
        // The listener runs before dismiss, so the change request starts while the dialog is still
        // open.
        dialog.positiveButton(StringResources.common_change,
            textColor = ColorResources.Text_Warning,
            action = {
                onChangeManagerListener()
                dialog.dismiss()
            })
        dialog.negativeButton(StringResources.common_cancel, action = {
            dialog.dismiss()
        })
    }

    fun showChangingManager(
        context: Context,
        onChangeManagerListener: () -> Unit,
    ) {
        MessageDialog(context).show {
            showPersonalIssueManagerDialog(onChangeManagerListener, this)
        }
    }

    fun showServicePushOnDialog(
        context: Context,
        description: String,
        onPositiveButtonClickListener: () -> Unit,
        onNegativeButtonClickListener: () -> Unit,
    ) {
        // Both buttons dismiss first and then call their callbacks.
        MessageDialog(context).show {
            description(string = description)
            positiveButton(
                strId = StringResources.txt_on,
                action = {
                    dismiss()
                    onPositiveButtonClickListener()
                },
            )

            negativeButton(
                strId = StringResources.common_cancel,
                action = {
                    dismiss()
                    onNegativeButtonClickListener()
                },
            )
        }
    }

    fun showReservationNotCompletedDialog(
        context: Context,
        okAction: () -> Unit,
    ) =
        MessageDialog(context).show {
            // Fills the shared going-back content into the dialog that show is building.
            showGoingBackContent(okAction, this)
        }

    fun showReservationErrorDialog(context: Context) {
        MessageDialog(context).show {
            description(StringResources.error_reservation_unexpected)
            // Reads the launching intent before finish, then starts it again, which relaunches the
            // current screen fresh.
            positiveButton(action = {
                val activity = context.findActivity()?.intent
                context.findActivity()?.finish()
                context.startActivity(activity)
                it.dismiss()
            })
        }
    }

    fun showReviewDeleteDialog(
        context: Context,
        okAction: () -> Unit,
        cancelAction: () -> Unit,
    ) = MessageDialog(context).show {
        title(res = StringResources.title_ask_again_store_review_delete)
        description(res = StringResources.description_store_review_delete)
        positiveButton(textColor = ColorResources.Text_Warning, action = {
            okAction()
            dismiss()
        })
        negativeButton(action = {
            cancelAction()
            dismiss()
        })
    }

    private fun showGoingBackContent(
        action: () -> Unit,
        dialog: MessageDialog,
    ) {
        dialog.title(StringResources.confirm_going_back)
        dialog.description(StringResources.desc_going_back)
        // Dismisses before running action, so the action can navigate away without the dialog
        // still on screen.
        dialog.positiveButton(StringResources.common_ok, action = {
            dialog.dismiss()
            action()
        })
        // Cancel has no action and leaves closing to MessageDialog's default handling.
        dialog.negativeButton(StringResources.common_cancel)
    }
}
