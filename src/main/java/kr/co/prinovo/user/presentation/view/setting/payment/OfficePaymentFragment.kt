/*
 * Shows the office's registered payment methods in a Compose list inside a fragment and sends user
 * actions to the view model. setUi requests the list and renders OfficePaymentListScreen with the
 * view model as its state. Adding a card opens the card input screen and reloads the list when it
 * returns successfully. The menu dialog either sets a main payment or removes one after
 * confirmation. observeViewModel waits for those results, reloads the list and shows a snackbar.
 */
package kr.co.prinovo.user.presentation.view.setting.payment

import app.di.dialog.DialogHelper
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import databinding.OfficePaymentBinding
import kr.co.prinovo.user.network.model.landavo.Payment
import kr.co.prinovo.user.presentation.view.reservation.pay.creditcard.CreditCardInputActivity
import app.util.observeLoadingAndDialog
import androidx.lifecycle.Observer
import app.inject.paymentlist.OfficePaymentListScreen
import app.inject.paymentlist.OfficePaymentViewModel
import app.res2.LayoutIds
import app.res2.StringResources
import app.chat3.showSnackbar
import app.theme2.PrinoVoTheme

class OfficePaymentFragment : Hilt_OfficePaymentFragment<OfficePaymentBinding>() {
    private val composeLayoutId: Int = LayoutIds.layout_compose

    private val viewModel: OfficePaymentViewModel by viewModels()

    private var dialog: PaymentMenuDialog? = null

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment starts. Only RESULT_OK reloads the list, so a cancelled card
     * entry leaves the list as it was.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.getOfficePaymentList()
            binding.root.showSnackbar(getString(StringResources.snack_bar_create_payment))
        }
    }

    override val layoutId: Int get() {
        return composeLayoutId
    }

    override fun setUi() {
        viewModel.getOfficePaymentList()

        binding.composeView.apply {
            // Ties disposal of the composition to the view's lifecycle, so it follows the
            // fragment's view rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                PrinoVoTheme {
                    OfficePaymentListScreen(
                        state = viewModel,
                        onAddCard = {
                            val list: List<Payment> = viewModel.paymentList.value ?: emptyList()

                            // At most five payment methods can be registered
                            if (list.size >= 5) {
                                // With five payments already loaded, this dialog appears and the
                                // card screen is not opened. A list that has not loaded yet counts
                                // as empty, so adding still works.
                                DialogHelper.showMaxPaymentRegisterDialog(requireContext())
                                return@OfficePaymentListScreen
                            }

                            val intent: Intent = CreditCardInputActivity.newIntent(
                                context = requireContext(), isOfficePayment = true
                            )

                            resultLauncher.launch(intent)
                        },
                        onClickMenu = {
                            dialog = PaymentMenuDialog(requireContext()) { item, type ->
                               when(type) {
                                   PaymentMenuAction.SetMain -> viewModel.setMainPayment(item)
                                   // The second callback reopens the menu dialog held in the
                                   // field. Because that field is replaced on every menu tap, it
                                   // reopens the most recent menu.
                                   PaymentMenuAction.Remove -> DialogHelper.showRemovePaymentDialog(
                                       requireContext(),
                                       { viewModel.removePayment(item) },
                                       { dialog?.show() }
                                   )
                               }
                            }

                            dialog?.apply {
                                // Configures the dialog with the value onClickMenu passed in
                                // before showing it.
                                setUi(it)
                                show()
                            }
                        }
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        observeLoadingAndDialog(viewModel)

        viewModel.apply {
            onSelectedSetMainPayment.observe(viewLifecycleOwner, Observer {

                // Fetches the list again so the new main payment appears in it.
                viewModel.getOfficePaymentList()

                binding.root.showSnackbar(StringResources.snack_bar_change_payment)
            })

            onRemovedPayment.observe(viewLifecycleOwner, Observer {

                // Fetches again so the removed payment disappears from the list.
                viewModel.getOfficePaymentList()

                binding.root.showSnackbar(StringResources.snack_bar_remove_payment)
            })

            // Shows whatever message the view model emits for a failure.
            showErrorSnackbar.observe(viewLifecycleOwner, Observer {
                binding.root.showSnackbar(it)
            })
        }
    }
}
