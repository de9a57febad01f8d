/*
 * Shows a bottom sheet listing office agreement terms taken from the OfficeRegistrationViewModel
 * shared with the host activity. It enables the request button only once every required term is
 * checked. Tapping an item either toggles its check through the view model or opens the term's
 * link through AgreementResultContract, and an accepted result marks that code as checked. The
 * view model's agreementItems LiveData drives the list, the agree-all button's selected state and
 * the request button. setUi clears all checks before the listeners are attached. The request
 * button logs an analytics event, navigates to makeRaldeNixFragment and dismisses the sheet 150 ms
 * later.
 */
package app.di.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.agreement.AgreementAction
import app.agreement.AgreementAdapter
import app.common.observeLoadingAndDialog
import app.common.onDebouncedClick
import app.databinding.DialogAgreementBottomBinding
import app.raldenix.OfficeRegistrationViewModel
import app.util.setSimpleTextColor
import analytics.AnalyticsManager
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.user.network.model.CommonAgreementItem
import kr.co.prinovo.user.network.model.office.OfficeAgreementItem

class AgreementBottomSheet : BaseAgreementBottomDialogFragment<DialogAgreementBottomBinding>() {
    override val layoutId: Int = R.layout.dialog_agreement_bottom
    override var imgHeadYn: Boolean = false
    override val behaviorMode: SheetState = SheetState.STRETCH
    override val titleMode: FontSize = FontSize.SMALL
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires; each result is handed to handleActivityResult.
     */
    private val agreementLauncher = registerForActivityResult(
        AgreementResultContract(),
        ::handleActivityResult,
    )

    /**
     * Scoped to the activity, so checked terms stay in the view model after this sheet is
     * dismissed and the next fragment can read them.
     */
    private val viewModel: OfficeRegistrationViewModel by activityViewModels()

    /**
     * Built lazily, so the adapter and its click lambda are created on first use in
     * setupRecyclerView.
     */
    private val agreementAdapter: AgreementAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): AgreementAdapter {
        return AgreementAdapter { commonAgreementItem, clickActionType ->
            handleAgreementClick(commonAgreementItem, clickActionType)
        }
    }

    private fun handleAgreementClick(
        commonAgreementItem: CommonAgreementItem,
        clickActionType: AgreementAction,
    ) {
        // Link taps go through the web page and come back via handleActivityResult with the
        // one-argument selectAgreementItemOnList. Check taps call it directly with a second
        // argument of true.
        when (clickActionType) {
            is AgreementAction.LinkClickAction -> {
                agreementLauncher.launch(commonAgreementItem as? OfficeAgreementItem)
            }

            is AgreementAction.CheckToggleAction -> {
                // The hard cast expects the tapped item to be an OfficeAgreementItem, which
                // matches the list type given to updateItems.
                viewModel.selectAgreementItemOnList((commonAgreementItem as OfficeAgreementItem).code, true)
            }
        }
    }

    /**
     * Acts only when the page returned a code and RESULT_OK; a cancel or a missing code leaves
     * every check unchanged.
     */
    private fun handleActivityResult(result: Pair<String?, Boolean>) {
        result.first?.let { code ->
            if (result.second) {
                viewModel.selectAgreementItemOnList(code)
            }
        }
    }

    private fun navigateToRaldeNix() {
        findNavController().navigate(R.id.makeRaldeNixFragment)
    }

    /**
     * A null or empty list leaves the UI untouched, so the request button keeps the disabled state
     * set in setUi.
     */
    private fun updateAgreementList(list: List<OfficeAgreementItem>?) {
        if (!list.isNullOrEmpty()) {
            val requiredCount = list.count { it.requiredYn }
            val checkedRequiredCount = list.count { it.isChecked && it.requiredYn }
            // For example, with 3 items of which 2 are required and checked and 1 optional
            // unchecked, 2 >= 2 enables the request button while btnAgree stays unselected because
            // 2 != 3. With no required items, 0 >= 0 always enables it.
            setRequestButtonEnabled(checkedRequiredCount >= requiredCount)
            viewDataBinding.btnAgree.isSelected = list.count { it.isChecked } == list.size
            agreementAdapter.updateItems(list)
            viewDataBinding.tvAgreement.text =
                if (list.size > 1) getString(R.string.txt_all_terms_agree) else getString(R.string.txt_single_term_agree)
        }
    }

    private fun setRequestButtonEnabled(isEnabled: Boolean) {
        viewDataBinding.reservationRequestButton.isEnabled = isEnabled
        viewDataBinding.reservationRequestButton.backgroundTintList = ContextCompat.getColorStateList(
            viewDataBinding.reservationRequestButton.context,
            if (isEnabled) {
                R.color.bl_main
            } else {
                R.color.b_0_5
            },
        )
        viewDataBinding.reservationRequestButton.setSimpleTextColor(
            if (isEnabled) {
                R.color.wh_0
            } else {
                R.color.b_0_20
            },
        )
    }

    private fun setClickListeners() {
        with(viewDataBinding) {
            btnAgree.onDebouncedClick {
                onAgreeAllClicked(this)
            }
            reservationRequestButton.onDebouncedClick {
                onRequestButtonClicked()
            }
        }
    }

    private fun onRequestButtonClicked() {
        AnalyticsManager.addEvent("사무실_약관동의")
        navigateToRaldeNix()

        // The dismiss is posted on the root view to run 150 ms after navigate is issued rather
        // than in the same frame.
        viewDataBinding.root.postDelayed(
            {
                dismissDelayed()
            },
            150,
        )
    }

    private fun dismissDelayed() {
        dismiss()
    }

    /**
     * Flips the agree-all state locally first, pushes it to every item in the view model, and sets
     * the button directly; the agreementItems observer then recomputes both from the updated list.
     */
    private fun onAgreeAllClicked(binding: DialogAgreementBottomBinding) {
        binding.btnAgree.isSelected = !binding.btnAgree.isSelected
        viewModel.toggleCheckOfAllAgreementItems(binding.btnAgree.isSelected)
        setRequestButtonEnabled(binding.btnAgree.isSelected)
    }

    private fun setupRecyclerView() {
        viewDataBinding.rvAgreement.apply {
            adapter = agreementAdapter
            setHasFixedSize(true)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before setUi, so the reset in setUi reaches the screen through
        // updateAgreementList.
        observeViewModel()
        setUi()
    }

    private fun observeViewModel() {
        observeLoadingAndDialog(viewModel)
        viewModel.agreementItems.observe(viewLifecycleOwner) {
            updateAgreementList(it)
        }
    }

    private fun setUi() {
        setRequestButtonEnabled(false)
        // Clears checks left in the activity-scoped view model from an earlier showing of this
        // sheet.
        viewModel.toggleCheckOfAllAgreementItems(false)
        setupRecyclerView()
        hideTitleHeader()
        setClickListeners()
    }
}
