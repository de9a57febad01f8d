/*
 * Lets the user type or pick a web host and passes the chosen address to onHostSelected. host must
 * be set before the view is created, because setupHostInput copies it into the field only once. On
 * OK, saveHost maps a preset name to its address and rejects anything not starting with "http". It
 * then invokes the callback and shows an alert whose OK button dismisses the sheet.
 */
package app.dialog2

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.binding.DebugHostDialogBinding
import app.common.onDebouncedClick
import app.resources.LayoutIds
import app.resources.StringResources
import kr.co.prinovo.common.api.commonmodel.DebugAddress
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility

class DebugHostSheet: BaseBottomSheetDialogFragment<DebugHostDialogBinding>() {

    override val layoutId: Int = LayoutIds.dialog_debug_host
    override val behaviorMode = SheetState.PEEK
    override val closeButtonType = SideVisibility.RIGHT
    override val imgHeadYn = false
    override val titleMode = FontSize.REGULAR

    /**
     * Read only in setupHostInput, so changes made after the view exists do not reach the field.
     */
    var host: String = ""

    var onHostSelected: ((String) -> Unit)? = null

    /**
     * Lazy so that requireContext() runs only after the fragment is attached, when setupHostInput
     * first uses it.
     */
    private val hostAdapter: ArrayAdapter<DebugAddress> by lazy {
        createHostAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        peekHeight = 400F

        setTitle("DebugWebHost")
        viewDataBinding.txtDesc.text = "웹뷰 호스트를 선택해주세요"

        setupHostInput()
        setupOkButton()
    }

    private fun setupHostInput() {
        with(viewDataBinding.txtHost) {
            this.setText(host)
            onDebouncedClick { showDropDown() }
            // The keyboard action goes through the OK button, so typing and tapping both end in
            // saveHost.
            setOnEditorActionListener { _, _, _ -> viewDataBinding.btnOk.performClick() }
            setAdapter(hostAdapter)
            // The list is shown on focus and on tap, so the presets are visible without typing.
            setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showDropDown() }
        }
    }

    private fun setupOkButton() {
        viewDataBinding.btnOk.onDebouncedClick {
            saveHost()
        }
    }

    private fun saveHost() {
        val hostText = viewDataBinding.txtHost.text.toString()
        val hostAddress =
            if (hostText.isNotEmpty()) {
                // A preset name is replaced by its host address
                var address = hostText
                for (index in 0 until hostAdapter.count) {
                    val item = hostAdapter.getItem(index)
                    if (item != null && item.name == hostText) {
                        val itemHost = item.host
                        if (itemHost != null) {
                            address = itemHost
                            break
                        }
                    }
                }

                if (address.startsWith("http")) {
                    address
                } else {
                    viewDataBinding.txtHost.error = "잘못된 주소입니다!"
                    return
                }
            } else {
                // Empty input returns silently, with no error shown.
                return
            }

        // The callback fires before the alert appears, so the host is handed over even if the
        // alert is never confirmed.
        onHostSelected?.invoke(hostAddress)

        AlertDialog.Builder(context)
            .setMessage("설정되었습니다. 앱을 껐다켜주세요!")
            .setPositiveButton(StringResources.common_ok, ::dismissOnConfirm)
            .show()
    }

    /**
     * Has the DialogInterface.OnClickListener signature so it can be passed as a method reference.
     */
    private fun dismissOnConfirm(dialog: DialogInterface, which: Int) {
        dismiss()
    }

    /**
     * ArrayAdapter shows and filters each item by its toString(), while saveHost matches on name.
     */
    private fun createHostAdapter() =
        ArrayAdapter<DebugAddress>(
            requireContext(), LayoutIds.dialog_debug_host_item
        ).apply {
            add(DebugAddress("front-alpha", "https://front-alpha.example"))
            add(DebugAddress("front-dev", "https://front-alpha-dev.example"))
        }
}
