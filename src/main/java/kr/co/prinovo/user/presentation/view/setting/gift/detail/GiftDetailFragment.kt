/*
 * Shows a gift's detail screen through Compose and turns the screen's callbacks into dialogs, a
 * terms web view, navigation and toolbar colour changes. The fragment-scoped GiftDetailViewModel
 * owns the detail state and the cancel action. Its LiveData streams report when a cancellation
 * succeeds, when the detail fails to load and when cancelling fails. After a successful cancel,
 * the detail is reloaded and the activity-scoped GiftCardViewModel is told. The toolbar takes the
 * gift's background colour while the header section is selected and goes back to white when the
 * view is destroyed.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.detail

import android.graphics.Color
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.NavAnimations
import app.common.observeLoadingAndDialog
import app.dialog2.MessageDialog
import app.dialog2.showDialogSafely
import app.resources.ColorResources
import app.res2.StringResources
import app.res2.ViewIds
import app.resources.LiveDataObserver
import app.theme.BaseToolbarActivity
import app.util.findNavControllerSafely
import dagger.hilt.android.AndroidEntryPoint
import gift.GiftCardMessageDialog
import gift.GiftCardViewModel
import gift2.ReceivedInfoSection
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.setting.gift.GiftMainFragment

@AndroidEntryPoint
class GiftDetailFragment : Hilt_GiftDetailFragment() {

    companion object {

        /**
         * Builds this fragment's arguments under three fixed keys. Null ids or type are stored as
         * null values rather than left out.
         */
        fun getBundle(senderId: Int?, receiveId: Int?, extraGiftType: String?): Bundle {
            return bundleOf(
                "SENDER_ID" to senderId,
                "RECEIVE_ID" to receiveId,
                "EXTRA_GIFT_TYPE" to extraGiftType
            )
        }
    }

    /**
     * These are Lazy holders, not delegates, so each `.value` creates the view model on first
     * access. This one is scoped to the fragment.
     */
    private val viewModel = viewModels<GiftDetailViewModel>()
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    private val sentGiftViewModel = activityViewModels<GiftCardViewModel>()

    @Composable
    override fun ComposeContent() {
        GiftDetailScreen(
            viewModel = viewModel.value,
            activityViewModel = sentGiftViewModel.value,
            showCardMessageDialog = ::showCardMessageDialog,
            showGiftAllCancelDialog = ::showGiftAllCancelDialog,
            moveToTermWebView = ::moveToTermWebView,
            onSectionSelect = ::onBackgroundTypeChanged
        )
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(this, viewModel.value)
        with(viewModel.value) {
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // so a recreated view does not get duplicates.
            pointCanceledData.observe(viewLifecycleOwner, LiveDataObserver(::onPointCanceled))
            detailErrorData.observe(viewLifecycleOwner, LiveDataObserver(::showDetailErrorDialog))
            cancelErrorData.observe(viewLifecycleOwner, LiveDataObserver(::showCancelErrorDialog))
        }
    }

    private fun onPointCanceled(it: Unit) {
        // Reloads the detail so the screen shows the cancelled state. The shared view model is
        // then told a sent gift was cancelled.
        viewModel.value.getGiftSentDetail()
        sentGiftViewModel.value.setOnCancelSentGift()
    }

    private fun showDetailErrorDialog(it: Unit) {
        MessageDialog(requireContext()).show {
            title(res = StringResources.message_failed_access)
            description(res = StringResources.message_move_to_home)
            positiveButton(res = StringResources.common_ok, action = ::onAccessDeniedConfirmed)
        }
    }

    private fun showCardMessageDialog() {
        // Reads the receiver name and message from the current uiState snapshot when the user
        // taps, not when the screen was composed.
        val cardMessageDialog =
            GiftCardMessageDialog.newInstance(
                viewModel.value.uiState.value.receiverName,
                viewModel.value.uiState.value.cardMessage
            )
        showDialogSafely(
            cardMessageDialog,
            requireActivity().supportFragmentManager
        )
    }

    private fun showCancelErrorDialog(e: Throwable) {
        MessageDialog(requireContext()).show {
            setupErrorDialog(e)
        }
    }

    private fun showGiftAllCancelDialog() {
        MessageDialog(requireContext()).show {
            setupCancelAllDialog(this)
        }
    }

    private fun MessageDialog.setupErrorDialog(e: Throwable) {
        // The title is the exception's message, which can be null.
        title(text = e.message)
        positiveButton(res = StringResources.common_ok, action = ::dismissErrorDialog)
    }

    private fun setupCancelAllDialog(dialog: MessageDialog) {
        dialog.title(res = StringResources.gift_title_cancel_all)
        dialog.description(res = StringResources.detail_cancel_pay)
        dialog.positiveButton(colorId = ColorResources.rd_main, action = ::onCancelAllConfirmed)
        // The lambda ignores the clicked dialog argument and dismisses the dialog set up here.
        dialog.negativeButton(res = StringResources.common_cancel, action = { onCancelAllDismissed(dialog, it) })
    }

    private fun dismissErrorDialog(dialog: MessageDialog) {
        dialog.dismiss()
    }

    private fun onAccessDeniedConfirmed(dialog: MessageDialog) {
        dialog.dismiss()
        navigateToGiftMain() // 선물함으로 이동
    }

    private fun onCancelAllConfirmed(dialog: MessageDialog) {
        // Only starts the cancel. The result comes back later through pointCanceledData or
        // cancelErrorData.
        viewModel.value.cancelGiftAll() // 전체 취소 동작 호출
        dialog.dismiss()
    }

    private fun onCancelAllDismissed(dialog: MessageDialog, clicked: MessageDialog) {
        dialog.dismiss()
    }

    // 약관보기 이동
    private fun moveToTermWebView(url: String) {
        // Blank URLs, whether empty or whitespace only, are ignored and nothing opens.
        if (!url.isBlank()) {
            val intent = UserCommonWebViewActivity.newIntent(requireContext(), url)
            this@GiftDetailFragment.startActivity(intent)
        }
    }

    // 선물함으로 이동
    private fun navigateToGiftMain() {
        // If no NavController is found, nothing happens. The pop options come from NavAnimations
        // with the gift main destination id.
        findNavControllerSafely()?.navigate(
            ViewIds.giftMainFragment,
            GiftMainFragment.getBundle(),
            NavAnimations.setPopUpToInclusiveWithNoAnim(ViewIds.giftMainFragment, true)
        )
    }

    private fun onBackgroundTypeChanged(type: ReceivedInfoSection) {
        setToolbarColor(
            if (type == ReceivedInfoSection.HEADER) {
                // The stored hex has no '#', so "FF8800" becomes "#FF8800". Color.parseColor
                // throws IllegalArgumentException if the result is not #RRGGBB or #AARRGGBB.
                Color.parseColor("#" + viewModel.value.uiState.value.backgroundHexColor)
            } else {
                ContextCompat.getColor(requireContext(), ColorResources.wh_0)
            }
        )
    }

    private fun setToolbarColor(colorValue: Int) {
        requireActivity().let {
            // Hosts that are not a BaseToolbarActivity get no colour change.
            if (it is BaseToolbarActivity) {
                it.setToolbarColor(colorValue)
            }
        }
    }

    override fun onDestroyView() {
        requireActivity().let {
            if (it is BaseToolbarActivity) {
                // Resets the toolbar to white before the view goes away, so the header colour does
                // not carry over to the next screen.
                it.setToolbarColorUsingRes(ColorResources.wh_0)
            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Both the receive and sent page-view logs fire on every resume, including returns from
        // the web view or dialogs.
        viewModel.value.logReceiveViewPage()
        viewModel.value.logSentViewPage()
    }
}
