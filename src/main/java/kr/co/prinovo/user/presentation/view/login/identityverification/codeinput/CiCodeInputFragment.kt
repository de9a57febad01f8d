/*
 * Shows the Compose code entry screen for identity verification and fills it from texts caught by
 * the SMS Retriever API. Listening starts in setUi and restarts after every received message or
 * timeout, because a retriever session ends once either happens. Received messages arrive through
 * onChildEvent as BaseEvent objects and reach the view model as a CodeInputState.UpdateCodeBySMS
 * action. Each resume sends a page view action.
 */
package kr.co.prinovo.user.presentation.view.login.identityverification.codeinput

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import dagger.hilt.android.AndroidEntryPoint
import app.event.BaseEvent
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog

@AndroidEntryPoint
class CiCodeInputFragment : Hilt_CiCodeInputFragment() {

    private val viewModel: IdentityVerificationCodeViewModel by viewModels()

    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    private val smsClient: SmsRetrieverClient by lazy {
        SmsRetriever.getClient(requireActivity())
    }

    /**
     * SMS Retriever로 인증 문자 수신 대기를 시작한다.
     */
    private fun requestSmsCode() {
        smsClient.startSmsRetriever()
    }

    private fun navigateBack(fragment: CiCodeInputFragment) {
        fragment.findNavControllerSafely()?.popBackStack()
    }

    @Composable
    override fun ComposeContent() {
        CiCodeInputScreen(
            viewModel = viewModel,
            onBackClick = { navigateBack(this) }
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    override fun onChildEvent(eventObject: Any) {
        super.onChildEvent(eventObject)

        if (eventObject is BaseEvent) {
            when (eventObject.typeId) {
                BaseEvent.SMS_RECEIVED -> {
                    (eventObject.any as? String?)
                        ?.let {
                            // A String payload becomes the code; listening restarts, and the
                            // return skips the second restart below.
                            viewModel.submitViewModelAction(CodeInputState.UpdateCodeBySMS(it))
                            requestSmsCode()
                            return
                        }

                    // SMS 수신 대기 재시작
                    requestSmsCode()
                }

                BaseEvent.SMS_RECEIVED_TIMEOUT -> {
                    // sms가 도착 하기를 기다림.
                    requestSmsCode()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another page view.
        viewModel.submitViewModelAction(CodeInputState.LogViewPage)
    }

    override fun setUi() {
        super.setUi()
        requestSmsCode()
    }
}
