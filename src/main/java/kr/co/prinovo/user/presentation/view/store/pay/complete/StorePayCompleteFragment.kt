/*
 * Shows a dialog after a store payment completes, with its location and order id supplied by the
 * view model. The OK button dismisses the dialog. When it was opened from DETAIL, the OK button
 * also finishes the host activity with RESULT_OK. The order-detail link opens the order through
 * push routing from DETAIL, or through the store activity from HOME, and then dismisses.
 * newInstance puts both values into the fragment arguments through getBundle.
 */
package kr.co.prinovo.user.presentation.view.store.pay.complete

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.common.onDebouncedClick
import app.databinding.FragmentStorePayCompleteBinding
import app.res2.LayoutIds
import app.store.StoreDestination
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.BaseBindingDialogFragment
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.PushRouter
import kr.co.prinovo.user.presentation.view.store.StoreActivity
import payment.StorePayCompleteLocation
import payment.StorePayCompleteViewModel

internal class StorePayCompleteFragment : BaseBindingDialogFragment<FragmentStorePayCompleteBinding>() {

    private val viewModel: StorePayCompleteViewModel by viewModels()
    override val layoutId: Int = LayoutIds.fragment_store_pay_complete

    /**
     * Overrides the base dialog's outside-touch flag with false.
     */
    override val isCanceledOutTouch: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewDataBinding) {
            btnOk.onDebouncedClick {
                // The dialog is dismissed first in every case; for locations other than DETAIL
                // nothing more happens.
                dismiss()
                when (viewModel.location) {
                    // Opened from the detail screen: report success and close it
                    StorePayCompleteLocation.DETAIL -> {
                        val activity = requireActivity()
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    else -> Unit
                }
            }

            tvMoveToOrderDetail.onDebouncedClick {
                // A location other than DETAIL or HOME starts no navigation, but the dialog is
                // still dismissed below.
                when (viewModel.location) {
                    StorePayCompleteLocation.DETAIL -> {
                        // Builds a push-shaped payload with type ORDER and the order id, so the
                        // push router handles it like a tapped order notification.
                        PushRouter.process(
                            PushData(
                                mapOf(
                                    "type" to "ORDER",
                                    "id" to viewModel.orderId
                                )
                            ),
                            requireContext()
                        )
                    }

                    // Starts the store activity at its ORDER destination for this order, using the
                    // CLOSE_B transition.
                    StorePayCompleteLocation.HOME -> {
                        requireActivity().startActivity(
                            StoreActivity.newIntent(
                                requireContext(),
                                navigationType = ScreenTransition.CLOSE_B,
                                destination = StoreDestination.ORDER,
                                orderId = viewModel.orderId,
                            )
                        )
                    }

                }
                // Unlike the OK button, this dismisses only after navigation has been started.
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(location: StorePayCompleteLocation, orderId: String): StorePayCompleteFragment {
            return StorePayCompleteFragment().apply {
                arguments = getBundle(location = location, orderId = orderId)
            }
        }

        /**
         * newInstance uses this bundle, so the two keys here are the dialog's only arguments.
         */
        fun getBundle(location: StorePayCompleteLocation, orderId: String): Bundle {
            return bundleOf(
                "EXTRA_STORE_PAY_COMPLETE_DIALOG_LOCATION" to location,
                "EXTRA_STORE_ORDER_ID" to orderId
            )
        }
    }
}
