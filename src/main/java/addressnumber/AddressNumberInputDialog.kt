/*
 * Shows a bottom sheet where the user types either a count of people or an area, and hands the
 * saved value to a ChoiceListener. newInstance packs the parent fragment id, input type and
 * business type into arguments. AddressNumberViewModel reads them back through its
 * SavedStateHandle, so the keys here and there must match. The Compose screen drives the view
 * model, and onSave forwards the value only when the view model reports no error.
 */
package addressnumber

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.binding.LayoutComposeBinding
import app.res2.LayoutIds
import app.theme2.PrinoVoTheme
import app.util.findParentFragment
import app.util.vibrate
import dagger.hilt.android.AndroidEntryPoint
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SideVisibility
import kr.co.prinovo.common.base.SheetState

/**
 * @desc 평 or 인원수 입력
 */
@AndroidEntryPoint
class AddressNumberInputDialog : AddressNumberInputBaseFragment<LayoutComposeBinding>() {
    override val layoutId: Int = LayoutIds.layout_compose
    override val imgHeadYn: Boolean = false

    override val behaviorMode: SheetState = SheetState.PEEK
    override val titleMode: FontSize = FontSize.REGULAR
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    private val viewModel by viewModels<AddressNumberViewModel>()

    var listener: ChoiceListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAboveKeyboard = true

        // Without an explicit listener, the parent fragment receives the choice
        if(listener == null) {
            // The id comes only from the arguments, so a dialog built with neither
            // parentFragmentId nor a listener delivers its choice to nobody.
            val id = viewModel.parentFragmentId
            if(id != null) {
                findParentFragment(id)?.let { parent ->
                    listener = parent as? ChoiceListener
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        peekHeight = 450f

        setTitle(viewModel.screenUnit.title)

        viewDataBinding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, the fragment
            // view, so it is released when that view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                PrinoVoTheme(false) {
                    AddressNumberInputScreen(viewModel, viewModel.screenUnit, ::onSave, ::onErrorLimited)
                }
            }
        }
    }

    private fun onErrorLimited() {
        requireContext().vibrate(100L)
    }

    private fun onSave() {
        // An invalid entry keeps the sheet open and sends nothing, while a blank field counts as
        // valid and delivers 0.
        if(viewModel.checkValid()) {
            listener?.choice(viewModel.addressNumberState.value.valueInt)
            dismiss()
        }
    }

    companion object {
        fun newInstance(parentFragmentId: Int? = null,
                        inputType: InputType = InputType.PERSON,
                        businessType: BusinessType): AddressNumberInputDialog {
            return AddressNumberInputDialog().apply {
                arguments = Bundle().apply {
                    // Leaving the key out makes the view model read null, which disables the
                    // parent-fragment fallback in onAttach.
                    if(parentFragmentId != null) {
                        putInt("EXTRA_PARENT_ID", parentFragmentId)
                    }

                    putParcelable("EXTRA_INPUT_TYPE", inputType)

                    putSerializable("EXTRA_BUSINESS_TYPE", businessType)
                }
            }
        }
    }
}
