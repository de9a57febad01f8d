/*
 * Lets the user choose how an office exit is handled (none, contact, or free text with a
 * description) and returns the choice to the caller. newIntent packs an optional OfficeExitDetail;
 * initViews restores it to preselect an option and set the save button's enabled state, then wires
 * the option clicks, the text watcher and the save click. Option clicks and typing rebuild
 * exitDetail through applyExitType. Pressing save returns exitDetail as the activity result and
 * finishes. exitDetail is the one piece of state shared by all of these paths.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.common.onDebouncedClick
import app.databinding.OfficePwdExitBinding
import app.res2.LayoutIds
import app.util.clearFocusAndHideKeyboard
import util.getRootView
import app.util.gone
import app.util.setFocusAndShowKeyboard
import app.util.visible
import kr.co.prinovo.common.base.ScreenTransition
import app.databinding.ActivityExitSettingBinding
import kr.co.prinovo.common.widget.CheckboxDonutTextView
import kr.co.prinovo.common.widget.ExpandableInputField
import kr.co.prinovo.user.network.model.office.OfficeExitDetail
import visit.access.type.ExitType

class ExitSettingActivity : HiltExitSettingActivity() {

    companion object {
        /**
         * A null exitInfo opens the screen with no option checked and the save button disabled.
         */
        fun newIntent(context: Context, exitInfo: OfficeExitDetail?): Intent {
            return Intent(context, ExitSettingActivity::class.java).apply {
                putExtra("EXTRA_NAVI_TYPE", ScreenTransition.CLOSE_B)
                putExtra("EXTRA_OFFICE_EXIT_INFO", exitInfo)
            }
        }
    }

    private val exitLayoutResId = LayoutIds.activity_exit_setting
    private val exitBinding get() = binding<ActivityExitSettingBinding>()
    private var selectedOption: String = ""
    /**
     * Null until a detail is restored or an option produces one. applyExitType replaces it whole
     * each time, and finishWithResult returns whatever it holds last.
     */
    private var exitDetail: OfficeExitDetail? = null

    /**
     * The save button's visibility is the opposite of what the base class's shown/hidden hooks
     * suggest: it is visible when the screen is hidden and gone when the screen is shown.
     */
    override fun onScreenHidden() {
        super.onScreenHidden()
        exitBinding.btnSave.visible()
    }

    override fun onScreenShown() {
        super.onScreenShown()
        exitBinding.btnSave.gone()
    }
    override fun initViews() {
        setPaddingTopStatusBar()
        // Keyboard and navigation-bar insets are requested together, so the bottom value is the
        // larger of the two. For example, a 800px keyboard over a 48px bar gives 800px of padding,
        // and 48px once the keyboard closes. Returning the insets unconsumed leaves them visible
        // to child views.
        ViewCompat.setOnApplyWindowInsetsListener(getRootView()) { v, insets ->
            val imeInsets = insets.getInsets(
                WindowInsetsCompat.Type.ime() or
                        WindowInsetsCompat.Type.navigationBars()
            )
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                imeInsets.bottom
            )
            insets
        }
        restoreExitDetail()
        bindOptionClicks()
        bindOptionClicks()
        addEtcTextWatcher()
        bindSaveClick()
    }

    override val layoutResId: Int get() = exitLayoutResId

    private fun restoreExitDetail() {
        // API 33 and later use the typed lookup. Older versions use the untyped call plus a safe
        // cast, so an extra of the wrong type becomes null instead of throwing.
        exitDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "EXTRA_OFFICE_EXIT_INFO",
                OfficeExitDetail::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("EXTRA_OFFICE_EXIT_INFO") as? OfficeExitDetail
        }

        exitDetail?.let {
            exitBinding.btnSave.setButtonEnabled(it.exitType != null)
            when (exitDetail?.exitType) {
                ExitType.NONE ->
                    selectOption(exitBinding.layoutCheckOptions.checkOptionNone)
                ExitType.CONTACT ->
                    selectOption(exitBinding.layoutCheckOptions.checkOptionContact)
                // The watcher from addEtcTextWatcher is attached only after this restore runs, so
                // this setText does not rebuild exitDetail.
                ExitType.ETC -> {
                    selectOption(exitBinding.layoutCheckOptions.checkOptionEtc)
                    with(exitBinding.layoutCheckOptions.checkOptionEtcInputFiled) {
                        isExpandable = true
                        inputFiled.setText(exitDetail?.exitDesc)
                    }
                }
                else -> {}
            }
        } ?: run {
            exitBinding.btnSave.setButtonEnabled(false)
        }
    }

    private fun bindOptionClicks() = with(exitBinding.layoutCheckOptions) {
        checkOptionNone.onDebouncedClick {
            selectedOption = checkOptionNone.title
            selectOption(checkOptionNone)
            onOptionChecked(it)
            exitBinding.btnSave.setButtonEnabled(true)
            // No description is passed, so applyExitType fills exitDesc from the type's string
            // resource.
            applyExitType(ExitType.NONE)
        }

        checkOptionContact.onDebouncedClick {
            selectedOption = checkOptionContact.title
            selectOption(checkOptionContact)
            onOptionChecked(it)
            exitBinding.btnSave.setButtonEnabled(true)
            applyExitType(ExitType.CONTACT)
        }

        // With a blank field, exitDetail keeps its previous value and save stays disabled until
        // text is typed.
        checkOptionEtc.onDebouncedClick {
            val desc = exitBinding.layoutCheckOptions.checkOptionEtcInputFiled.inputFiled.getText()
            if (!desc.isBlank()) {
                applyExitType(ExitType.ETC, desc = desc)
            }
            selectOption(checkOptionEtc)
            onOptionChecked(it)
            exitBinding.btnSave.setButtonEnabled(
                exitBinding.layoutCheckOptions.checkOptionEtcInputFiled.inputFiled.getText().isNotBlank()
            )
        }
    }

    /**
     * Radio-style selection: exactly the given view ends up checked, and the other two are
     * cleared.
     */
    private fun selectOption(checkOptionItem: CheckboxDonutTextView) = with(exitBinding.layoutCheckOptions) {
        listOf(
            checkOptionNone,
            checkOptionContact,
            checkOptionEtc,
        ).forEach { option ->
            option.isChecked = option == checkOptionItem
        }
    }

    /**
     * The clicked view must be a CheckboxDonutTextView, because the cast is unchecked. The check
     * is decided by comparing its title against a fixed literal, not by view identity.
     */
    private fun onOptionChecked(checkBox: View?) = with(exitBinding.layoutCheckOptions) {
        val layoutCheckOptions = this
        with(checkBox as CheckboxDonutTextView) {
            this.isChecked = true
            // Only the free-text option expands the input field and brings up the keyboard
            if (this.title == "직접 입력 (경비 설정 방법 등)") {
                checkOptionEtcInputFiled.isExpandable = true
                checkOptionEtcInputFiled.postDelayed({
                    showKeyboardOnField(layoutCheckOptions)
                }, 500L)
            } else {
                // Every non-free-text option collapses the field and clears its focus after the
                // same 500 ms delay that the expanding path uses.
                checkOptionEtcInputFiled.apply {
                    isExpandable = false
                    postDelayed({ hideKeyboardOnField(this) }, 500L)
                }
            }
        }
    }

    private fun hideKeyboardOnField(field: ExpandableInputField) {
        field.inputFiled.editText.clearFocusAndHideKeyboard(this)
    }

    private fun showKeyboardOnField(layoutCheckOptions: OfficePwdExitBinding) {
        layoutCheckOptions.checkOptionEtcInputFiled.inputFiled.editText.setFocusAndShowKeyboard(this)
    }

    private fun addEtcTextWatcher() = with(exitBinding.layoutCheckOptions) {
        checkOptionEtcInputFiled.inputFiled.editText.addTextChangedListener( object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Blank text only disables save and leaves exitDetail untouched. Each non-blank edit
            // makes ETC the current choice with the typed text as its description.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    exitBinding.btnSave.setButtonEnabled(false)
                } else {
                    exitBinding.btnSave.setButtonEnabled(true)
                    selectedOption = s.toString()
                    applyExitType(ExitType.ETC, desc = s.toString())
                }
            }
        })
    }

    private fun bindSaveClick() {
        // The function reference receives the clicked view, which finishWithResult ignores.
        exitBinding.btnSave.setOnButtonClickListener(::finishWithResult)
    }

    private fun applyExitType(
        type : ExitType,
        desc: String? = null
    ) {
        // For example, a NONE click stores exitType NONE with getString(NONE.stringId) as
        // exitDesc. An ETC edit of "gate code" stores that text instead.
        exitDetail = OfficeExitDetail(
            exitType = type,
            exitDesc = desc ?: getString(type.stringId)
        )
    }

    /**
     * The result is placed under EXTRA_EXIT_DESC, a different key from the one newIntent used for
     * the input detail.
     */
    private fun finishWithResult(view: View) {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("EXTRA_EXIT_DESC", exitDetail)
            }
        )
        finish()
    }
}
