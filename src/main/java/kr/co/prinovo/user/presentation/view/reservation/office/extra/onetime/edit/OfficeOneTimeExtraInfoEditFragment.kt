/*
 * Shows a Compose edit screen for one-time extra details inside navigation, backed by
 * OfficeAddressExtraInfoViewModel. setUi pads for the status bar and sets the close navigation
 * type. The screen's callback pops the back stack, and getBundle builds the arguments that name
 * the extra-info field to focus.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.onetime.edit

import android.os.Bundle
import android.view.View
import analytics.AnalyticsManager
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.util.findNavControllerSafely
import app.util.observeLoadingAndDialog
import app.address.ExtraInfoType
import kr.co.prinovo.common.base.ScreenTransition
import officeaddress.OfficeAddressExtraInfoViewModel
import officeaddress.OfficeOneTimeExtraInfoEditScreen

@AndroidEntryPoint
class OfficeOneTimeExtraInfoEditFragment : Hilt_OfficeOneTimeExtraInfoEditFragment() {
    private val viewModel by viewModels<OfficeAddressExtraInfoViewModel>()
    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
        setNavigationType(ScreenTransition.CLOSE_B)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged before super.onViewCreated, with the same event name and call_type as the
        // activity flow.
        AnalyticsManager.addEvent(
            "사무실_부가정보선택화면",
            mapOf("call_type" to "onetime")
        )
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    override fun ComposeContent() {
        // If findNavControllerSafely returns null, nothing is popped and the fragment stays.
        OfficeOneTimeExtraInfoEditScreen(viewModel) { findNavControllerSafely()?.popBackStack() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeLoadingAndDialog(viewModel)
    }

    companion object {
        /**
         * A null type is stored under EXTRA_FOCUS_VIEW as null.
         */
        fun getBundle(type: ExtraInfoType?) = bundleOf("EXTRA_FOCUS_VIEW" to type)
    }
}
