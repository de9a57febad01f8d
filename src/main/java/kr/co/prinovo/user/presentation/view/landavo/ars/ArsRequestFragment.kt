/*
 * Shows the phone number from the activity-shared view model's CI info and, on a debounced click,
 * asks that view model to request an ARS auth code with the AccountAuthInfo from the fragment
 * arguments before opening the ARS authentication screen. Because the view model is
 * activity-scoped, the request made here is visible to the next screen.
 */
package kr.co.prinovo.user.presentation.view.landavo.ars

import android.os.Build
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import en.R
import landavo.LandaVoArsViewModel
import app.databinding.FragmentArsRequestBinding
import landavo.AccountAuthInfo
import app.util.findNavControllerSafely
import app.common.NavAnimations
import app.common.PhoneNumbers

@AndroidEntryPoint
class ArsRequestFragment : Hilt_ArsRequestFragment<FragmentArsRequestBinding>() {
    private val viewModel: LandaVoArsViewModel by activityViewModels()

    override val layoutResId = R.layout.fragment_ars_request
    /**
     * The phone number is read once at setup, so if ciInfo has no value yet the field is left
     * unchanged.
     */
    override fun setUi() {
        binding.btnRequest.setDebouncedClickListener {
            arguments?.let { bundle ->
                val arsAuthInfo =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On Android 13 and later the typed overload is used; the older branch
                        // casts with as?, so a missing or mismatched value yields null.
                        bundle.getSerializable(
                            "EXTRA_ARS_AUTH_INFO",
                            AccountAuthInfo::class.java,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable("EXTRA_ARS_AUTH_INFO") as? AccountAuthInfo
                    }
                // The request is skipped when no auth info was passed, but navigation below still
                // happens.
                arsAuthInfo?.let {
                    viewModel.requestLandaVoArsAuthCode(it)
                }
            }
            findNavControllerSafely()?.navigate(
                R.id.arsAuthenticationFragment,
                null,
                NavAnimations.setSlideAnimPullInRight(),
            )
        }
        // 휴대폰 번호 설정
        viewModel.ciInfo.value?.peekContent()?.userIdentityInfo?.phone?.let { phone ->
            binding.tvPhoneNumber.setText(PhoneNumbers.getFormattedPhone(phone))
        }
    }
}
