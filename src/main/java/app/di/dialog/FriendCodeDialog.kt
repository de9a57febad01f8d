/*
 * Runs a bottom-sheet dialog where the user types a friend code and registers it. A debounced tap
 * on the register button checks the text: empty input shows an error inline, otherwise it goes to
 * FriendCodeViewModel. The dialog watches two LiveData streams from the view model for the rest of
 * the view's life. Failures show up as an error under the input. Success shows a confirmation
 * dialog and closes this one.
 */
package app.di.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.common.onDebouncedClick
import app.databinding.FriendCodeInputDialogBinding
import app.dialog2.DialogContent
import app.resources.ColorResources
import app.res2.LayoutIds
import app.res2.StringResources
import app.resources.LiveDataObserver
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility

class FriendCodeDialog : BaseFriendCodeInputDialogFragment<FriendCodeInputDialogBinding>() {
    private val vm: FriendCodeViewModel by viewModels()

    override val layoutId = LayoutIds.view_friend_code_input_dialog
    override val imgHeadYn = false
    override val behaviorMode = SheetState.STRETCH
    override val titleMode = FontSize.REGULAR
    override val closeButtonType = SideVisibility.RIGHT

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, which runs before the fragment's view is created.
        isAboveKeyboard = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model reads this value from the saved-state key EXTRA_CODE, so a code passed in
        // with the dialog shows up already filled in.
        viewDataBinding.input.setText(vm.code)
        // The debounce keeps rapid repeated taps from sending the same code several times.
        viewDataBinding.btnRegister.onDebouncedClick {
            submitFriendCode()
        }
        vm.errorState.observe(viewLifecycleOwner, LiveDataObserver { error ->
            showError(error.message)
        })
        vm.onSuccessFriendCode.observe(viewLifecycleOwner, LiveDataObserver {
            // Closes only after showing the confirmation, which is built from the application
            // context of this dialog.
            DialogHelper.showCommon(requireContext(), DialogContent(StringResources.title_registered))
            dismiss()
        })
    }

    private fun submitFriendCode() = with(viewDataBinding) {
        val friendCode = input.text.toString()
        // Clears any earlier error first, so an old message is not left on screen while the new
        // request runs.
        showError("")
        // Only exact emptiness is rejected; text of just spaces is still sent.
        if (friendCode.isEmpty()) {
            showError(getString(StringResources.error_friend_code))
        } else {
            vm.setFriendCode(friendCode)
        }
    }

    // Shows the message and tints the input red, or clears both back to the main color.
    private fun showError(error: String?) = with(viewDataBinding) {
        if (error.isNullOrEmpty()) {
            txtError.text = ""
            input.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), ColorResources.bl_main)
            )
        } else {
            txtError.text = error
            input.backgroundTintList = ColorStateList.valueOf(Color.RED)
        }
    }
}
