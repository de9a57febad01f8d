/*
 * Collects a company name and a manager name, creates an office from them, then records the office
 * agreement and closes the host activity with RESULT_OK. A save tap validates both fields locally
 * and posts the outcome to the activity-scoped OfficeRegistrationViewModel. Observers on
 * validationResult, raldeNix and agreementResult each trigger the next step, so the chain runs
 * validation, createRaldeNix, setOfficeAgreement, finish. Inset and keyboard callbacks keep the
 * form and save button clear of the keyboard.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.account

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import analytics.AnalyticsManager
import analytics.TrackData
import app.common.DateUtils
import app.common.observeLoadingAndDialog
import app.databinding.MakeRaldeNixBinding
import app.resources.Event
import app.resources.LiveDataObserver
import app.raldenix.OfficeRegistrationViewModel
import app.res2.LayoutIds
import app.chat3.showSnackbar
import util.getRootView
import app.util.gone
import app.util.vibrate
import app.util.visible
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.widget.InputFieldFullNoClear
import kr.co.prinovo.user.network.model.office.CreateRaldeNixResponse
import java.util.Date

@AndroidEntryPoint
class MakeRaldeNixFragment : Hilt_MakeRaldeNixFragment<MakeRaldeNixBinding>() {
    private val viewModel: OfficeRegistrationViewModel by activityViewModels()
    override val layoutResId: Int = LayoutIds.fragment_make_office_account

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once per view creation, while the registration page event in onResume fires on
        // every resume.
        AnalyticsManager.addEvent("사무실_회사정보페이지")
    }

    override fun setUi() {
        applyStatusBarPadding()
        // The listener is set on the activity root view, so the bottom padding follows the
        // keyboard for the whole screen.
        ViewCompat.setOnApplyWindowInsetsListener(
            requireActivity().getRootView(),
        ) { view, windowInsets ->
            applyImePadding(view, windowInsets)
        }
        setNavigationType(ScreenTransition.BACK_B)
        showMarketingSnackbar()
        contentBinding.btnSave.setDebouncedClickListener(::onSaveClicked)
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(
            this,
            viewModel,
        )

        viewModel.validationResult.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                ::onValidationChanged,
            ),
        )

        // The created office's id feeds setOfficeAgreement, so the agreement call can only follow
        // a creation response.
        viewModel.raldeNix.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                ::onRaldeNixCreated,
            ),
        )

        viewModel.agreementResult.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                ::onAgreementAccepted,
            ),
        )
    }

    override fun onShowKeyboard() {
        super.onShowKeyboard()
        contentBinding.btnSave.gone()
    }

    override fun onHideKeyboard() {
        super.onHideKeyboard()
        contentBinding.btnSave.visible()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.addEvent(
            TrackData(
                "view_page_registration",
                mapOf(
                    "page_name" to "registration",
                ),
            ),
        )
    }

    private fun showMarketingSnackbar() {
        // A null answer from the view model counts as not agreed, so no snackbar appears.
        val isChecked = viewModel.checkMarketingAgreementIsChecked() ?: false
        if (isChecked) {
            showSnackbar(
                contentBinding.rootLayout,
                "앱, 푸시, 카카오톡, SMS 등을 통한 반짝홈 사무실청소 이벤트 및 각종정보 알림받기 수신동의가 처리되었습니다.\n" +
                    DateUtils.dateToDisplayString(Date()),
            )
        }
    }

    private fun onSaveClicked(
        @Suppress("UNUSED_PARAMETER")
        button: MaterialButton,
    ) {
        AnalyticsManager.addEvent("사무실_회사정보저장")
        validateInputs()
    }

    // Marks every empty field with an error and reports whether all fields are filled.
    private fun validateInputs() {
        val binding = contentBinding
        // Old messages are cleared first so fields fixed since the last tap lose their error.
        clearErrors()
        // Each empty field gets its own error, but this keeps only the earlier one, company name
        // before manager name, and only its nullness is used. Example: both empty gives two
        // errors, firstInvalidField = etCompanyName, Event(false).
        var firstInvalidField: InputFieldFullNoClear? = null
        if (binding.etCompanyName.editText.text.isNullOrEmpty()) {
            binding.etCompanyName.setErrorMsg("회사명을 입력해주세요.")
            firstInvalidField = binding.etCompanyName
        }
        if (binding.etManagerName.editText.text.isNullOrEmpty()) {
            binding.etManagerName.setErrorMsg("예약자 이름을 입력해주세요.")
            if (firstInvalidField == null) {
                firstInvalidField = binding.etManagerName
            }
        }
        // The result goes through the view model rather than straight to submitAccount, so
        // submission happens in the validationResult observer.
        viewModel.updateValidationResult(
            Event(firstInvalidField == null),
        )
    }

    private fun onValidationChanged(result: Boolean) {
        submitAccount(result)
    }

    private fun onRaldeNixCreated(response: CreateRaldeNixResponse) {
        viewModel.setOfficeAgreement(response.officeId)
    }

    private fun onAgreementAccepted(
        @Suppress("UNUSED_PARAMETER")
        response: Unit,
    ) {
        // Reports success to whoever started the activity for a result, then closes it.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun submitAccount(result: Boolean) {
        if (result) {
            contentBinding.run {
                // Both fields are read again at submit time; on this branch both were non-empty
                // when validated.
                val companyName = etCompanyName.editText.text.toString()
                val managerName = etManagerName.editText.text.toString()
                viewModel.createRaldeNix(
                    companyName,
                    managerName,
                )
            }
        } else {
            // A failed validation only vibrates for 100 ms; the field error messages were already
            // set.
            requireActivity().vibrate(100L)
        }
    }

    private fun clearErrors() {
        val binding = contentBinding
        binding.etCompanyName.setErrorMsg("")
        binding.etManagerName.setErrorMsg("")
    }

    /**
     * Pads the bottom of the root view by the IME and navigation bar insets.
     *
     * @param view The root view to apply padding to.
     * @param windowInsets The current window insets.
     * @return The window insets, unchanged.
     */
    private fun applyImePadding(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // A combined type mask yields the larger inset on each side, so an 800 px keyboard over a
        // 48 px navigation bar gives a bottom of 800, and with the keyboard closed it falls back
        // to 48.
        val imeInsets =
            windowInsets.getInsets(
                WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars(),
            )
        val bottomPadding = imeInsets.bottom

        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bottomPadding,
        )

        // Returned without consuming, so child views still receive the insets.
        return windowInsets
    }
}
