/*
 * Shows the agreements screen as Compose content and passes row clicks to AgreementViewModel. A
 * detail click asks the view model for a URL, which arrives through agreementDetailUrl and opens
 * in UserCommonWebViewActivity. A check click passes the item to setSelectedAgreement. When
 * onSuccessSetAgreement fires, the activity calls registerToken and starts IdentityVerifyActivity
 * for a result.
 */
package kr.co.prinovo.user.presentation.view.splash

import agreement.AgreementScreen
import agreement.AgreementViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.LayoutComposeBinding
import app.common.observeLoadingAndDialog
import app.res2.LayoutIds
import app.res2.StringResources
import app.resources.LiveDataObserver
import app.theme2.PrinoVoTheme
import kotlinx.coroutines.launch
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.login.identityverification.IdentityVerifyActivity

class AgreementActivity : AgreementActivityBase() {
    private val viewModel: AgreementViewModel by viewModels()

    override val layoutResId: Int get() = LayoutIds.layout_compose

    override fun initViews() {
        setPaddingTopStatusBar()
        applyNavigationBarPadding()
        setToolbarTitle(StringResources.title_agreements)

        // The click callback comes back into the activity, which then picks the view-model call
        // for each row type.
        binding<LayoutComposeBinding>().composeView.setContent {
            PrinoVoTheme {
                AgreementScreen(viewModel) { agreementClick -> handleAgreementClick(agreementClick) }
            }
        }
    }

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, viewModel)
        viewModel.onSuccessSetAgreement.observe(this, LiveDataObserver { startIdentityVerification() })

        lifecycleScope.launch {
            // Collection runs only while the activity is resumed, is cancelled when it leaves that
            // state and starts again on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.agreementDetailUrl.collect { event -> event.getContentIfNotHandled()?.let {
                    // A blank URL is dropped, so no web view opens for it.
                    if (it.url.isNotBlank()) {
                        startActivity(UserCommonWebViewActivity.newIntent(this@AgreementActivity, it.url, it.title))
                    }
                }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            registerInProcess: Boolean = false
        ): Intent {
            val intent = Intent(context, AgreementActivity::class.java)
            // Callers can set only registerInProcess, because the transition is always CLOSE_B.
            intent.putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            intent.putExtra("EXTRA_REGISTER_IN_PROCESS", registerInProcess)
            return intent
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on return from the web view or from verification, so one visit can log
        // the page more than once.
        viewModel.logViewPage()
    }

    private fun handleAgreementClick(agreementClick: AgreementRow) {
        when (agreementClick) {
            is AgreementRow.DetailClick -> viewModel.getAgreementDetailUrl(agreementClick.item)
            is AgreementRow.CheckClick -> viewModel.setSelectedAgreement(agreementClick.item)
        }
    }

    private fun startIdentityVerification() {
        viewModel.registerToken()

        // The launcher is a property set at construction, which meets the Activity Result API rule
        // that registration must happen before the activity starts.
        resultLauncher.launch(
            IdentityVerifyActivity.newIntent(this, navigationType = ScreenTransition.BACK_B)
        )
    }

    // Passes a successful identity verification back to the caller and closes this screen.
    private val resultLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any other result code leaves this screen open.
            this.setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
