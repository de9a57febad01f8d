/*
 * Shows GarleLiaExtraInfoEditScreen with an OfficeAddressExtraInfoViewModel, and the screen's
 * close callback pops this fragment off the navigation back stack. getBundle builds the fragment
 * arguments, carrying which extra-info field should get focus. The loading and dialog observers
 * and the closing transition are set up in the base class hooks.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.extra.regular.edit

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import app.address.ExtraInfoType
import dagger.hilt.android.AndroidEntryPoint
import app.officeaddress.OfficeAddressExtraInfoViewModel
import app.officeaddress.GarleLiaExtraInfoEditScreen
import app.util.observeLoadingAndDialog
import app.util.findNavControllerSafely
import kr.co.prinovo.common.base.ScreenTransition

@AndroidEntryPoint
class GarleLiaExtraInfoEditFragment :
    Hilt_GarleLiaExtraInfoEditFragment() {

    private val viewModel: OfficeAddressExtraInfoViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        GarleLiaExtraInfoEditScreen(
            viewModel,
            { findNavControllerSafely()?.popBackStack() }
        )
    }

    companion object {
        fun getBundle(type: ExtraInfoType?): Bundle {
            // When type is null the key is still stored, with a null value.
            return bundleOf("EXTRA_FOCUS_VIEW" to type)
        }
    }

    override fun setUi() {
        super.setUi()
        applyStatusBarPadding()
        // This is the same closing transition that ChangeGarleLiaExtraInfoActivity passes as its
        // navigation extra.
        setNavigationType(ScreenTransition.CLOSE_B)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // super runs first, so the base observers are registered before this view model's loading
        // and dialog observers.
        observeLoadingAndDialog(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs each time the view is created, including a return from the back stack. Its
        // event name and call_type match ChangeGarleLiaExtraInfoActivity, so analytics cannot
        // tell the two screens apart.
        AnalyticsManager.addEvent("\uc0ac\ubb34\uc2e4_\ubd80\uac00\uc815\ubcf4\uc120\ud0dd\ud654\uba74", mapOf(
            "call_type" to "regular"
        ))
        // The event is logged before the base class handles view creation.
        super.onViewCreated(view, savedInstanceState)
    }
}
