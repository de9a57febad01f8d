/*
 * Shows the banks from the view model in a list and, when one is tapped, opens the account input
 * screen with that bank as an argument, sliding in from the right.
 */
package kr.co.prinovo.user.presentation.view.landavo.account

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import bank.BankAccountViewModel
import bank.BankAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentBankSelectionBinding
import app.util.findNavControllerSafely
import resources.R
import app.common.NavAnimations
import app.common.observeLoadingAndDialog

@AndroidEntryPoint
class BankSelectionFragment: Hilt_BankSelectionFragment<FragmentBankSelectionBinding>() {

    override val layoutResId: Int
        get() = R.layout.fragment_bank_selection
    private val viewModel by viewModels<BankAccountViewModel>()

    override fun observeViewModel() = with(viewModel) {
        observeLoadingAndDialog(this@BankSelectionFragment, viewModel = viewModel)
        // Each emission replaces the adapter's list with the new bankList, and the observer stops
        // with the view's lifecycle.
        bankList.observe(viewLifecycleOwner){
            bankAdapter.submitList(it.bankList)
        }

    }

    override fun setUi() {
        with(binding){
            rvBankList.adapter = bankAdapter
        }
    }

    /**
     * Built when the fragment is constructed, so setUi can attach it. A tap does nothing when
     * findNavControllerSafely returns null.
     */
    private val bankAdapter = BankAdapter {
        findNavControllerSafely()?.navigate(
            R.id.bankAccountInputFragment,
            bundleOf("EXTRA_BANK_ITEM" to it),
            NavAnimations.setSlideAnimPullInRight()
        )
    }

}
