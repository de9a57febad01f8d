/*
 * Hosts a Compose confirmation screen in a fragment and sends the user's choice back to the caller
 * as a fragment result. The Compose screen gets this fragment's view model, and its exit callback
 * goes to sendResult. That publishes the ConfirmAction and then dismisses the dialog. Callers
 * create it with newInstance, which puts the address id into the arguments.
 */
package addresscheck

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility

class AddressCheckConfirmDialog : ComponentFragment<LayoutComposeBinding>() {
    override val imgHeadYn: Boolean = false
    override val layoutId: Int = LayoutIds.layout_compose
    override val behaviorMode: SheetState = SheetState.NONE
    override val titleMode: FontSize = FontSize.REGULAR
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is handed
     * to the Compose screen.
     */
    private val viewModel by viewModels<AddressCheckConfirmViewModel>()

    companion object {
        private const val KEY_ADDRESS_ID = "EXTRA_ADDRESS_ID"
        // Callers listen on RESULT_KEY and read the ConfirmAction stored under CLICK_KEY.
        const val RESULT_KEY = "FLAT_BOTTOM_RESULT_KEY"
        const val CLICK_KEY = "CLICK_KEY"

        fun newInstance(addressId: Int): AddressCheckConfirmDialog =
            AddressCheckConfirmDialog().apply {
                arguments = bundleOf(KEY_ADDRESS_ID to addressId)
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page-view event is sent again each time the dialog comes
        // back to the foreground.
        viewModel.submitViewModelAction(AddressPageEvent.LogViewPage)
        expandSheet()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
    }

    private fun setUi() {
        with(viewDataBinding.composeView) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    AddressInfoChangeConfirmScreen(viewModel = viewModel) { exitAction ->
                        sendResult(exitAction)
                    }
                }
            }
        }
    }

    private fun sendResult(exitAction: ConfirmAction) {
        // ConfirmAction is Parcelable, which lets it go straight into the result bundle.
        setFragmentResult(RESULT_KEY, bundleOf(CLICK_KEY to exitAction))
        dismiss()
    }
}
