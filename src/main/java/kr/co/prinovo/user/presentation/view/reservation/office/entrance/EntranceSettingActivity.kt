/*
 * Lets the user pick one of five entrance options for an office reservation and returns the choice
 * to the caller. newIntent packs the current entrance detail and reservation type. initViews wires
 * insets, the save button, option clicks and text watchers, then restores the passed detail into
 * the checkboxes and fields. Option clicks and text edits all rebuild the single entranceDetail
 * field through updateEntrance, and each one also toggles whether the save button is enabled.
 * Saving returns that field as a RESULT_OK extra and finishes the screen.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.entrance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EntranceSettingBinding
import visit.access.type.EntranceType
import kr.co.prinovo.common.base.ScreenTransition
import kr.co.prinovo.common.widget.CheckboxDonutTextView
import kr.co.prinovo.user.network.model.office.OfficeEntranceDetail
import app.res2.LayoutIds
import app.res2.StringResources
import app.house.manager.ReservationType
import app.util.clearFocusAndHideKeyboard
import util.getRootView
import app.util.gone
import app.util.setFocusAndShowKeyboard
import app.util.visible

@AndroidEntryPoint
class EntranceSettingActivity : HiltEntranceSettingActivity() {

    override val layoutResId: Int = LayoutIds.activity_entrance_setting
    /**
     * A getter, so binding<EntranceSettingBinding>() is called again on every access rather than
     * cached in a field.
     */
    private val mBinding get() = binding<EntranceSettingBinding>()

    companion object {

        // A null scheduleType is still written as an extra; setupCheckOptions treats a missing or
        // null value as OFFICE_REGULAR.
        fun newIntent(
            context: Context,
            entrance: OfficeEntranceDetail?,
            scheduleType: ReservationType? = null
        ): Intent {
            return Intent(context, EntranceSettingActivity::class.java).apply {
                putExtra(EXTRA_NAVI_TYPE, ScreenTransition.CLOSE_B)
                putExtra(EXTRA_OFFICE_ENTRANCE_INFO, entrance)
                putExtra(EXTRA_SCHEDULE_TYPE, scheduleType)
            }
        }

        private const val EXTRA_NAVI_TYPE = "EXTRA_NAVI_TYPE"
        private const val EXTRA_OFFICE_ENTRANCE_INFO = "EXTRA_OFFICE_ENTRANCE_INFO"
        private const val EXTRA_SCHEDULE_TYPE = "EXTRA_SCHEDULE_TYPE"
        // Used only as the key of the result Intent, and it carries the whole
        // OfficeEntranceDetail, not just a description string.
        private const val EXTRA_ENTRANCE_DESC = "EXTRA_ENTRANCE_DESC"
    }

    /**
     * The current selection that the save button returns. updateEntrance replaces it as a whole
     * object, so choosing MEETING drops any stored entranceDesc, and choosing ETC drops any
     * meetingMemo.
     */
    private var entranceDetail: OfficeEntranceDetail? = null

    override fun initViews() {
        setPaddingTopStatusBar()

        ViewCompat.setOnApplyWindowInsetsListener(getRootView()) { view, windowInsets ->
            applyImeInsets(view, windowInsets)
        }

        bindSaveClick()
        setupCheckOptions()
        bindTextWatchers()
        // Runs after the option listeners and text watchers are registered.
        restoreEntrance()
    }

    private fun restoreEntrance() {
        mBinding.run {
            // From API 33 the typed getParcelableExtra overload is used; older releases fall back
            // to the deprecated untyped call plus a safe cast, which yields null on a type
            // mismatch.
            entranceDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_OFFICE_ENTRANCE_INFO, OfficeEntranceDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_OFFICE_ENTRANCE_INFO) as? OfficeEntranceDetail
            }

            entranceDetail?.let {
                // A restored detail whose entranceType is null leaves save disabled, and no option
                // is checked because the when falls through to else.
                btnSave.setButtonEnabled(entranceDetail?.entranceType != null)
                when (entranceDetail?.entranceType) {
                    EntranceType.BEFORE -> selectCheckOption(checkOptionBefore)
                    EntranceType.AFTER -> selectCheckOption(checkOptionAfter)
                    EntranceType.BELL -> selectCheckOption(checkOptionBell)
                    // Restoring MEETING must also show the guide text and expand the memo field,
                    // because onOptionChecked, which normally does this, is not called during
                    // restore.
                    EntranceType.MEETING -> {
                        selectCheckOption(checkOptionMeeting)
                        checkOptionMeetingGuideMsg.visible()
                        checkOptionMeetingInputFiled.setExpandable(true)
                        checkOptionMeetingInputFiled.inputFiled.setText(entranceDetail?.entranceMeetingMemo)
                    }
                    EntranceType.ETC -> {
                        selectCheckOption(checkOptionEtc)
                        checkOptionEtcInputFiled.setExpandable(true)
                        checkOptionEtcInputFiled.inputFiled.setText(entranceDetail?.entranceDesc)
                    }
                    else -> {}
                }
            } ?: run {
                // No entrance was passed, so nothing can be saved until the user picks an option.
                btnSave.setButtonEnabled(false)
            }

        }
    }

    override fun onScreenHidden() {
        super.onScreenHidden()
        // The save button is visible only while the base class reports the screen hidden;
        // onScreenShown removes it with gone().
        mBinding.btnSave.visible()
    }

    override fun onScreenShown() {
        super.onScreenShown()
        mBinding.btnSave.gone()
    }

    private fun setupCheckOptions() {
        // Same API 33 split as restoreEntrance, with OFFICE_REGULAR as the default when the extra
        // is absent or null.
        val scheduleType: ReservationType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_SCHEDULE_TYPE, ReservationType::class.java) ?: ReservationType.OFFICE_REGULAR
        } else {
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra(EXTRA_SCHEDULE_TYPE) as? ReservationType) ?: ReservationType.OFFICE_REGULAR
        }
        mBinding.run {
            // For one-time reservations the meeting option gets its own title, an empty hint and a
            // different guide text; other types keep the layout's title and only set hint and
            // guide.
            if (scheduleType == ReservationType.OFFICE_ONETIME) {
                checkOptionMeeting.setTitle(getString(StringResources.txt_entrance_meeting_option_onetime))
                checkOptionMeetingInputFiled.hint = ""
                checkOptionMeetingGuideMsg.setText(StringResources.hint_meeting_option_for_onetime)
            } else {
                checkOptionMeetingInputFiled.hint = getString(StringResources.hint_meeting_option)
                checkOptionMeetingGuideMsg.setText(StringResources.guide_meeting_option)
            }

            checkOptionBefore.onDebouncedClick {
                updateEntrance(EntranceType.BEFORE)
                selectCheckOption(checkOptionBefore)
                onOptionChecked(checkOptionBefore, scheduleType = scheduleType)
                mBinding.btnSave.setButtonEnabled(true)
            }

            checkOptionAfter.onDebouncedClick {
                updateEntrance(EntranceType.AFTER)
                selectCheckOption(checkOptionAfter)
                onOptionChecked(checkOptionAfter, scheduleType = scheduleType)
                mBinding.btnSave.setButtonEnabled(true)
            }

            checkOptionBell.onDebouncedClick {
                updateEntrance(EntranceType.BELL)
                selectCheckOption(checkOptionBell)
                onOptionChecked(checkOptionBell, scheduleType = scheduleType)
                mBinding.btnSave.setButtonEnabled(true)
            }

            checkOptionMeeting.onDebouncedClick {
                // MEETING is accepted with whatever memo is present, including an empty one, so
                // save is enabled unconditionally.
                updateEntrance(EntranceType.MEETING, meetingMemo = mBinding.checkOptionMeetingInputFiled.inputFiled.text)
                selectCheckOption(checkOptionMeeting)
                onOptionChecked(checkOptionMeeting, scheduleType = scheduleType)
                mBinding.btnSave.setButtonEnabled(true)
            }

            checkOptionEtc.onDebouncedClick {
                // A blank ETC field does not update entranceDetail, so the earlier choice stays
                // stored; for example, BELL then ETC with an empty field keeps BELL, but save is
                // disabled until text is typed.
                checkOptionEtcInputFiled.inputFiled.text
                    .takeIf { !it.isBlank() }
                    ?.let { updateEntrance(EntranceType.ETC, entranceDesc = it) }
                selectCheckOption(checkOptionEtc)
                onOptionChecked(checkOptionEtc, scheduleType = scheduleType)
                if (checkOptionEtcInputFiled.inputFiled.text.isBlank()) {
                    mBinding.btnSave.setButtonEnabled(false)
                } else {
                    mBinding.btnSave.setButtonEnabled(true)
                }
            }
        }
    }

    private fun bindSaveClick() {
        mBinding.btnSave.run {
            setOnButtonClickListener {
                // Posting to the root view defers the result until the current message finishes,
                // so entranceDetail is read when the runnable runs, not at the moment of the
                // click.
                mBinding.root.post {
                    Intent().apply {
                        putExtra(
                            EXTRA_ENTRANCE_DESC,
                            entranceDetail
                        )
                    }.also {
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Attaches one watcher to each free-text field and returns the ETC watcher; the meeting
     * watcher is an anonymous object and is not returned.
     */
    private fun bindTextWatchers(): TextWatcher = mBinding.run {
        checkOptionMeetingInputFiled.inputFiled.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit of the meeting field rebuilds entranceDetail as MEETING with the new
                // text, whichever option is currently checked.
                updateEntrance(EntranceType.MEETING, meetingMemo = editable.toString())
            }
        })

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Whitespace-only text counts as blank, so typing "   " disables save and leaves
            // entranceDetail unchanged; any non-blank text stores ETC with that text and enables
            // save.
            override fun afterTextChanged(editable: Editable?) {
                editable?.takeIf {
                    !it.isBlank()
                }?.let {
                    updateEntrance(EntranceType.ETC, entranceDesc = it.toString())
                    mBinding.btnSave.setButtonEnabled(true)
                } ?: run {
                    mBinding.btnSave.setButtonEnabled(false)
                }
            }
        }

        checkOptionEtcInputFiled.inputFiled.editText.addTextChangedListener(textWatcher)
        textWatcher
    }

    /**
     * Keeps exactly one of the five options checked: every view is unchecked except the one passed
     * in, compared with ==.
     */
    private fun selectCheckOption(checkOptionItem: CheckboxDonutTextView) {
        mBinding.run {
            listOf(
                checkOptionBefore,
                checkOptionAfter,
                checkOptionBell,
                checkOptionMeeting,
                checkOptionEtc
            ).forEach { view ->
                view.setChecked(view == checkOptionItem)
            }
        }
    }

    private fun onOptionChecked(checkBox: View, scheduleType : ReservationType) = mBinding.run {
        // The cast throws if a view of another type is passed; every caller in this class passes a
        // CheckboxDonutTextView.
        val checkOption = checkBox as CheckboxDonutTextView
        // Only the direct-input option expands the free-text field
        if(checkOption.title == "직접 입력"){
            mBinding.checkOptionEtcInputFiled.setExpandable(true)
            // The focus or keyboard change runs 500 ms later on the field's message queue, after
            // setExpandable has been called.
            mBinding.checkOptionEtcInputFiled.postDelayed({
                mBinding.checkOptionEtcInputFiled.inputFiled.editText.setFocusAndShowKeyboard(
                    this@EntranceSettingActivity
                )
            }, 500)
        }else{
            mBinding.checkOptionEtcInputFiled.setExpandable(false)
            mBinding.checkOptionEtcInputFiled.postDelayed({
                mBinding.checkOptionEtcInputFiled.inputFiled.editText.clearFocusAndHideKeyboard(
                    this@EntranceSettingActivity
                )
            }, 500)
        }

        // The meeting option is recognized by comparing its title with the string resource that
        // EntranceType.MEETING maps to for this scheduleType.
        if(checkOption.title == getString(EntranceType.MEETING.getStringId(scheduleType))){
            mBinding.checkOptionMeetingGuideMsg.run {
                this.visible()
                mBinding.checkOptionMeetingInputFiled.setExpandable(true)
                mBinding.checkOptionMeetingInputFiled.postDelayed({
                    mBinding.checkOptionMeetingInputFiled.inputFiled.editText.setFocusAndShowKeyboard(
                        this@EntranceSettingActivity
                    )
                }, 500)
            }
        }else{
            // Any non-meeting choice hides the guide, collapses the memo field and, after the same
            // 500 ms delay, clears its focus and hides the keyboard.
            mBinding.checkOptionMeetingGuideMsg.run {
                this.gone()
                mBinding.checkOptionMeetingInputFiled.setExpandable(false)
                mBinding.checkOptionMeetingInputFiled.postDelayed({
                    mBinding.checkOptionMeetingInputFiled.inputFiled.editText.clearFocusAndHideKeyboard(
                        this@EntranceSettingActivity
                    )
                }, 500)
            }
        }
    }

    private fun applyImeInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Asks for the combined keyboard and navigation-bar insets, which take the larger bottom
        // value of the two: with an 800 px keyboard and a 48 px bar the bottom padding is 800, and
        // with the keyboard closed it is 48.
        val imeInsets = windowInsets.getInsets(
            WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.navigationBars()
        )
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            imeInsets.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    private fun updateEntrance(
        type: EntranceType,
        entranceDesc: String? = null,
        meetingMemo: String? = null
    ) {
        // Builds a new detail on every call; any argument left out becomes null.
        entranceDetail = OfficeEntranceDetail(type, entranceDesc, meetingMemo)
    }
}
