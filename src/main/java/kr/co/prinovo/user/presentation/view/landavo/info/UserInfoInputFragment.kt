/*
 * Shows the signed-in user's identity details and lets them go on to bank selection. onViewCreated
 * asks the shared LandaVoArsViewModel for CI info, and the ciInfo observer passes any
 * userIdentityInfo it carries to bindUserInfo. bindUserInfo fills the text views and wires the
 * confirm button to navigation.
 */
package kr.co.prinovo.user.presentation.view.landavo.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import landavo.LandaVoArsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentUserInfoInputBinding
import app.util.findNavControllerSafely
import kr.co.prinovo.common.base.BaseFragment
import kr.co.prinovo.user.network.model.landavo.UserIdentityInfo
import resources.R
import app.common.NavAnimations
import app.common.ViewTextHelper
import app.common.getFormattedPhone
import app.util.observeLoadingAndDialog

@AndroidEntryPoint
class UserInfoInputFragment : Hilt_UserInfoInputFragment<FragmentUserInfoInputBinding>() {
	/**
	 * Scoped to the host activity, so this instance and its ciInfo are shared with the activity's
	 * other fragments.
	 */
	private val viewModel: LandaVoArsViewModel by activityViewModels()
	override val layoutResId = R.layout.fragment_user_info_input

	override fun observeViewModel() {
		observeLoadingAndDialog(viewModel)

		viewModel.ciInfo.observe(viewLifecycleOwner, Observer { ciInfo ->
			ciInfo.peekContent().userIdentityInfo?.let { userInfo ->
				bindUserInfo(userInfo)
			}
		})
	}

	override fun setUi() {
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The fetch is requested on every view creation, and its result reaches the screen only
		// through the ciInfo observer.
		viewModel.getUserCiInfo()
	}

	/**
	 * 사용자 정보 바인딩
	 *
	 * @param userInfo 사용자 정보 객체
	 */
	private fun bindUserInfo(userInfo: UserIdentityInfo) {
		viewBinding.apply {
			// 키보드 숨기기 이벤트 설정
			ViewTextHelper.setKeyboardHideEventWhenTouch(requireActivity(), root)

			// 기본 정보 바인딩
			tvName.text = userInfo.name ?: ""
			tvIdNumber.text = userInfo.birthday ?: ""
			// A null phone shows an empty string; otherwise the formatted value is shown.
			tvPhoneNumber.text = userInfo.phone?.let { it.getFormattedPhone()!! } ?: ""

			tvGenderCode.text = userInfo.genderDigit.toString()

			// If findNavControllerSafely returns null, the safe call skips navigation and the tap
			// does nothing.
			btnConfirm.setDebouncedClickListener {
				findNavControllerSafely(this@UserInfoInputFragment)?.navigate(
					R.id.bankSelectionFragment,
					null,
					NavAnimations.setSlideAnimPullInRight()
				)
			}
		}
	}
}
