/*
 * Lets the user choose how many of a gift to send, then choose whether to send it to themselves or
 * to another person. setUi takes the GiftData held by the activity-scoped view model and shows its
 * title and count. The plus and minus buttons change only the displayed number. The two recipient
 * buttons copy that number and the receiver fields into the shared GiftData, clear pending, and
 * navigate onward. On dismiss, pending decides whether Canceled or Completed is handed back to the
 * previous screen.
 */
package kr.co.prinovo.user.presentation.view.setting.gift

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import resources.R
import app.res2.ViewIds
import databinding.DialogGiftCountBinding

import commondialog.CommonDialogParams

import app.di.dialog.DialogHelper

import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.DialogResult
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.user.global.GlobalSettings

import gift.BaseBindingDialog
import gift.GiftCountViewModel
import gift.GiftData

import app.common.NavAnimations
import utils.PhoneFormatter
import app.common.onDebouncedClick

class GiftCountDialog : BaseBindingDialog<DialogGiftCountBinding>() {
    override val layoutId = R.layout.dialog_gift_count

    // Stays true until a recipient option is chosen; reported as the nav result on dismiss
    private var pending = true

    override val behaviorMode: SheetState
        get() = SheetState.STRETCH
    override val titleMode: FontSize
        get() = FontSize.REGULAR
    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT
    override val imgHeadYn: Boolean
        get() = false

    /**
     * Scoped to the activity, so the gift screens this dialog navigates to share the same GiftData
     * instance.
     */
    private val viewModel: GiftCountViewModel by activityViewModels()
    /**
     * Parses the text view each time it is read, so the displayed number is the only record of the
     * current quantity.
     */
    private val count: Int
        get() = viewDataBinding.txtCount.text.toString().toInt()

    private fun moveToPaySelect() =
        findNavController().navigate(
            ViewIds.giftPaySummaryFragment, null, NavAnimations.setSlideAnimPullInRight()
        )

    private fun moveToSelectReceiver() {
        findNavController().navigate(ViewIds.giftReceiverFragment, null, NavAnimations.setSlideAnimPullInRight())
    }

    /**
     * The previous back stack entry reads this value from its savedStateHandle under the
     * "nav_result" key.
     */
    private fun setNavResult(result: DialogResult) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("nav_result", result)
    }


    /**
     * The text is updated first, so both checks read the new value. For example, going from 2
     * gives 1, which disables minus and keeps plus enabled.
     */
    private fun onMinusClicked(v: View) {
        viewDataBinding.txtCount.text = (count - 1).toString()
        viewDataBinding.imgMinus.isEnabled = count > 1
        viewDataBinding.imgPlus.isEnabled = count <= 99
    }

    /**
     * The checks run before the text changes, so they read the old value. For example, going from
     * 98 disables plus and shows 99, which caps the count at 99.
     */
    private fun onPlusClicked(v: View) {
        viewDataBinding.imgMinus.isEnabled = count > 0
        viewDataBinding.imgPlus.isEnabled = count < 98
        viewDataBinding.txtCount.text = (count + 1).toString()
    }

    private fun observeViewModel() {
        // Any emission shows a message dialog, and confirming it closes this dialog.
        viewModel.nameErrorData.observe(this) {
            DialogHelper.showCommon(requireContext(), CommonDialogParams(message = "계정데이터를 가져오지 못 했습니다.\n다시 시도해주세요.")) {
                dismiss()
                dismiss()
            }
        }
    }

    private fun setUi() {
        // If no gift data is loaded, the recipient buttons get no click handlers, but plus and
        // minus are still wired below.
        viewModel.giftData.value?.also { data ->

            setTitleText(data.gift.title)
            viewDataBinding.txtCount.text = data.count.toString()
            // Minus starts enabled only when the restored count is above one.
            viewDataBinding.imgMinus.isEnabled = data.count > 1
            viewDataBinding.btnGiftToMe.onDebouncedClick {
                // Sending to oneself needs a stored phone number, which is used to fill
                // receiverPhone.
                if (TextUtils.isEmpty(GlobalSettings.getPhoneNumber())) {
                    DialogHelper.showCommon(requireContext(), CommonDialogParams(message = "계정정보 > 전화번호를 먼저 확인해주세요."))
                    return@onDebouncedClick
                }
                pending = false
                data.sendingToMe = true
                data.receiverName = viewModel.userName
                data.receiverPhone = PhoneFormatter.getFormattedPhone(GlobalSettings.getPhoneNumber())
                data.count = count
                moveToPaySelect()
            }
            // The receiver fields are cleared so the receiver screen starts empty.
            viewDataBinding.btnGiftToFriend.onDebouncedClick {
                pending = false
                data.count = count
                data.receiverName = ""
                data.receiverPhone = ""
                data.sendingToMe = false
                moveToSelectReceiver()
            }
        }
        viewDataBinding.imgMinus.setOnClickListener { onMinusClicked(it) }
        viewDataBinding.imgPlus.setOnClickListener { onPlusClicked(it) }
    }

    //<editor-fold desc="Main">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handlers are wired before the error observer starts.
        setUi()
        observeViewModel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissing without choosing a recipient reports Canceled.
        setNavResult(if (pending) DialogResult.Canceled else DialogResult.Completed)
    }
    //</editor-fold>
}
