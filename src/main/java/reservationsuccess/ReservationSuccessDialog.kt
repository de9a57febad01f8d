package reservationsuccess

import analytics.AnalyticsManager
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.binding.LayoutComposeBinding
import app.house.manager.ReservationType
import app.house.manager.isHouse
import app.house.manager.isOffice
import app.res2.LayoutIds
import app.store.StoreDestination
import app.store.StoreVisibility
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.user.global.handlePushParam
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.PaySuccess
import kr.co.prinovo.user.presentation.view.store.StoreActivity

class ReservationSuccessDialog : ReservationSuccessBaseFragment<LayoutComposeBinding>() {

    override val imgHeadYn: Boolean
        get() = false

    override val layoutId: Int
        get() = LayoutIds.layout_compose
    override val behaviorMode: SheetState
        get() = SheetState.NONE
    override val titleMode: FontSize
        get() = FontSize.REGULAR
    override val closeButtonType: SideVisibility
        get() = SideVisibility.RIGHT

    private val viewModel: ReservationSuccessViewModel by viewModels()
    /**
     * Registered as a property initializer so it exists before the fragment is started, which the
     * Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onStoreResult
    )

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page view is logged again after returning from the store
        // screen.
        viewModel.logViewPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only office schedule types log this event. Nothing is logged when the payment result or
        // its schedule type is null.
        viewModel.paySuccess?.let { paySuccess ->
            paySuccess.scheduleType?.let {
                if (it.isOffice()) {
                    AnalyticsManager.addEvent(
                        "\uc0ac\ubb34\uc2e4_\uc608\uc57d\uc2e0\uccad\uc644\ub8cc\ud31d\uc5c5",
                        mapOf("call_type" to (if (it == ReservationType.OFFICE_ONETIME) "onetime" else "regular"))
                    )
                }
            }
        }

        setUi()
    }

    fun handlePushData(pushData: PushData) {
        val isParsed = process(pushData, requireContext())
        // Pushes not handled by the router that point to a hidden store item open the store detail
        if (!isParsed && pushData.type == "HIDDEN_DISPLAY") {
            // A missing or non-numeric id reaches handlePushParam as null.
            handlePushParam(pushData.getValue("id")?.toLongOrNull(), requireContext()) {
                openStoreActivity(it)
            }
        }
    }

    private fun openStoreActivity(id: Long) {
        resultLauncher.launch(
            StoreActivity.newIntent(
                requireContext(),
                ScreenTransition.CLOSE_B,
                StoreVisibility.HIDDEN_DISPLAY,
                StoreDestination.DETAIL,
                id,
            )
        )
    }

    private fun onStoreResult(result: ActivityResult) {
        // A cancelled or otherwise non-OK store result leaves this dialog open.
        if (result.resultCode == RESULT_OK) {
            dismiss()
        }
    }

    fun logReservationEvent(scheduleType: ReservationType, bannerId: Int?) {
        // Schedule types that are neither house nor office log no banner event.
        val group = if (scheduleType.isHouse()) {
            "\uac00\uc0ac_\uc608\uc57d\uc2e0\uccad\uc644\ub8cc\ud31d\uc5c5_\ubc30\ub108"
        } else if (scheduleType.isOffice()) {
            "\uc0ac\ubb34\uc2e4_\uc608\uc57d\uc2e0\uccad\uc644\ub8cc\ud31d\uc5c5_\ubc30\ub108"
        } else {
            null
        }
        group?.let {
            val properties = mutableMapOf<String, String>()
            // OFFICE_ONETIME, ONETIME and PARTIAL report "onetime"; every other type reports
            // "regular".
            properties["call_type"] =
                if (scheduleType == ReservationType.OFFICE_ONETIME || scheduleType == ReservationType.ONETIME || scheduleType == ReservationType.PARTIAL) "onetime" else "regular"

            // The banner_id key is left out rather than sent empty when no banner id is given.
            bannerId?.let {
                properties["banner_id"] = it.toString()
            }

            AnalyticsManager.addEvent(it, properties)
        }
    }

    private fun setUi() {
        viewDataBinding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED.
                val state = viewModel.reservationSuccessState.collectAsStateWithLifecycle()
                PrinoVoTheme {
                    ReservationSuccessBody(this@ReservationSuccessDialog, state.value)
                }
            }
        }
    }

    companion object {
        fun newInstance(success: PaySuccess): ReservationSuccessDialog {
            return ReservationSuccessDialog().apply {
                // Arguments are kept across fragment recreation, so the payment result is not lost
                // as a constructor argument would be.
                arguments = Bundle().apply {
                    putParcelable("EXTRA_PAY_SUCCESS", success)
                }
            }
        }
    }
}
