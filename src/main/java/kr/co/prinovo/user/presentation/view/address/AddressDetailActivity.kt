/*
 * Shows and edits the details of one house address in a Compose `AddressDetailScreen` bound to
 * `AddressHouseInfoViewModel`. Callers build the launch intent with `newIntent`, whose extras set
 * the initial focus, modify mode and the screen's `isUpdate` flag. On back press the activity
 * finishes if the view model reports the local and remote address as equal, and otherwise asks
 * whether to leave. The observers registered in `onPostCreateHook` turn view-model events into
 * `setResult` plus `finish`: `RESULT_OK` with an address or editable detail, or `RESULT_DELETED`
 * after a deletion.
 */
package kr.co.prinovo.user.presentation.view.address

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import app.address.HouseNoticeType
import app.databinding.AddressDetailBinding
import app.common.observeLoadingAndDialog
import app.dialog2.MessageDialog
import app.listener.AddressCancelListener
import app.listener.AddressCancelSheet
import app.listener.ModifyAddressSheet
import app.res2.R
import app.theme2.PrinoVoTheme
import app.util.getNavigationBarHeight
import app.util.gone
import app.util.setMargin
import app.util.visible
import app.util.visibleOrGone
import address.houseinfo.AddressHouseInfoViewModel
import kr.co.prinovo.common.api.ResponseException
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.EditableAlertBoxDetail
import kr.co.prinovo.user.network.model.address.AddressSummary
import kr.co.prinovo.user.presentation.view.address.exception.ScheduledAddressDeletionError
import ui.address.detail.AddressDetailScreen

class AddressDetailActivity : AddressDetailActivityBase(), AddressCancelListener {

    override val layoutResId = R.layout.activity_address_detail

    val viewModel: AddressHouseInfoViewModel by viewModels()

    /**
     * Lazily reads `EXTRA_MODIFY_YN` once and defaults to false when the extra is absent. It must
     * first be touched after the intent exists, as it is in `initViews` and the callbacks.
     */
    val modifyYn by lazy { readModifyYn() }

    companion object {
        const val EVENT_NAME = "집정보 상세 화면"
        const val EVENT_SAVE_BUTTON = "집정보 상세 저장 버튼"
        /**
         * A negative custom code, so callers can tell a deletion apart from `RESULT_OK` (-1) and
         * `RESULT_CANCELED` (0).
         */
        const val RESULT_DELETED = -10

        /**
         * The extra keys written here must match the literal keys read back in `onCreate`,
         * `initViews`, `setupSaveButton` and `readModifyYn`.
         */
        fun newIntent(
            context: Context,
            addressId: Int?,
            focusType: HouseNoticeType? = null,
            deleteYn: Boolean,
            modifyYn: Boolean = false,
        ): Intent {
            return Intent(context, AddressDetailActivity::class.java).apply {
                putExtra("EXTRA_ADDRESS_ID", addressId)
                putExtra("EXTRA_ADDRESS_FOCUS_TYPE", focusType)
                putExtra("EXTRA_ADDRESS_DELETE_YN", deleteYn)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_MODIFY_YN", modifyYn)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed overload is used. Older versions use `as?`, so a missing or
        // mistyped extra yields null and the focus type is left unchanged.
        val focusType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("EXTRA_ADDRESS_FOCUS_TYPE", HouseNoticeType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("EXTRA_ADDRESS_FOCUS_TYPE") as? HouseNoticeType
        }
        if (focusType != null) {
            viewModel.updateFocusType(focusType)
        }
    }

    override fun onClickAddressCancel() {
        finish()
    }

    override fun setBackPressedCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With no unsaved difference the screen closes at once. Otherwise modify mode
                    // offers discard (finish) or save, and other modes show the cancel sheet.
                    if (viewModel.isSameOfLocalAddressAndRemoteAddress()) {
                        finish()
                    } else {
                        // In modify mode, choosing save only starts `saveAddressDetail`. The
                        // screen closes later through `finishEvent` or an error observer.
                        if (modifyYn) {
                            ModifyAddressSheet(this@AddressDetailActivity, { finish() }, {
                                requestSave()
                            }).show()
                        } else {
                            AddressCancelSheet(this@AddressDetailActivity).show()
                        }
                    }
                }
            },
        )
    }

    override fun initViews() {
        setupSaveButton()
        setPaddingTopStatusBar()

        binding<AddressDetailBinding>().addressDetail.setContent {
            PrinoVoTheme {
                AddressDetailScreen(
                    viewModel = viewModel,
                    isEntranceAddress = modifyYn,
                    isUpdate = intent.getBooleanExtra("EXTRA_ADDRESS_DELETE_YN", false),
                )
            }
        }
    }

    private fun requestSave() {
        viewModel.saveAddressDetail()
    }

    private fun setupSaveButton() {
        binding<AddressDetailBinding>().btnModifySave.let {
            // keep the save button above the navigation bar
            it.setMargin(
                it.marginStart,
                it.marginTop,
                it.marginEnd,
                it.marginBottom + getNavigationBarHeight(),
            )
            // The button is shown only in modify mode, so the calls in `onScreenHidden` and
            // `onScreenShown` also check `modifyYn`.
            it.visibleOrGone(intent.getBooleanExtra("EXTRA_MODIFY_YN", false))
            it.setOnButtonClickListener {
                requestSave()
            }
        }
    }

    private fun readModifyYn(): Boolean {
        return intent.getBooleanExtra("EXTRA_MODIFY_YN", false)
    }

    override fun onScreenHidden() {
        if (modifyYn) binding<AddressDetailBinding>().btnModifySave.visible()
    }

    override fun onScreenShown() {
        if (modifyYn) binding<AddressDetailBinding>().btnModifySave.gone()
    }

    override fun onPostCreateHook() {
        // Dismissing the shared loading or error dialog closes the activity.
        observeLoadingAndDialog(this, viewModel, onDismiss = {
            finish()
        })

        viewModel.errorOnDelete.observe(this@AddressDetailActivity) { event ->
            val throwable = event.getContentIfNotHandled() ?: return@observe
            // A scheduled-deletion error offers either closing the screen or dismissing the dialog
            // and routing a `SCHEDULE` push payload, while the activity stays open.
            if (throwable is ScheduledAddressDeletionError) {
                MessageDialog(this@AddressDetailActivity).show {
                    title(R.string.error_scheduled_address_deletion)
                    negativeButton(R.string.common_close) {
                        finish()
                        dismiss()
                    }
                    positiveButton(R.string.btn_show_schedule) {
                        dismiss()
                        PushData(
                            mapOf(
                                "type" to "SCHEDULE",
                                "pre_action" to "GO_MAIN_SCHEDULE",
                            ),
                        ).process(this@AddressDetailActivity)
                    }
                }
                return@observe
            }
            if (throwable is ResponseException) {
                // If the response body is a map that parses into an `EditableAlertBoxDetail`, the
                // detail is returned to the caller instead of showing a message.
                val detail = (throwable.data as? Map<*, *>)?.let { EditableAlertBoxDetail.parseWithMap(it) }
            if (detail != null) {
                setResult(RESULT_OK, intent.putExtra("EXTRA_EDITABLE_DETAIL", detail))
                finish()
                return@observe
            }
                // A `ResponseException` with a null message is ignored, as is any other throwable
                // type.
                if (throwable.message != null) {
                    MessageDialog(this@AddressDetailActivity).show {
                        title(text = throwable.message)
                        positiveButton(R.string.common_ok) {
                            dismiss()
                        }
                    }
                }
            }
        }

        viewModel.editableAlertBox.observe(this) {
            // `peekContent` reads the detail without marking the event handled.
            setResult(RESULT_OK, intent.putExtra("EXTRA_EDITABLE_DETAIL", it.peekContent()))
            finish()
        }

        viewModel.deleteFinishEvent.observe(this) {
            val resultIntent = Intent()
            // If no summary has loaded yet, the result intent carries no address extra.
            viewModel.addressSummary.value?.let { addressData ->
                resultIntent.putExtra("EXTRA_ADDRESS_INFO", addressData.houseAddress)
            }
            setResult(RESULT_DELETED, resultIntent)
            finish()
        }

        viewModel.finishEvent.observe(this) { addressData ->
            returnAddressResult(addressData.peekContent())
        }
    }

    /**
     * Returns the saved summary's `houseAddress` with `RESULT_OK` and closes the screen.
     * `setResult` must run before `finish` for the caller to receive it.
     */
    private fun returnAddressResult(addressData: AddressSummary) {
        Intent().apply {
            putExtra("EXTRA_ADDRESS_INFO", addressData.houseAddress)
            setResult(RESULT_OK, this)
        }
        finish()
    }
}
