/*
 * Collects an office representative's contact details (name, phone, emergency phone and email)
 * inside a collapsible section, and validates them before they are used. The view inflates its
 * binding and attaches text watchers at construction time. The phone fields each get a formatting
 * watcher plus a watcher that clears the field's error, and the title and email fields get an
 * error-clearing watcher only. The title row and the arrow toggle the section, but only after
 * setExpandableLayout has enabled it. setOfficeManagerUi pre-fills the fields from an existing
 * address, and validateInput marks every invalid field while returning only the first one for
 * scrolling.
 */
package kr.co.prinovo.user.presentation.view.address.creation.view

import android.text.Editable
import android.text.TextWatcher
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.common.EmailValidator
import app.common.PhoneTextWatcher
import app.common.isPhoneNumberValid
import app.databinding.ExpandableOfficeRepresentativeInfoBinding
import app.databinding.OfficeManagerInfoBinding
import app.res2.DrawableRes
import app.res2.StringResources
import app.util.setSimpleDrawable
import app.util.visible
import kr.co.prinovo.common.widget.InputFieldFullNoClear
import kr.co.prinovo.common.widget.SectionTitleView
import kr.co.prinovo.user.network.model.office.OfficeAddressDetail
import java.io.IOException

class OfficeRepresentativeView : LinearLayout {

    /**
     * The binding attaches itself to this layout, so the child views exist before the init block
     * wires listeners to them.
     */
    private val binding = ExpandableOfficeRepresentativeInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Cached reference to the title input, used by validateInput's checkValid call and returned by
     * getViewManagerName.
     */
    private val managerTitleField: InputFieldFullNoClear = binding.expandableContent.etManagerTitle

    /**
     * Toggling is off until setExpandableLayout sets this to true, and nothing in this class sets
     * it back to false.
     */
    private var expanded = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        bindListeners()
    }

    private fun bindListeners() = with(binding) {
        expandableContent.etManagerNumber.editText.apply {
            // The same EditText gets two watchers: one built around the field itself, and one that
            // clears the number's error once text is entered.
            addTextChangedListener(PhoneTextWatcher(expandableContent.etManagerNumber.editText))
            addTextChangedListener(ManagerNumberWatcher(expandableContent))
        }
        expandableContent.etManagerTitle.editText.apply {
            addTextChangedListener(ManagerTitleWatcher(expandableContent))
        }

        expandableContent.etEmergencyNumber.editText.apply {
            addTextChangedListener(PhoneTextWatcher(expandableContent.etEmergencyNumber.editText))
            addTextChangedListener(EmergencyNumberWatcher(expandableContent))
        }
        expandableContent.etManagerEmail.editText.apply {
            addTextChangedListener(ManagerEmailWatcher(expandableContent))
        }
        // The title row and the arrow run the same toggle: collapse with the drop arrow, or expand
        // with the up arrow, and do nothing while toggling is disabled.
        layoutTitle.setOnClickListener {
            if (expanded) {
                if (binding.layoutExpandable.isExpanded) {
                    binding.layoutExpandable.collapse()
                    arrowImage.setSimpleDrawable(DrawableRes.ic_arrowdrop_s16)
                } else {
                    binding.layoutExpandable.expand()
                    arrowImage.setSimpleDrawable(DrawableRes.ic_arrowup_s16)
                }
            }
        }
        arrowImage.setOnClickListener {
            if (expanded) {
                if (binding.layoutExpandable.isExpanded) {
                    binding.layoutExpandable.collapse()
                    arrowImage.setSimpleDrawable(DrawableRes.ic_arrowdrop_s16)
                } else {
                    binding.layoutExpandable.expand()
                    arrowImage.setSimpleDrawable(DrawableRes.ic_arrowup_s16)
                }
            }
        }
    }

    /**
     * Leading and trailing whitespace is trimmed, so a field of only spaces reads as empty, and
     * validation then treats it as not entered.
     */
    private fun getEmergencyNumber(): String {
        return binding.expandableContent.etEmergencyNumber.editText.text.trim().toString()
    }

    private fun getManagerEmail(): String {
        return binding.expandableContent.etManagerEmail.editText.text.trim().toString()
    }

    fun fetchEmergencyNumber(): String {
        return getEmergencyNumber()
    }

    fun fetchManagerEmail(): String {
        return getManagerEmail()
    }

    fun getManagerNumber(): String {
        return binding.expandableContent.etManagerNumber.editText.text.trim().toString()
    }

    /**
     * Unlike the other getters, this returns the text untrimmed, so callers get surrounding
     * spaces; validateInput still rejects a title made only of spaces through isBlank.
     */
    fun getManagerTitle(): String {
        return binding.expandableContent.etManagerTitle.editText.text.toString()
    }

    fun getViewManagerName(): InputFieldFullNoClear {
        return managerTitleField
    }

    /**
     * Keeps only the characters for which Char.isDigit is true, for example "010-1234-5678"
     * becomes "01012345678"; null is returned as null and an empty string stays empty.
     */
    @Throws(IOException::class)
    fun removeEtcCharacter(text: String?): String? {
        if (text == null) return text
        val sb = StringBuilder()
        for (element in text) {
            if (element.isDigit()) sb.append(element)
        }
        return sb.toString()
    }

    /**
     * Enables toggling and shows the arrow; without this call, taps on the title row and the arrow
     * are ignored.
     */
    fun setExpandableLayout() {
        expanded = true
        binding.arrowImage.visible()
    }

    /**
     * Puts the cursor at the end of any existing text, so the user continues typing after it.
     */
    fun setFocusManagerTitle() {
        binding.expandableContent.etManagerTitle.apply {
            requestFocus()
            editText.setSelection(editText.length())
        }
    }

    /**
     * Name and phone are always overwritten; the optional phone and email are written only when
     * present.
     */
    fun setOfficeManagerUi(officeAddressDetail: OfficeAddressDetail) = with(binding.expandableContent) {
        etManagerTitle.editText.setText(officeAddressDetail.officeAddress.contactName)
        etManagerNumber.editText.setText(officeAddressDetail.officeAddress.phone)

        // A null value leaves whatever the field already holds, rather than clearing it.
        officeAddressDetail.officeAddress.subPhone?.let {
            etEmergencyNumber.editText.setText(it)
        }

        officeAddressDetail.officeAddress.contactEmail?.let {
            etManagerEmail.editText.setText(it)
        }

        // All four field headings are switched to the T2 section style whenever existing data is
        // loaded.
        tvManagerTitle.setSectionType(SectionTitleView.SectionType.T2)
        tvManagerNumber.setSectionType(SectionTitleView.SectionType.T2)
        tvEmergencyNumber.setSectionType(SectionTitleView.SectionType.T2)
        tvManagerEmail.setSectionType(SectionTitleView.SectionType.T2)
    }

    fun setSectionTitleType(sectionType: SectionTitleView.SectionType) {
        binding.tvSectionTitle.setSectionType(sectionType)
    }

    /**
     * Validates the input fields and shows their error messages.
     * @return the first invalid view to scroll to, or null if all input is valid.
     */
    fun validateInput(): View? = with(binding.expandableContent) {
        // Each check sets its own field's error, but the scroll target is assigned only while it
        // is still null. This makes the order title, manager number, emergency number, email
        // decide the target; for example, a bad email and an empty number scroll to the number's
        // heading.
        var scrollTargetView: View? = null
        if (getManagerTitle().isBlank()) {
            etManagerTitle.setErrorMsg("예약자 이름을 입력해주세요.")
            scrollTargetView = tvManagerTitle
        } else if (!managerTitleField.checkValid()) {
            scrollTargetView = binding.expandableContent.etManagerTitle
        }

        if (getManagerNumber().isEmpty()) {
            etManagerNumber.setErrorMsg("담당자 연락처를 입력해주세요.")
            if (scrollTargetView == null) {
                scrollTargetView = tvManagerNumber
            }
        } else if (!getManagerNumber().isPhoneNumberValid()) {
            // This check is in an else branch, so an empty number keeps its required-field
            // message.
            etManagerNumber.setErrorMsg(context.getString(StringResources.txt_mobile_warning_reservation))
            if (scrollTargetView == null) {
                scrollTargetView = tvManagerNumber
            }
        }
        // The emergency number is optional: an empty value passes, and only a non-empty value must
        // be a valid phone number.
        if (getEmergencyNumber().isNotEmpty() && !getEmergencyNumber().isPhoneNumberValid()) {
            etEmergencyNumber.setErrorMsg(context.getString(StringResources.txt_mobile_warning))
            if (scrollTargetView == null) {
                scrollTargetView = tvEmergencyNumber
            }
        }
        // The email is optional in the same way: only non-empty text is checked with
        // EmailValidator.
        if (getManagerEmail().isNotEmpty() && !EmailValidator.checkEmailValidation(getManagerEmail())) {
            etManagerEmail.setErrorMsg(context.getString(StringResources.error_input_email))
            if (scrollTargetView == null) {
                scrollTargetView = tvManagerEmail
            }
        }
        scrollTargetView
    }

    /**
     * Clears the title's error as soon as the text becomes non-blank; deleting back to blank
     * leaves the current message in place.
     */
    class ManagerTitleWatcher(
        private val binding: OfficeManagerInfoBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && !s.isBlank()) {
                binding.etManagerTitle.setErrorMsg("")
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Clears the email's error on any non-blank text, even when that text is still not a valid
     * address, so the format is checked again only by validateInput.
     */
    class ManagerEmailWatcher(
        private val binding: OfficeManagerInfoBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && !s.isBlank()) {
                binding.etManagerEmail.setErrorMsg("")
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Clears the manager number's error on non-blank input, without checking whether the number is
     * valid.
     */
    class ManagerNumberWatcher(
        private val binding: OfficeManagerInfoBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && !s.isBlank()) {
                binding.etManagerNumber.setErrorMsg("")
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Behaves like the other watchers for the emergency number: non-blank text clears the error,
     * and blank text leaves it as it is.
     */
    class EmergencyNumberWatcher(
        private val binding: OfficeManagerInfoBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null && !s.isBlank()) {
                binding.etEmergencyNumber.setErrorMsg("")
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
