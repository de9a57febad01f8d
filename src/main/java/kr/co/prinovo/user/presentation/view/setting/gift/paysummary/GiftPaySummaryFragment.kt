/*
 * Hosts the gift payment summary screen by rendering GiftPaySummaryScreen inside PrinoVoTheme and
 * routing its click events. The pay event goes to the fragment-scoped GiftPaySummaryViewModel.
 * Term and item-info events open web view pages whose addresses come from the activity-scoped
 * GiftCardViewModel. Those addresses are read from giftUrlData at click time, so they must already
 * be loaded when the user taps a link. When the screen reports a gift card id through
 * moveToGiftSuccess, the fragment navigates to the success page.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.paysummary

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.common.NavAnimations
import app.util.observeLoadingAndDialog
import gift.GiftCardViewModel
import kr.co.prinovo.user.network.model.GiftType
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity
import kr.co.prinovo.user.presentation.view.setting.gift.success.GiftSuccessFragment
import res.R
import app.theme2.PrinoVoTheme

class GiftPaySummaryFragment : Hilt_GiftPaySummaryFragment() {

    /**
     * Scoped to the host activity, so its giftUrlData is the instance shared with the activity's
     * other fragments; this fragment only reads it.
     */
    private val summaryViewModel: GiftCardViewModel by activityViewModels()

    // PaySummaryFragment 자체 ViewModel
    private val giftViewModel: GiftPaySummaryViewModel by viewModels(ownerProducer = { this })

    /**
     * Each open helper reads the current URL value and does nothing when it is blank, so a tap
     * before the URLs load is silently ignored.
     */
    private fun openPrivacyThirdPartyPage() {
        val urlData = summaryViewModel.giftUrlData.value
        if (urlData.giftPrivacyThirdPartyUrl.isNotBlank()) {
            startActivity(
                UserCommonWebViewActivity.newIntent(
                    context = requireContext(),
                    url = urlData.giftPrivacyThirdPartyUrl,
                ),
            )
        }
    }

    private fun openPrivacyGuidePage() {
        val urlData = summaryViewModel.giftUrlData.value
        if (urlData.giftPrivacyGuideUrl.isNotBlank()) {
            startActivity(
                UserCommonWebViewActivity.newIntent(
                    context = requireContext(),
                    url = urlData.giftPrivacyGuideUrl,
                ),
            )
        }
    }

    private fun openUseInfoPage() {
        val urlData = summaryViewModel.giftUrlData.value
        if (urlData.giftUseInfoUrl.isNotBlank()) {
            startActivity(
                UserCommonWebViewActivity.newIntent(
                    context = requireContext(),
                    url = urlData.giftUseInfoUrl,
                ),
            )
        }
    }

    /**
     * The gift card id travels in the bundle built by GiftSuccessFragment.getBundle, and
     * pellaVelFragment is passed as popUpToId with inclusive set to true along with the slide
     * animation.
     */
    private fun navigateToGiftSuccess(giftCardId: Int) {
        findNavController().navigate(
            R.id.giftSuccessFragment,
            GiftSuccessFragment.getBundle(giftId = giftCardId),
            NavAnimations.setSlideAnimPullInRight(popUpToId = R.id.pellaVelFragment, popUpToInclusive = true),
        )
    }

    /**
     * getItemInfoUrl picks the address for the given gift type, and a blank result is ignored like
     * the other links.
     */
    private fun openItemInfoPage(giftType: GiftType) {
        val urlData = summaryViewModel.giftUrlData.value
        val itemInfoUrl = urlData.getItemInfoUrl(giftType = giftType)
        if (itemInfoUrl.isNotBlank()) {
            startActivity(
                UserCommonWebViewActivity.newIntent(
                    context = requireContext(),
                    url = itemInfoUrl,
                ),
            )
        }
    }

    private fun openPurchaseConditionPage() {
        val urlData = summaryViewModel.giftUrlData.value
        if (urlData.giftAboutPurchaseConditionUrl.isNotBlank()) {
            startActivity(
                UserCommonWebViewActivity.newIntent(
                    context = requireContext(),
                    url = urlData.giftAboutPurchaseConditionUrl,
                ),
            )
        }
    }

    @Composable
    override fun ComposeContent() {
        PrinoVoTheme {

            GiftPaySummaryScreen(
                modifier = Modifier.fillMaxSize(),
                viewModel = giftViewModel,
                clickListener = {
                    when (it) {
                        // Payment work is handed to the fragment's own view model as an action,
                        // and nothing here waits for its result.
                        PaySummaryEvent.OnClickPay -> {
                            giftViewModel.submitViewModelAction(GiftPaySummaryAction.StartGiftPay)
                        }

                        PaySummaryEvent.OnClickUseTerm -> {
                            openUseInfoPage()
                        }

                        PaySummaryEvent.OnClickThirdPartyTerm -> {
                            openPrivacyThirdPartyPage()
                        }

                        PaySummaryEvent.OnClickTerm -> {
                            openPrivacyGuidePage()
                        }

                        // OnCloseTerm is mapped to the purchase-condition page.
                        PaySummaryEvent.OnCloseTerm -> {
                            openPurchaseConditionPage()
                        }

                        is PaySummaryEvent.OnClickItemInfoTerm -> {
                            // An item-info event with a null gift type is dropped, because the
                            // address is chosen per type.
                            it.giftType?.let { giftType ->
                                openItemInfoPage(giftType = giftType)
                            }
                        }
                    }
                },
                moveToGiftSuccess = { giftCardId ->
                    navigateToGiftSuccess(giftCardId = giftCardId)
                },
            )
        }
    }

    override fun observeViewModel() {
        // Only giftViewModel's loading and dialog state is observed here, not summaryViewModel's.
        observeLoadingAndDialog(giftViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, returning from any web view page opened above logs
        // another page view.
        giftViewModel.submitViewModelAction(GiftPaySummaryAction.LogViewPage)
    }
}
