/*
 * Runs an ARS phone-authentication screen that shows two digits from the shared ARS view model and
 * lets the user either check the result or request a new code. The screen has two states: a digits
 * state with the finish button, and a failure state with dashes, a failure message and a retry
 * button. New digits switch it to the digits state. A failure signal, a failed result, or no
 * network at view creation switch it to the failure state. A successful result navigates to
 * account registration, while a failed one logs an analytics event and shows a dialog.
 */
package kr.co.prinovo.user.presentation.view.landavo.ars

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.resources.LiveDataObserver
import app.dialog2.MessageDialog
import app.resources5.ColorIds
import en.R
import landavo.LandaVoArsViewModel
import landavo.ArsAuthResultViewModel
import app.databinding.ArsAuthenticationBinding
import app.util.findNavControllerSafely
import app.util.gone
import app.util.isNetworkConnected
import app.util.toPx
import app.util.visible
import app.common.NavAnimations
import app.util.observeLoadingAndDialog

class ArsAuthenticationFragment : Hilt_ArsAuthenticationFragment<ArsAuthenticationBinding>() {
    override val layoutResId = R.layout.fragment_ars_authentication

    private val resultViewModel: ArsAuthResultViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so the auth number is shared beyond this fragment, unlike
     * resultViewModel, which lives only as long as this fragment.
     */
    private val arsViewModel: LandaVoArsViewModel by activityViewModels()

    override fun setUi() {
        viewBinding.btnFinish.setDebouncedClickListener {
            resultViewModel.getArsAuthResult()
        }

        viewBinding.btnReAuthentication.run {
            setBackgroundTint(ColorIds.wh_0)
            setButtonStroke(1.toPx(context), ColorIds.b_0_6)
            setDebouncedClickListener {
                arsViewModel.retryLandaVoArsAuthCode()
            }
        }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(arsViewModel)
        observeLoadingAndDialog(resultViewModel)

        arsViewModel.run {
            arsAuthNumber.observe(viewLifecycleOwner) { arsAuthenticationResponse ->
                viewBinding.llAuthenticationFailLayout.gone()
                viewBinding.btnFinish.visible()
                viewBinding.btnReAuthentication.gone()
                // Reads indexes 0 and 1, so authNumber must hold at least two characters, or this
                // throws.
                arsAuthenticationResponse.authNumber.let {
                    viewBinding.tvAuthenticationFirstNumber.text = it[0].toString()
                    viewBinding.tvAuthenticationSecondNumber.text = it[1].toString()
                }
            }

            arsAuthFail.observe(viewLifecycleOwner, LiveDataObserver {
                showAuthFailureState()
            })
        }

        resultViewModel.arsAuthResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            if (result.isSuccess) {
                findNavControllerSafely()?.navigate(
                    R.id.accountRegisterFragment,
                    null,
                    NavAnimations.setPullAnim()
                )
            } else {
                AnalyticsManager.addEvent("TOSS_ARS_FAIL", mapOf("msg" to result.msg))
                showAuthFailureState()
                // A null or empty message falls back to the generic failure text in a dialog made
                // non-cancelable; the server-message branch does not call setCancelable.
                if (result.msg.isNullOrEmpty()) {
                    MessageDialog(requireContext()).show {
                        description(resId = R.string.txt_ars_auth_fail)
                        positiveButton(resId = R.string.common_ok) {
                            dismiss()
                        }
                        setCancelable(false)
                    }
                } else {
                    MessageDialog(requireContext()).show {
                        description(text = result.msg)
                        positiveButton(resId = R.string.common_ok) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    private fun showAuthFailureState() {
        viewBinding.run {
            // Dashes replace any earlier digits, so a stale code is not left on screen.
            tvAuthenticationFirstNumber.text = "-"
            tvAuthenticationSecondNumber.text = "-"
            llAuthenticationFailLayout.visible()
            btnFinish.gone()
            btnReAuthentication.visible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs once per view creation; digits emitted later switch the screen back to the
        // finish state.
        checkNetworkAndShowFailure()
    }

    private fun checkNetworkAndShowFailure() {
        if (requireContext().isNetworkConnected().not()) {
            showAuthFailureState()
        }
    }
}
