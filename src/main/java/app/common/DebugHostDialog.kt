/*
 * A bottom sheet that lets the user pick or type an API host. When its view is created it fills an
 * autocomplete field's adapter from the suspend callback given to setCall. If that callback is
 * missing, returns null or throws, it adds two fixed hosts instead. Confirming turns an entry's
 * name into its host and requires an "http" prefix. It then passes the result to onHostSelected
 * and shows a restart notice. setCall, setErrorMessage and host must be set before onViewCreated,
 * because they are read only there.
 */
package app.common

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import app.binding.DebugHostDialogBinding
import app.resources.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kr.co.prinovo.common.api.commonmodel.DebugAddress
import kr.co.prinovo.common.base.BaseBottomSheetDialogFragment
import kr.co.prinovo.common.base.FontSize
import kr.co.prinovo.common.base.SheetState
import kr.co.prinovo.common.base.SideVisibility
import logging.AppLog

class DebugHostDialog : BaseBottomSheetDialogFragment<DebugHostDialogBinding>() {

    /**
     * 디버깅을 위한 도메인 개발환경과 상용환경 주소 배열을 반환하는 함수 게터
     * */
    private var callback : (suspend () -> List<DebugAddress>?)? = null
    /**
     * Copied into txtDesc once in onViewCreated, so later changes are not shown.
     */
    private var errorMessage: String = ""
    /**
     * Initial text of the host field, set once in onViewCreated.
     */
    var host: String = ""
    var onHostSelected: ((String) -> Unit)? = null

    override val layoutId: Int = R.layout.dialog_debug_host
    override val behaviorMode: SheetState = SheetState.PEEK
    override val titleMode: FontSize = FontSize.REGULAR
    override val imgHeadYn: Boolean = false
    override val closeButtonType: SideVisibility = SideVisibility.RIGHT

    /**
     * Created in onViewCreated before loadDebugAddresses runs, and confirmHost reads it, so
     * neither may run earlier.
     */
    private lateinit var adapter: ArrayAdapter<DebugAddress>

    fun setCall(call: suspend () -> List<DebugAddress>?) {

        callback = call

    }

    fun setErrorMessage(errorMessage: String) {

        this.errorMessage = errorMessage

    }

    /**
     * 배열 데이터를 비동기 처리
     * */
    private fun loadDebugAddresses() = lifecycleScope.launch {

        // The callback runs on the IO dispatcher, and any exception becomes null so the fixed
        // fallback hosts are used.
        val list = CoroutineScope(Dispatchers.IO).async {

            try {

                callback?.invoke()

            } catch (err : Exception) {

                AppLog.error(err)
                null

            }

        }.await()

        // Only null triggers the fallback, so an empty list from the callback leaves the drop-down
        // with no entries.
        list?.let {

            adapter.addAll(it)

        } ?: run {

            adapter.add(DebugAddress("https://api-alpha.service.example", null))
            adapter.add(DebugAddress("https://api-prod.service.example", null))

        }

    }

    /**
     * 사용자가 선택한 호스트에 반영하는 함수
     * */
    private fun confirmHost() {

        val text = viewDataBinding.txtHost.text.toString()

        // Empty input does nothing and the sheet stays open.
        if (text.isNotEmpty()) {

            /**
             * 이름으로 주소 찾기
             * */
            val fn = (0 until adapter.count).firstNotNullOfOrNull { idx ->

                val item = adapter.getItem(idx)

                // The first entry whose name equals the typed text supplies its host, and entries
                // with a null host are skipped. If nothing matches, the typed text itself is used,
                // as when a full URL is entered.
                if (item?.name == text) item?.host else null

            } ?: text

            /**
             * http로 시작하지 않는 주소인 경우
             * */
            if (!fn.startsWith("http")) {

                viewDataBinding.txtHost.error = "잘못된 주소입니다!"

                return

            }

            onHostSelected?.invoke(fn)

            /**
             * 앱 재시작 안내
             * */
            AlertDialog.Builder(context)
                .setMessage("설정되었습니다. 앱을 껐다켜주세요!")
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    dismiss()
                }.show()

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        peekHeight = 400f

        setTitle("DebugHost")

        adapter = ArrayAdapter(requireContext(), R.layout.dialog_debug_host_item)

        viewDataBinding.txtDesc.setText(errorMessage)

        viewDataBinding.txtHost.setText(host)

        viewDataBinding.txtHost.onDebouncedClick { viewDataBinding.txtHost.showDropDown() }

        // The keyboard's action key runs the same confirmation as the OK button, including its
        // debounce.
        viewDataBinding.txtHost.setOnEditorActionListener { _, _, _ ->
            viewDataBinding.btnOk.performClick()
        }

        viewDataBinding.txtHost.setAdapter(adapter)

        // Showing the drop-down on focus lists the entries without the user typing anything.
        viewDataBinding.txtHost.setOnFocusChangeListener { view, isFocused ->

            if (isFocused) {

                viewDataBinding.txtHost.showDropDown()

            }

        }

        viewDataBinding.btnOk.onDebouncedClick { confirmHost() }

        loadDebugAddresses()

    }

}
