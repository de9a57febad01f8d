/*
 * Shows extra store information as a dialog-styled activity: a RecyclerView lists the store's
 * detail images, and a Compose area draws the buttons, both driven by
 * ReservationStoreDetailViewModel. Adapter clicks become view model actions. Image lists arrive
 * through the state flow, and one-off effects arrive through the viewEvent flow. An effect either
 * opens a web page or returns the chosen set and display ids to the caller with RESULT_OK and
 * closes the screen. Both flows are collected from onPostCreateHook, while the adapter and the
 * Compose content are attached in initViews.
 */
package kr.co.prinovo.user.presentation.view.reservation.store.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import reservation.store.detail.ReservationStoreDetailAdapter
import app.databinding.ReservationStoreDetailDialogBinding
import app.res2.LayoutIds
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.util.collectLatestWithViewLifeCycle
import app.util.collectWithViewLifeCycle
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import app.product.action.ReservationStoreDetailAction
import app.product.action.ReservationStoreDetailButtonScreen
import app.product.action.ReservationStoreDetailState
import app.product.action.ReservationStoreDetailEffect
import app.product.action.ReservationStoreDetailViewModel

/**
 * 매장 추가 정보 화면
 */
class ReservationStoreDetailActivity: HiltReservationStoreDetailActivity() {
    companion object {
        private const val EXTRA_STORE_SET_ID = "EXTRA_STORE_SET_ID"
        private const val EXTRA_STORE_DISPLAY_ID = "EXTRA_STORE_DISPLAY_ID"
        private const val EXTRA_STORE_IN_STORAGE = "EXTRA_STORE_IN_STORAGE"
        private const val EXTRA_RESERVATION_SCREEN = "EXTRA_RESERVATION_SCREEN"

        fun newIntent(
            context: Context,
            setId: Long,
            displayId: Long,
            reservationScreen: String,
            inStorage: Boolean
        ): Intent {
            // The extra keys are private, so callers must build the intent here; the screen
            // transition goes under the literal key "EXTRA_NAVI_TYPE" as ScreenTransition.CLOSE_B.
            return Intent(context, ReservationStoreDetailActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra(EXTRA_STORE_SET_ID, setId)
                putExtra(EXTRA_STORE_DISPLAY_ID, displayId)
                putExtra(EXTRA_RESERVATION_SCREEN, reservationScreen)
                putExtra(EXTRA_STORE_IN_STORAGE, inStorage)
            }
        }
    }

    override val layoutResId: Int = LayoutIds.dialog_reservation_store_detail

    internal val viewModel: ReservationStoreDetailViewModel by viewModels()

    /**
     * Lazy creation means the adapter is built on first use, whether that is the binding in
     * initViews or the first state emission, and it is built only once.
     */
    private val detailAdapter: ReservationStoreDetailAdapter by lazy {
        createDetailAdapter()
    }

    private fun createDetailAdapter(): ReservationStoreDetailAdapter {
        return ReservationStoreDetailAdapter(
            onClickProductInfo = ::onFirstButtonClick,
            onClickTradeTerms = ::onSecondButtonClick,
            onClickRefundExchange = ::onThirdButtonClick,
            onClickSellerInfo = ::onFourthButtonClick
        )
    }

    private fun onFirstButtonClick() {
        viewModel.submitViewModelAction(ReservationStoreDetailAction.OnClickProductInfo)
    }

    private fun onSecondButtonClick() {
        viewModel.submitViewModelAction(ReservationStoreDetailAction.OnClickTradeTerms)
    }

    private fun onThirdButtonClick() {
        viewModel.submitViewModelAction(ReservationStoreDetailAction.OnClickRefundExchange)
    }

    private fun onFourthButtonClick() {
        viewModel.submitViewModelAction(ReservationStoreDetailAction.OnClickSellerInfo)
    }

    private fun submitDetailImages(state: ReservationStoreDetailState) {
        // submitList hands over the whole image list from each state, so the adapter always shows
        // exactly the latest state's images.
        detailAdapter.submitList(state.detailImages)
    }

    private fun handleViewEvent(event: ReservationStoreDetailEffect) {
        when (event) {
            is ReservationStoreDetailEffect.ShowWebView -> {
                // The false argument is passed unchanged to UserCommonWebViewActivity.newIntent;
                // this activity stays open under the web view.
                startActivity(UserCommonWebViewActivity.newIntent(this, event.url, false))
            }

            is ReservationStoreDetailEffect.AddedToCart -> {
                // 선택한 매장 정보를 호출한 화면에 전달
                Intent().apply {
                    // The result uses the same key strings as the request extras, so the caller
                    // reads the ids back under the names it sent them with.
                    putExtra(EXTRA_STORE_SET_ID, event.setId)
                    putExtra(EXTRA_STORE_DISPLAY_ID, event.displayId)
                }.let {
                    setResult(Activity.RESULT_OK, it)
                }
                // setResult runs before finish so that the result is attached when the activity
                // closes.
                finish()
            }
        }
    }

    private fun setupComposeContent() {
        binding<ReservationStoreDetailDialogBinding>().composeView.setContent {
            PrinoVoTheme(backgroundColor = AppTheme.color.surfaceClear) {
                ReservationStoreDetailButtonScreen(viewModel)
            }
        }
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()
        // collectLatest drops work for a state once a newer one arrives, which suits state where
        // only the latest list matters.
        collectLatestWithViewLifeCycle(viewModel.state) { state -> submitDetailImages(state) }
        // Plain collect handles every effect in order, so a navigation or cart result is never
        // skipped in favour of a later one.
        collectWithViewLifeCycle(viewModel.viewEvent) { handleViewEvent(it) }
    }

    override fun initViews() {
        // The adapter is attached here, before the Compose buttons are set up.
        binding<ReservationStoreDetailDialogBinding>().rvStoreDetail.adapter = detailAdapter
        setupComposeContent()
        setPaddingTopStatusBar()
        applyNavigationBarPadding()
    }
}
