/*
 * Runs the screen where a user cancels a house schedule. The user picks one reason from a list of
 * check views built from a string array, may type free text for the third reason, and may leave a
 * note for the company. Every choice and edit is forwarded to CancelViewModel. Its LiveData then
 * sets the title, the button text and enabled state, and which sections are visible. The cancel
 * button opens a confirmation dialog whose positive action calls requestCancel. The result posts
 * refresh events, then either finishes with RESULT_OK or shows an error dialog. initViews builds
 * the views and onPostCreateHook registers the observers.
 */
package kr.co.prinovo.user.presentation.view.reservation.scheduledetail.house.cancel

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import app.databinding.HouseScheduleCancelBinding
import app.dialog2.MessageDialog
import app.event.AppEventBus
import kr.co.prinovo.common.api.commonmodel.Result
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.widget.CommonButton
import kr.co.prinovo.common.widget.InputFullBoxField
import kr.co.prinovo.common.widget.SectionTitleView
import kr.co.prinovo.common.widget.viewpager.CheckIconView
import kr.co.prinovo.user.network.model.ChangeSchedule
import kr.co.prinovo.user.network.model.reservation.cancel.CancelAvailable
import app.common.observeLoadingAndDialog
import res.R
import app.schedule2.RefreshListEvent
import app.schedule2.RefreshScheduleEvent
import app.schedule2.getRegularFeeLabel
import util.getRootView
import util.DimensionUtils.toPx
import app.reservation.cancel.CancelViewModel

class HouseScheduleCancelActivity :
    HouseScheduleCancelBaseActivity() {
    companion object {
        /**
         * Builds the launch intent: the ChangeSchedule travels under the "change_schedule" key,
         * and ScreenTransition.CLOSE_B is passed as EXTRA_NAVI_TYPE.
         */
        fun newIntent(
            context: Context,
            changeSchedule: ChangeSchedule,
        ): Intent =
            Intent(
                context,
                HouseScheduleCancelActivity::class.java,
            ).putExtra("change_schedule", changeSchedule)
                .putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
    }

    override val layoutResId: Int = R.layout.activity_house_schedule_cancel

    /**
     * Holds the reason strings in array order, which is also the order the reason views are added
     * to layoutCancelReasons.
     */
    private var reasonList: ArrayList<String> = arrayListOf()

    private val cancelViewModel: CancelViewModel by viewModels()
    /**
     * Loaded lazily from resources; index 2 is compared against in isEtcReasonSelected, so the
     * array needs at least three entries once a reason is tapped.
     */
    private val cancelReasons by lazy { this.resources.getStringArray(R.array.cancel_reason) }

    /**
     * The single checked reason view; stays null until a reason is tapped.
     */
    private var selectedReasonView: CheckIconView? = null
    /**
     * Latest cancel info from the view model; while it is null, tapping the cancel button does
     * nothing.
     */
    private var cancelAvailable: CancelAvailable? = null

    override fun onPostCreateHook() {
        observeLoadingAndDialog(this, cancelViewModel)

        // The refresh events are posted for every result, success or failure, before
        // handleCancelResult decides whether to finish or show an error.
        cancelViewModel.cancelResult.observe(this) {
            AppEventBus.post(RefreshScheduleEvent)
            AppEventBus.post(RefreshListEvent)
            handleCancelResult(it)
        }
        cancelViewModel.cancelTitle.observe(this) { binding<HouseScheduleCancelBinding>().titleCancelSchedule.text = it }
        // The info is stored first because updateCancelUi and onCancelClicked both read the field
        // rather than the emitted value.
        cancelViewModel.cancelInfo.observe(this) {
            cancelAvailable = it
            updateCancelUi()
        }
        cancelViewModel.cancelButton.observe(this) { binding<HouseScheduleCancelBinding>().btnCancel.setText(it) }
        // This observer is what lifts the disabled state that setupCancelButton sets at startup.
        cancelViewModel.buttonEnabled.observe(this) { binding<HouseScheduleCancelBinding>().btnCancel.setBtnEnabled(it) }
        cancelViewModel.isMatchedSchedule.observe(this) { setMatchedScheduleUi(it) }
        cancelViewModel.isAllCancelOfMatchedSchedule.observe(this) { setCompanyCommentVisible(it) }
    }

    override fun initViews() {
        // Requesting navigationBars or ime yields the larger bottom inset of the two; for example,
        // a 48 px bar and an 800 px keyboard give 800 px padding. Returning the insets unconsumed
        // lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
            this.getRootView(),
        ) { view: View, windowInsets: WindowInsetsCompat ->
            // Keep the content above the navigation bar and the keyboard.
            val insets =
                windowInsets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime(),
                )
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
            windowInsets
        }

        setPaddingTopStatusBar()
        clearScrollFlags()

        setupCancelReasons()
        setupTextWatchers()
        setupInputField(binding<HouseScheduleCancelBinding>().etEtcReason)
        setupSectionTitleToCompany()
        setupInputField(binding<HouseScheduleCancelBinding>().etToCompany)
        setupCancelButton()
    }

    private fun setupCancelReasons() {
        cancelReasons.forEach { reason ->
            reasonList.add(reason)
        }

        // Child index i therefore matches cancelReasons[i], which is how the title check in
        // isEtcReasonSelected lines up with the third view.
        for (reason in reasonList) {
            val view = createReasonView(reason)
            binding<HouseScheduleCancelBinding>().layoutCancelReasons.addView(view)
        }

        // Tapping the write label opens the company field and hides the label and its icon;
        // nothing here shows them again.
        binding<HouseScheduleCancelBinding>().tvWrite.setOnClickListener {
            binding<HouseScheduleCancelBinding>().expandEditCompany.expand()
            binding<HouseScheduleCancelBinding>().etToCompany.focusInputField()
            binding<HouseScheduleCancelBinding>().tvWrite.isVisible = false
            binding<HouseScheduleCancelBinding>().ivWrite.isVisible = false
        }
    }

    private fun setupCancelButton() {
        binding<HouseScheduleCancelBinding>().btnCancel.enableColor = R.color.Text_Error
        // Starts disabled so no cancel can be sent before the view model reports the input as
        // valid.
        binding<HouseScheduleCancelBinding>().btnCancel.setBtnEnabled(false)
        binding<HouseScheduleCancelBinding>().btnCancel.setDebouncedClickListener {
            this@HouseScheduleCancelActivity.onCancelClicked()
        }
    }

    private fun onCancelClicked() {
        // A tap that comes before cancelInfo has emitted is silently ignored.
        val available = cancelAvailable ?: return

        // The fee description is used as the dialog message only when it is non-blank; a value
        // like "  " or null gives an empty message. In both branches the title falls back to an
        // empty string.
        val (cancelFee, title) =
            if (!available.cancelFeeDescription.isNullOrBlank()) {
                (
                    available.cancelFeeDescription
                        ?: ""
                ) to (available.dialogTitle ?: "")
            } else {
                "" to (available.dialogTitle ?: "")
            }

        MessageDialog(this).show {
            title(title = title)
            description(
                message = cancelFee,
            )

            positiveButton(
                label = R.string.cancel_reservation,
                color = R.color.red_error,
            ) {
                // The outcome arrives later through the cancelResult observer, not here.
                cancelViewModel.requestCancel()
                dismiss()
            }
            negativeButton(
                label = R.string.common_cancel,
                listener = {
                    dismiss()
                },
            )
        }
    }

    /**
     * Title and button text are routed through the view model, whose cancelTitle and cancelButton
     * observers write them to the views; a null cancelAvailable sends empty strings.
     */
    private fun updateCancelUi() {
        cancelViewModel.updateCancelTitle(cancelAvailable?.title ?: "")
        cancelViewModel.updateCancelButton(cancelAvailable?.dialogButton ?: "")

        val regularFee = cancelAvailable?.regularCancelFeeText
        val highlight = cancelAvailable?.regularCancelFeeHighLight

        // Any non-null fee template, even an empty one, produces a caption above the button; only
        // null gives the blank space variant.
        binding<HouseScheduleCancelBinding>().btnCancel.setButtonTopUi(
            if (regularFee != null) {
                CommonButton.ButtonTopUi.Caption(
                    this.getRegularFeeLabel(
                        labelTemplate = regularFee,
                        highLight = highlight,
                    ),
                )
            } else {
                CommonButton.ButtonTopUi.SpaceUi
            },
        )
    }

    /**
     * On success the activity closes with RESULT_OK. On failure a blank message, for example "
     * ", is replaced by the generic try-again string.
     */
    private fun handleCancelResult(result: Result) {
        if (result.success) {
            AppEventBus.post(RefreshScheduleEvent)
            AppEventBus.post(RefreshListEvent)
            setResult(RESULT_OK)
            finish()
        } else {
            val msg =
                if (result.errorMessage.isBlank()) {
                    getString(R.string.msg_try_again_later)
                } else {
                    result.errorMessage
                }
            MessageDialog(this).show {
                title(title = msg)
                positiveButton(label = R.string.common_ok) {
                    dismiss()
                }
            }
        }
    }

    /**
     * Each row spans the full width, hides its subtitle, uses a 28 dp icon converted to pixels,
     * and sends taps to onReasonViewClick.
     */
    private fun createReasonView(title: String): View =
        CheckIconView(this).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            txtTitle.text = title
            txtTitle.typeface = ResourcesCompat.getFont(context, R.font.pretendard_regular)
            txtSubTitle.isVisible = false
            setIconSize(toPx(28, context))
            setOnClickListener {
                onReasonViewClick(it)
            }
        }

    private fun onReasonViewClick(v: View) {
        // Single selection is kept by unchecking every child first; the safe cast skips any child
        // that is not a CheckIconView.
        for (i in 0..<binding<HouseScheduleCancelBinding>().layoutCancelReasons.childCount) {
            val child = binding<HouseScheduleCancelBinding>().layoutCancelReasons.getChildAt(i)
            val unCheckView = child as? CheckIconView
            unCheckView?.setChecked(false)
        }

        // If the tapped view is not a CheckIconView, the selection becomes null and nothing is
        // checked.
        selectedReasonView =
            if (v is CheckIconView) {
                v
            } else {
                null
            }?.apply {
                setChecked(true)
            }

        // The company field loses focus so that focus can move to the free-text field or be
        // dropped.
        binding<HouseScheduleCancelBinding>().etToCompany.hideFocusInputField()

        // For the free-text reason, validity depends on text already typed, so re-selecting it
        // keeps earlier input. Every other reason counts as valid at once and sends its title as
        // the reason.
        if (isEtcReasonSelected()) {
            binding<HouseScheduleCancelBinding>().expandEditEtc.expand()
            val text = binding<HouseScheduleCancelBinding>().etEtcReason.editText.text.toString()
            cancelViewModel.updateCheckReason(text.isNotBlank())
            cancelViewModel.changeCancelReason(text)
            binding<HouseScheduleCancelBinding>().etEtcReason.focusInputField()
        } else {
            binding<HouseScheduleCancelBinding>().expandEditEtc.collapse()
            cancelViewModel.updateCheckReason(true)
            // With no selection, an empty string is sent.
            cancelViewModel.changeCancelReason(
                selectedReasonView
                    ?.txtTitle
                    ?.text
                    ?.toString() ?: "",
            )
            binding<HouseScheduleCancelBinding>().etEtcReason.hideFocusInputField()
        }
    }

    // The third reason is the free-text one.
    private fun isEtcReasonSelected(): Boolean =
        selectedReasonView?.let { TextUtils.equals(it.txtTitle.text, cancelReasons[2]) } ?: false

    /**
     * The company comment section is shown only when the whole matched schedule is being
     * cancelled.
     */
    private fun setCompanyCommentVisible(isAllCancelOfMatchedSchedule: Boolean) {
        binding<HouseScheduleCancelBinding>().layoutCompanyComment.isVisible = isAllCancelOfMatchedSchedule
    }

    /**
     * Both text fields share the same hint and a 200-character limit with a visible counter.
     */
    private fun setupInputField(textField: InputFullBoxField) {
        textField.setHint(getString(R.string.txt_regular_change_comment_hint))
        textField.setMaxInputFieldLength(200)
        textField.isVisibleTextCount(true)
    }

    private fun setupSectionTitleToCompany() {
        binding<HouseScheduleCancelBinding>().sectionTitleToCompany.setTitle(
            getString(
                R.string.title_schedule_cancel_to_company,
            ),
        )
        binding<HouseScheduleCancelBinding>().sectionTitleToCompany.setSectionType(
            SectionTitleView.SectionType.T3,
        )
    }

    /**
     * Returns the company-note watcher after attaching it to etToCompany; the free-text watcher is
     * created and attached inline within also.
     */
    private fun setupTextWatchers() =
        object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // nothing
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Text is trimmed before it reaches the view model, so "  hi " is sent as "hi" and
                // whitespace alone is sent as an empty string.
                sequence?.let {
                    it.toString().trim().let {
                        cancelViewModel.onTextToCompanyChanged(it)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // nothing
            }
        }.also {
            binding<HouseScheduleCancelBinding>().etEtcReason.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // Each edit of the free-text field replaces the cancel reason with the
                        // trimmed text; it does not update the reason-checked flag, which is set
                        // only on selection.
                        text?.let {
                            it.toString().trim().let {
                                cancelViewModel.changeCancelReason(it)
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // nothing
                    }
                },
            )
            binding<HouseScheduleCancelBinding>().etToCompany.editText.addTextChangedListener(it)
        }

    /**
     * A matched schedule gets its own subtitle and also shows the extra description line;
     * otherwise that line is hidden.
     */
    private fun setMatchedScheduleUi(isMatchedSchedule: Boolean) {
        binding<HouseScheduleCancelBinding>().sectionTitleCancel.setTitle(
            getString(
                if (isMatchedSchedule) {
                    R.string.subtitle_cancel_matched_regular
                } else {
                    R.string.subtitle_cancel
                },
            ),
        )

        binding<HouseScheduleCancelBinding>().sectionTitleCancel.setSectionType(SectionTitleView.SectionType.T3)

        binding<HouseScheduleCancelBinding>().tvDescOnMatchedSchedule.isVisible = isMatchedSchedule
    }
}
