/*
 * Hosts the Compose reservation service list inside a fragment that uses a layout binding. On
 * creation it logs one analytics event chosen by the list view model's display type. Each resume
 * has the activity-scoped view model set the status bar colour to white. setUi mounts the screen
 * with the fragment-scoped list view model and a callback that hands clicked push data to process
 * with the fragment's context.
 */
package kr.co.prinovo.user.presentation.view.reservation.navigation.intro

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import app.resources5.ColorIds
import app.res2.LayoutIds
import app.binding.LayoutComposeBinding
import app.theme2.PrinoVoTheme
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.presentation.view.reservation.navigation.ReservationViewModel
import kr.co.prinovo.user.network.model.store.detail.DisplayType
import kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ReservationServiceListScreen
import kr.co.prinovo.user.presentation.view.reservation.navigation.servicelist.ReservationServiceListViewModel

/** 예약 화면 인트로 */
@AndroidEntryPoint
class ReservationServiceListFragment :
    Hilt_ReservationServiceListFragment<LayoutComposeBinding>() {
    override val layoutId: Int = LayoutIds.layout_compose

    //region ViewModel

    private val viewModel: ReservationViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so list state ends with it, unlike the activity-scoped viewModel
     * shared across the activity's fragments.
     */
    private val listViewModel: ReservationServiceListViewModel by viewModels(ownerProducer = { this })

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs once per fragment creation, which includes recreation after a configuration change.
        listViewModel.displayType.run {
            when (this) {
                DisplayType.PRICE_INFO -> AnalyticsManager.addEvent("가격안내_진입")
                DisplayType.ALL -> AnalyticsManager.addEvent("예약하기_전체화면")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume so the colour is restored after returning from a screen that
        // changed it.
        viewModel.changeStatusColor(ColorIds.white)
    }

    override fun setUi() {
        binding.composeView.apply {
            // Disposes the composition with the fragment's view lifecycle rather than the fragment
            // itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PrinoVoTheme {
                    ReservationServiceListScreen(listViewModel, this@ReservationServiceListFragment::onClickPushData)
                }
            }
        }
    }

    /** 푸시 데이터 클릭 이벤트 */
    private fun onClickPushData(data: PushData?) {
        // Null push data is ignored.
        data?.let {
            data.process(requireContext())
        }
    }
}
