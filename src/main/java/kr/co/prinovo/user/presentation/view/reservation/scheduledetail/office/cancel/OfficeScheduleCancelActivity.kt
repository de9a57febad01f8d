/*
 * Shows the screen for cancelling an office schedule. The user picks one cancel reason, may type a
 * free-text reason, and confirms in a dialog before the ViewModel cancels. Input flows one way
 * into OfficeCancelViewModel as the reason type, the trimmed text and the cancel request. The
 * screen is redrawn only from the LiveData observed in onPostCreateHook, which sets the checked
 * reason, the expanded text area, the titles and whether the button is enabled. A successful
 * cancel posts refresh events, returns RESULT_OK and closes the screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.office.cancel

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.button.MaterialButton
import app.util.observeLoadingAndDialog
import app.databinding.OfficeScheduleCancelBinding
import app.common.onDebouncedClick
import app.dialog2.MessageDialog
import app.schedule2.RefreshListEvent
import app.schedule2.RefreshScheduleEvent
import app.event.AppEventBus
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.widget.CheckboxDonutTextView
import kr.co.prinovo.user.network.model.office.OfficeEditableButtonType
import kr.co.prinovo.user.network.model.office.OfficeNormalEditableButtonPopup
import app.resources.LiveDataObserver
import app.resources.ColorResources
import app.res2.LayoutIds
import app.res2.StringResources
import app.schedule.RequestKind
import app.util.gone
import app.util.visible
import app.di.officecancel.OfficeCancelViewModel

// 사무실 스케줄 취소
class OfficeScheduleCancelActivity : OfficeScheduleCancelBaseActivity() {

    override val layoutResId: Int = LayoutIds.activity_office_schedule_cancel

    /**
     * Scoped to this activity through viewModels(), so the chosen reason and typed text survive
     * configuration changes such as rotation.
     */
    private val viewModel: OfficeCancelViewModel by viewModels()

    companion object {
        // Callers must pass an OfficeEditableButtonType that implements Parcelable; otherwise the
        // as Parcelable cast throws ClassCastException before the intent is built.
        fun newIntent(
            context: Context,
            scheduleId: Int?,
            officeEditableButtonType: OfficeEditableButtonType,
            matched: Boolean? = false
        ) = Intent(context, OfficeScheduleCancelActivity::class.java).apply {
            putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
            putExtra("EXTRA_SCHEDULE_ID", scheduleId)
            putExtra("EXTRA_OFFICE_EDITABLE_POPUP_TYPE", officeEditableButtonType as Parcelable)
            putExtra("EXTRA_SCHEDULE_MATCHED", matched)
        }
    }

    /**
     * Each observer redraws one part of the screen whenever its LiveData changes; the canceled
     * result goes through LiveDataObserver instead of a plain lambda.
     */
    override fun onPostCreateHook() {
        observeLoadingAndDialog(viewModel)

        viewModel.officeEditableButtonPopup.observe(this) { it -> bindEditableButtonPopup(this, it) }
        viewModel.isMatchedSchedule.observe(this) { it -> bindMatchedSchedule(this, it) }
        viewModel.cancelReasonType.observe(this) { it -> bindCancelReasonType(this, it) }
        viewModel.isButtonEnabled.observe(this) { it -> bindButtonEnabled(this, it) }
        viewModel.canceledSchedule.observe(this, LiveDataObserver { it -> onCanceledSchedule(this, it) })
    }

    override fun onScreenHidden() {
        with(binding<OfficeScheduleCancelBinding>()) {
            btnCancel.visible()
        }
    }

    override fun onScreenShown() {
        with(binding<OfficeScheduleCancelBinding>()) {
            btnCancel.gone()
        }
    }

    override fun initViews() {
        applyNavigationBarPadding()

        setPaddingTopStatusBar()

        clearScrollFlags()

        setupReasonCheckboxes()

        setupEtcReasonInput()

        setupCancelButton()
    }

    private fun setupCancelButton() {
        with(binding<OfficeScheduleCancelBinding>()) {
            btnCancel.setButtonBackgroundColor(ColorResources.rd_main)

            val view = btnCancel

            // The height is trusted only when the view has been laid out and no new layout is
            // pending; otherwise it may still be zero or stale.
            val isLaidOut = view.isLaidOut && !view.isLayoutRequested

            if (isLaidOut) {
                // Bottom padding equal to the button height, for example 56 px, keeps the last
                // content scrollable out from under the button; left, top and right padding become
                // zero.
                scrollView.setPadding(0, 0, 0, view.height)
            } else {
                val listener = object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself on the first layout, so the padding is set
                        // once and not on every later layout pass.
                        v.removeOnLayoutChangeListener(this)

                        scrollView.setPadding(0, 0, 0, v.height)
                    }
                }

                view.addOnLayoutChangeListener(listener)
            }

            btnCancel.setDebouncedClickListener { onCancelButtonClicked(it) }
        }
    }

    private fun onCancelButtonClicked(it: MaterialButton) {
        // 취소 버튼 클릭 시 확인 다이얼로그 표시
        showCancelConfirmDialog()
    }

    private fun setupReasonCheckboxes() {
        with(binding<OfficeScheduleCancelBinding>()) {
            // These handlers only report the chosen reason to the ViewModel; the checkboxes get
            // their checked state back through bindCancelReasonType.
            cbUrgentSchedule.onDebouncedClick { onUrgentScheduleSelected(it) }

            cbInnerBusiness.onDebouncedClick { onInnerBusinessSelected(it) }

            cbEtc.onDebouncedClick { onEtcSelected(it) }
        }
    }

    private fun onUrgentScheduleSelected(t: CheckboxDonutTextView) {
        viewModel.updateCancelReasonType(RequestKind.URGENT_SCHEDULE)
    }

    private fun onInnerBusinessSelected(t: CheckboxDonutTextView) {
        viewModel.updateCancelReasonType(RequestKind.INNER_BUSINESS)
    }

    private fun onEtcSelected(t: CheckboxDonutTextView) {
        viewModel.updateCancelReasonType(RequestKind.ETC)
    }

    private fun setupEtcReasonInput() {
        with(binding<OfficeScheduleCancelBinding>()) {
            editEtc.getEditText().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    // Surrounding spaces are dropped before the ViewModel sees the text, so "
                    // late  " is stored as "late" and a blank entry as an empty string.
                    val text = s.toString().trim()

                    viewModel.updateEtcReason(text)
                }
            })
        }
    }

    private fun showMatchedReasonTitle() {
        with(binding<OfficeScheduleCancelBinding>()) {
            tvReasonTitle.setTitle(getString(StringResources.subtitle_cancel_matched_regular))
            tvReasonDescription.visible()
        }
    }

    private fun showCancelReasonTitle() {
        with(binding<OfficeScheduleCancelBinding>()) {
            tvReasonTitle.setTitle(getString(StringResources.subtitle_cancel))
            tvReasonDescription.gone()
        }
    }

    private fun showCancelConfirmDialog() {
        // The popup is read when the button is clicked; if none has been emitted yet, the dialog
        // gets a null title and message.
        val it = viewModel.officeEditableButtonPopup.value

        val dialog = it?.dialog

        val messageDialog = MessageDialog(this)

        messageDialog.show {
            title(text = dialog?.title)

            description(text = dialog?.message)

            // Confirming only starts the cancel request; the screen closes later, when
            // canceledSchedule emits.
            positiveButton(
                strId = StringResources.cancel_reservation,
                colorId = ColorResources.rd_main
            ) { viewModel.cancelSchedule(); dismiss() }

            negativeButton(strId = StringResources.common_cancel) { dismiss() }
        }
    }

    private fun bindEditableButtonPopup(owner: OfficeScheduleCancelActivity, it: OfficeNormalEditableButtonPopup) {
        with(owner.binding<OfficeScheduleCancelBinding>()) {
            val title = it.title
            // A null title or button text keeps whatever text the layout already shows.
            if (title != null) {
                tvTitle.setTitle(title)
            }

            val buttonText = it.buttonText
            if (buttonText != null) {
                btnCancel.setText(buttonText)
            }
        }
    }

    private fun bindMatchedSchedule(owner: OfficeScheduleCancelActivity, matched: Boolean) {
        // A matched schedule gets its own subtitle plus the extra description line; otherwise the
        // description is hidden.
        if (matched) {
            owner.showMatchedReasonTitle()
        } else {
            owner.showCancelReasonTitle()
        }
    }

    private fun bindCancelReasonType(owner: OfficeScheduleCancelActivity, type: RequestKind) {
        with(owner.binding<OfficeScheduleCancelBinding>()) {
            // Exactly one box ends up checked; for INNER_BUSINESS only cbInnerBusiness is checked,
            // the free-text area collapses and its input loses focus.
            cbUrgentSchedule.setChecked(type == RequestKind.URGENT_SCHEDULE)
            cbInnerBusiness.setChecked(type == RequestKind.INNER_BUSINESS)

            val show = type == RequestKind.ETC
            cbEtc.setChecked(show)
            layoutEtcReason.setExpanded(show)

            // Focus follows the expansion, so choosing ETC moves the cursor straight into the
            // free-text field.
            if (!show) {
                editEtc.hideFocusInputField()
            } else {
                editEtc.focusInputField()
            }
        }
    }

    private fun bindButtonEnabled(owner: OfficeScheduleCancelActivity, enabled: Boolean) {
        with(owner.binding<OfficeScheduleCancelBinding>()) {
            btnCancel.run {
                setBtnEnabled(enabled)
            }
        }
    }

    private fun onCanceledSchedule(owner: OfficeScheduleCancelActivity, t: Unit) {
        // The refresh events are posted before finish so that other screens reload the schedule
        // and the list after this one closes.
        AppEventBus.post(RefreshScheduleEvent)

        AppEventBus.post(RefreshListEvent)

        // RESULT_OK lets the caller that started this screen for a result know the cancel went
        // through.
        setResult(RESULT_OK)

        finish()
    }

}
