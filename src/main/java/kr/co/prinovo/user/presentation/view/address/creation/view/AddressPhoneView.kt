/*
 * A vertical form section for a contact phone number, with a checkbox meaning "same as the user's
 * stored phone". A private TextWatcher, added at construction, removes the dashes from each edit
 * and compares the result with GlobalSettings.getPhoneNumber(). It clears the error when the field
 * holds text and ticks the checkbox only on an exact match. Clicking the checkbox works the other
 * way: unticking clears the field, and ticking writes in the stored number, formatted. Any text
 * this writes goes back through the watcher, so the checkbox always ends up matching the field.
 */
package kr.co.prinovo.user.presentation.view.address.creation.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.common.PhoneTextWatcher as PhoneFormatTextWatcher
import app.common.PhoneNumbers
import app.databinding.PhoneAddressBinding
import kr.co.prinovo.user.global.GlobalSettings
import res.R
import app.ui.isEmpty
import app.util.clearFocusAndHideKeyboard
import app.util.setFocusAndShowKeyboard

class AddressPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = PhoneAddressBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    init {
        orientation = VERTICAL
        addPhoneWatcher()
        bindCheckListener()
    }

    private fun bindCheckListener() {
        binding.checkPhoneEqualUser.setOnClickListener {
            // The whole view is disabled while the field is rewritten and re-enabled afterwards.
            isEnabled = false
            applyUserPhone(binding.checkPhoneEqualUser.isChecked)
            isEnabled = true
        }
    }

    private fun applyUserPhone(check: Boolean) {
        // Unticking clears the field, and the empty text then makes the watcher leave the box
        // unticked.
        if (!check) {
            binding.inputPhone.getEditText().setText("")
            return
        }
        // The field is rewritten only when a stored phone exists and the dash-free text differs
        // from it. For example, a stored 01012345678 against a field showing 010-1234-5678
        // matches, so nothing is rewritten.
        if (!TextUtils.isEmpty(GlobalSettings.getPhoneNumber()) &&
            Regex("-").replace(getPhone(), "") != GlobalSettings.getPhoneNumber()
        ) {
            binding.inputPhone.getEditText().setText(
                PhoneNumbers.getFormattedPhone(GlobalSettings.getPhoneNumber())
            )
            // The cursor is moved to the end so that typing continues after the filled-in number.
            binding.inputPhone.setCursorEnd()
        }
    }

    private fun addPhoneWatcher(): TextWatcher {
        val editTextPhone: TextView = binding.inputPhone.getEditText()
        val textWatcher: TextWatcher = PhoneTextWatcher(binding)
        editTextPhone.addTextChangedListener(textWatcher)
        return textWatcher
    }


    fun setFocus(isFocus: Boolean = false) {
        if (isFocus) {
            binding.inputPhone.getEditText().setFocusAndShowKeyboard(context)
        } else {
            binding.inputPhone.getEditText().clearFocusAndHideKeyboard(context)
        }
    }

    private class PhoneTextWatcher(private val binding: PhoneAddressBinding) : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            val phone = charSequence.toString()
            val checkedPhone = Regex("-").replace(phone, "")

            // The error is cleared only once a dash-free digit string is present, so an empty
            // field keeps its error message.
            if (!checkedPhone.isBlank()) {
                binding.inputPhone.setErrorMsg("")
            }
            // The comparison uses the dash-free text, so a formatted number still ticks the box
            // when its digits match the stored number.
            binding.checkPhoneEqualUser.isChecked =
                TextUtils.equals(checkedPhone, GlobalSettings.getPhoneNumber())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    // 전화번호 검증
    fun validateInput(): Boolean {
        // An empty field gets the "required" message, and a non-empty field that fails
        // isPhoneNumberValid gets the "invalid" message. Only the first failure found is reported.
        when {
            binding.inputPhone.isEmpty() -> {
                binding.inputPhone.setErrorMsg(context.getString(R.string.error_phone))
                return false
            }
            !PhoneNumbers.isPhoneNumberValid(binding.inputPhone.getText()) -> {
                binding.inputPhone.setErrorMsg(context.getString(R.string.error_input_phone))
                return false
            }
            else -> return true
        }
    }
    /**
     * The formatting watcher is registered before setText, so the stored number written here
     * already passes through it and the equality watcher.
     */
    fun setUi() {
        binding.inputPhone.getEditText().addTextChangedListener(
            PhoneFormatTextWatcher(binding.inputPhone.getEditText())
        )
        binding.inputPhone.getEditText().setText(GlobalSettings.getPhoneNumber())
    }

    fun getPhone() = binding.inputPhone.getEditText().text.toString()
}
