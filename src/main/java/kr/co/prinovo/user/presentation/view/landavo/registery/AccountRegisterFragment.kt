/*
 * Registers a new account or just shows the result screen, then ends the host activity with a
 * result code. On view creation, handleArguments reads IS_CALL_REGISTER: false or absent starts
 * registration, and true reveals the root view at once. A registration result also reveals the
 * root view. A failure shows a dialog whose OK returns RESULT_CANCELED and finishes. Confirm
 * always returns RESULT_OK, and back returns RESULT_OK unless a failure has been posted.
 */
package kr.co.prinovo.user.presentation.view.landavo.registery

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import accountregister.AccountRegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAccountRegisterBinding
import app.dialog2.MessageDialog
import app.util.visible
import kr.co.prinovo.common.base.BaseFragment
import kr.co.prinovo.common.base.ScreenTransition
import resources.R
import app.util.observeLoadingAndDialog

@AndroidEntryPoint
class AccountRegisterFragment : Hilt_AccountRegisterFragment<FragmentAccountRegisterBinding>() {
	private val viewModel by viewModels<AccountRegisterViewModel>(ownerProducer = { this })
	override val layoutResId = R.layout.fragment_account_register
	/**
	 * Nullable because the flag is read through arguments?, which yields null when there is no
	 * arguments bundle.
	 */
	private var isCallRegister: Boolean? = false

	override fun observeViewModel() {
		observeLoadingAndDialog(viewModel)

		// Null results are ignored, so the root view stays in its current state.
		viewModel.registrationResult.observe(viewLifecycleOwner) {
			if (it != null) {
				// 등록 성공 표시
				viewBinding.rootView.visible()
			}
		}

		viewModel.registrationFail.observe(viewLifecycleOwner) { errorMessage ->
			val dialog = MessageDialog(requireContext())
			dialog.show {
				description(
					message = if (errorMessage.isNullOrBlank()) {
						// A null or blank server message falls back to the generic registration
						// error text.
						getString(R.string.error_toss_account_register)
					} else {
						errorMessage
					}
				)
				positiveButton(
					res = R.string.common_ok,
					click = {
						dismiss()
						val activity = requireActivity()
						activity.setResult(RESULT_CANCELED)
						activity.finish()
					})
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		handleArguments()
		super.onViewCreated(view, savedInstanceState)
	}

	override fun getFragmentBackPressedCallback(): OnBackPressedCallback {
		return object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				val activity = requireActivity()
				// A null value means no failure was ever posted, so back counts as success. Any
				// posted failure, even a blank one, gives RESULT_CANCELED.
				if (viewModel.registrationFail.value == null) {
					activity.setResult(RESULT_OK)
				} else {
					activity.setResult(RESULT_CANCELED)
				}
				activity.finish()
			}
		}
	}

	override fun setUi() {
		// The close style is set here alongside the rest of the UI setup.
		setNavigationType(ScreenTransition.CLOSE_B)
		viewBinding.btnConfirm.setDebouncedClickListener {
			val activity = requireActivity()
			activity.setResult(RESULT_OK)
			activity.finish()
		}
	}

	private fun handleArguments() {
		isCallRegister = arguments?.getBoolean("IS_CALL_REGISTER")
		// Bundle.getBoolean gives false for a missing key, and missing arguments give null. Both
		// cases start registration, and only true skips the call.
		if (isCallRegister == false || isCallRegister == null) {
			viewModel.registerNewAccount()
		} else {
			viewBinding.rootView.visible()
		}
	}

}
