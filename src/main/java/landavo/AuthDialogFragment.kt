/*
 * Keeps its own copy of the items and routes every change, whether a loaded list, one toggle or
 * the all button, through updateItems, which sets the button states and redraws the list.
 */
package landavo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.R
import app.agreement.AgreementAction
import app.agreement.AgreementAdapter
import app.common.onDebouncedClick
import app.databinding.DialogAgreementBottomBinding
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.user.network.model.landavo.LandaVoAgreementItem
import kr.co.prinovo.user.presentation.base.UserCommonWebViewActivity

/**
 * The identity-verification sheet of the account registration: the LandaVo agreement items of the
 * activity's LandaVoArsViewModel. Once every required item is checked, the button asks for the
 * user's CI info, whose result AuthenticationFragment handles.
 */
class AuthDialogFragment : BaseBottomSheetDialogFragment<DialogAgreementBottomBinding>() {
    override val layoutId: Int = R.layout.dialog_agreement_bottom
    override val imgHeadYn: Boolean = false
    override val behaviorMode: SheetState = SheetState.STRETCH
    override val titleMode: FontSize = FontSize.SMALL
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    private val viewModel: LandaVoArsViewModel by activityViewModels()

    /** The checks live here, so each showing starts unchecked. */
    private var items: List<LandaVoAgreementItem> = emptyList()

    /**
     * The cast assumes only LandaVoAgreementItem rows are handed to the adapter; a toggle flips
     * only the item with the same id.
     */
    private val agreementAdapter = AgreementAdapter { item, action ->
        val clicked = item as LandaVoAgreementItem
        when (action) {
            is AgreementAction.LinkClickAction ->
                startActivity(UserCommonWebViewActivity.newIntent(requireContext(), clicked.linkUrl, clicked.title))
            is AgreementAction.CheckToggleAction ->
                updateItems(items.map { if (it.id == clicked.id) it.copy(isChecked = !it.isChecked) else it })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleHeader()
        with(viewDataBinding) {
            rvAgreement.adapter = agreementAdapter
            btnAgree.onDebouncedClick {
                // Selected means all are checked, so tapping while selected clears every item, and
                // otherwise checks every one.
                val checkAll = !btnAgree.isSelected
                updateItems(items.map { it.copy(isChecked = checkAll) })
            }
            reservationRequestButton.onDebouncedClick {
                // The sheet closes before the request is made, so the CI result arrives after it
                // is gone.
                dismiss()
                viewModel.getUserCiInfo()
            }
        }
        viewModel.agreementItems.observe(viewLifecycleOwner) {
            // Every new list resets all checks, so a reload drops what the user had checked; a
            // null list becomes an empty one.
            updateItems(it.orEmpty().map { item -> item.copy(isChecked = false) })
        }
    }

    private fun updateItems(list: List<LandaVoAgreementItem>) {
        items = list
        with(viewDataBinding) {
            // all() over no required items is true, so a list with none required enables the
            // button at once.
            reservationRequestButton.isEnabled = list.filter { it.requiredYn }.all { it.isChecked }
            // Without the isNotEmpty guard, an empty list would show as all agreed.
            btnAgree.isSelected = list.isNotEmpty() && list.all { it.isChecked }
            // One item or none gets the single-term label; two or more get the all-terms label.
            tvAgreement.text = getString(if (list.size > 1) R.string.txt_all_terms_agree else R.string.txt_single_term_agree)
        }
        agreementAdapter.updateItems(list)
    }
}

