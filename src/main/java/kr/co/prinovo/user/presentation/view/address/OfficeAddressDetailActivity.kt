/*
 * Shows the details of one office address in a Compose screen and returns the outcome of an edit
 * or a delete to the caller. Extras from newIntent go to OfficeAddressViewModel, and the activity
 * observes that view model. In modify mode a save button starts validation. A valid result sends
 * the update, and an invalid one vibrates the device. Update and delete events each set a distinct
 * result code with the address info and finish. Back presses either finish at once or open a
 * confirmation sheet, depending on the view model's state.
 */
package kr.co.prinovo.user.presentation.view.address

import app.util.vibrate
import app.util.getNavigationBarHeight
import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import app.theme.BaseToolbarActivity
import app.common.observeLoadingAndDialog
import app.databinding.ComposeOfficeAddressDetailBinding
import app.dialog2.MessageDialog
import app.resources.LiveDataObserver
import app.address.BringIntoOfficeInfoType
import kr.co.prinovo.common.api.commonmodel.PushData
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.user.global.process
import kr.co.prinovo.user.network.model.office.OfficeAddressBasicInfo
import kr.co.prinovo.user.presentation.view.address.exception.ScheduledAddressDeletionError
import app.res2.LayoutIds
import app.res2.StringResources
import app.house.manager.ReservationType
import ui.address.detail.OfficeAddressDetailScreen
import app.home.setup.HomeSetupStep
import app.listener.AddressCancelListener
import app.listener.AddressCancelSheet
import app.listener.ModifyAddressSheet
import app.theme2.PrinoVoTheme
import app.util.gone
import app.util.setMargin
import app.util.visible
import address.houseinfo.OfficeAddressViewModel

class OfficeAddressDetailActivity : BaseToolbarActivity(), AddressCancelListener {

    override val layoutResId: Int = LayoutIds.activity_compose_office_address_detail

    private val viewModel: OfficeAddressViewModel by viewModels()

    companion object {
        // Only deleteYn has no default. The navigation type is always ScreenTransition.CLOSE_B.
        // The cast on state selects the Parcelable overload of putExtra.
        fun newIntent(
            context: Context,
            addressId: Int?,
            focusType: BringIntoOfficeInfoType? = null,
            deleteYn: Boolean,
            modifyYn: Boolean = false,
            scheduleType: ReservationType? = null,
            state: HomeSetupStep? = null,
        ): Intent {
            return Intent(context, OfficeAddressDetailActivity::class.java).apply {
                putExtra("EXTRA_ADDRESS_ID", addressId)
                putExtra("EXTRA_ADDRESS_STATE", state as Parcelable?)
                putExtra("EXTRA_ADDRESS_FOCUS_TYPE", focusType)
                putExtra("EXTRA_ADDRESS_DELETE_YN", deleteYn)
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_MODIFY_YN", modifyYn)
                putExtra("EXTRA_SCHEDULE_TYPE", scheduleType)
            }
        }

        // Callers compare resultCode against these values. They are distinct from RESULT_OK (-1)
        // and RESULT_CANCELED (0).
        const val RESULT_UPDATED = 22
        const val RESULT_DELETED = 33
    }

    /**
     * Only ScheduledAddressDeletionError shows a dialog, and any other throwable is ignored here.
     * Close finishes the screen. Show-schedule dismisses the dialog and routes through PushData
     * with type SCHEDULE instead.
     */
    private fun showDeletionError(throwable: Throwable) {
        if (throwable is ScheduledAddressDeletionError) {
            MessageDialog(this).show {
                title(StringResources.error_scheduled_address_deletion)
                negativeButton(StringResources.common_close) {
                    finish()
                    dismiss()
                }
                positiveButton(StringResources.btn_show_schedule) {
                    dismiss()
                    val pushData = PushData(
                        mapOf(
                            "type" to "SCHEDULE",
                            "pre_action" to "GO_MAIN_SCHEDULE"
                        )
                    )
                    pushData.process(this@OfficeAddressDetailActivity)
                }
            }
        }
    }

    /**
     * When checkDifference returns true, the activity finishes without asking. Otherwise modify
     * mode offers ModifyAddressSheet, with one callback to finish and one to start validation. Any
     * other mode shows AddressCancelSheet, which reports back through onClickAddressCancel.
     */
    private fun handleBackPress() {
        if (viewModel.checkDifference()) {
            finish()
        } else {
            if (viewModel.getModifyYn()) {
                ModifyAddressSheet(
                    this,
                    { finish() },
                    { viewModel.validateAddressDetail() }
                ).show()
            } else {
                AddressCancelSheet(this).show()
            }
        }
    }

    /**
     * The nav bar height is added to the existing bottom margin. For example, a margin of 16 plus
     * a bar of 48 gives 64. A missing MarginLayoutParams counts as 0.
     */
    private fun setupSaveButton() {
        with(viewDataBinding as ComposeOfficeAddressDetailBinding) {
            // Keep the save button above the navigation bar
            btnModifySave.setMargin(btnModifySave.marginStart,
                (btnModifySave.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                btnModifySave.marginEnd,
                ((btnModifySave.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0) + this@OfficeAddressDetailActivity.getNavigationBarHeight())
            // The button is visible only in modify mode. Clicking it triggers the same validation
            // as the modify sheet.
            btnModifySave.isVisible = viewModel.getModifyYn()
            btnModifySave.setOnButtonClickListener {
                viewModel.validateAddressDetail()
            }
        }
    }

    override fun setBackPressedCallback() {
        // Passing this as the lifecycle owner ties the callback to the activity's lifecycle. The
        // callback replaces the default back behaviour, so back no longer finishes the activity
        // directly.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
    }

    override fun onPostCreateHook() {
        super.onPostCreateHook()

        // The trailing lambda given to observeLoadingAndDialog finishes the activity.
        observeLoadingAndDialog(this@OfficeAddressDetailActivity, viewModel) {
            finish()
        }

        // The updated OfficeAddressBasicInfo is returned under EXTRA_ADDRESS_INFO with
        // RESULT_UPDATED.
        viewModel.getUpdateEvent().observe(this@OfficeAddressDetailActivity, LiveDataObserver<OfficeAddressBasicInfo> {
            val intent = Intent().apply {
                putExtra("EXTRA_ADDRESS_INFO", it)
            }
            setResult(RESULT_UPDATED, intent)
            finish()
        })

        // The delete event carries no payload, so the current basic info value is sent instead.
        // That value may be null.
        viewModel.getDeleteEvent().observe(this@OfficeAddressDetailActivity, LiveDataObserver<Unit> {
            val intent = Intent().apply {
                putExtra("EXTRA_ADDRESS_INFO", viewModel.getOfficeBasicInfo().value)
            }
            setResult(RESULT_DELETED, intent)
            finish()
        })

        viewModel.getErrorOnDelete().observe(this@OfficeAddressDetailActivity, LiveDataObserver<Throwable> {
            showDeletionError(it)
        })

        // A null result is skipped. True logs an edit event with the setup step and then sends the
        // update. False only vibrates for 100 ms.
        viewModel.getValidationResult().observe(this@OfficeAddressDetailActivity) { isValid ->
            isValid?.let {
                if (it) {
                    AnalyticsManager.addEvent("\uc0ac\ubb34\uc2e4_\uc8fc\uc18c\ub4f1\ub85d\uc800\uc7a5", mapOf("type" to "edit", "state" to HomeSetupStep.getLogParam(viewModel.getState())))
                    viewModel.updateOfficeAddressDetail()
                } else {
                    this@OfficeAddressDetailActivity.vibrate(100)
                }
            }
        }
    }

    /**
     * This handler and onScreenShown toggle the save button in opposite directions, and only in
     * modify mode.
     */
    override fun onScreenHidden() {
        if (viewModel.getModifyYn()) {
            with(viewDataBinding as ComposeOfficeAddressDetailBinding) {
                btnModifySave.visible()
            }
        }
    }

    override fun onScreenShown() {
        if (viewModel.getModifyYn()) {
            with(viewDataBinding as ComposeOfficeAddressDetailBinding) {
                btnModifySave.gone()
            }
        }
    }

    /**
     * The save button is configured before the Compose content is attached. The screen shares this
     * activity's view model.
     */
    override fun initViews() {
        setPaddingTopStatusBar()
        setupSaveButton()

        (viewDataBinding as ComposeOfficeAddressDetailBinding).officeAddressDetail.setContent {
            PrinoVoTheme {
                OfficeAddressDetailScreen(viewModel)
            }
        }
    }

    /**
     * Called from AddressCancelSheet. It finishes without setting a result.
     */
    override fun onClickAddressCancel() {
        finish()
    }
}
