/*
 * A vertical form section that shows a fixed road address and old address and collects a detail
 * address and an optional alias. At construction it reads a boolean styled attribute that shows a
 * company title and restyles the road address text. Callers push values in with setUi and the
 * title, alias title and hint setters, then read them back through the getters. validateInput
 * reports a failed check by returning the company title section, or null when the check passes.
 * The companion setters skip empty strings, so a blank value leaves the current layout text in
 * place.
 */
package kr.co.prinovo.user.presentation.view.address.creation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.databinding.AddressInfoBinding
import kr.co.prinovo.common.api.commonmodel.Address
import kr.co.prinovo.common.widget.SectionTitleView
import res.R
import app.util.clearFocusAndHideKeyboard
import app.util.setFocusAndShowKeyboard
import app.util.setSimpleFontFamily

class AddressInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        AddressInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The styled attribute is read only when the view is built from XML, so a view created in
        // code keeps the company title at whatever visibility its layout sets.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.AddressInfoView)
            val officeAddressTitle =
                typedArray.getBoolean(R.styleable.AddressInfoView_addiv_office_address, false)
            // The boolean is read before the TypedArray is recycled, because a recycled array must
            // not be read again.
            typedArray.recycle()
            setCompanyTitleVisible(officeAddressTitle)
        }
        orientation = VERTICAL
    }

    /**
     * When the flag is true, the title is shown and the road address gets a regular font and the
     * B1 text appearance. When it is false, the title is hidden and the road address keeps its
     * layout styling.
     */
    private fun setCompanyTitleVisible(officeAddressTitle: Boolean) {
        binding.run {
            titleCompany.isVisible = officeAddressTitle
            if (officeAddressTitle) {
                txtRoadAddress.setSimpleFontFamily(R.font.pretendard_regular)
                TextViewCompat.setTextAppearance(txtRoadAddress, R.style.TextView_New_B1_DP)
            }
        }
    }

    /**
     * An empty title is ignored, so the title keeps its current text.
     */
    fun setCompanyTitle(title: String) {
        if (title.isNotEmpty()) {
            binding.titleCompany.setTitle(title)
        }
    }

    fun clearFocusAndKeyboard() {
        binding.run {
            txtAddressDetail.getEditText().clearFocusAndHideKeyboard(context)
            txtAlias.getEditText().clearFocusAndHideKeyboard(context)
        }
    }

    /**
     * The detail field takes focus and the keyboard opens after the fixed addresses are filled in,
     * because the detail field is the next thing to type.
     */
    fun setUi(address: Address) {
        binding.run {
            txtRoadAddress.text = address.roadAddress
            txtOldAddress.text = address.oldAddress
            txtAddressDetail.getEditText().setFocusAndShowKeyboard(context)
        }
    }

    // 주소 검증
    fun validateInput(): SectionTitleView? {
        // The checks run in order: a blank detail address sets a missing-input error message
        // first. Otherwise the field's own checkValid result decides. Either failure returns the
        // company title section.
        return when {
            // 상세 주소 입력값 확인
            getAddressDetail().isBlank() -> {
                binding.txtAddressDetail.setErrorMsg(context.getString(R.string.error_input_detail))
                binding.titleCompany
            }
            !binding.txtAddressDetail.checkValid() -> {
                binding.titleCompany
            }
            else -> null
        }
    }

    /**
     * The check uses isEmpty, not isBlank, so a whitespace-only alias is returned as it is, and
     * only a truly empty field gives null.
     */
    fun fetchAddressAlias(): String? = when {
        getAddressAlias().isEmpty() -> null
        else -> binding.txtAlias.getEditText().text.toString()
    }

    fun getRoadAddress(): String = binding.txtRoadAddress.text.toString()

    fun getOldAddress(): String = binding.txtOldAddress.text.toString()

    fun getAddressDetail(): String = binding.txtAddressDetail.getEditText().text.toString()

    fun getAddressAlias(): String = binding.txtAlias.getEditText().text.toString()

    fun setAliasTitle(title: String) {
        binding.titleAlias.setTitle(title)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setAliasHint(hint: String) {
        binding.txtAlias.setHint(hint)
    }

    companion object {
        @JvmStatic
        fun setAliasTitle(view: AddressInfoView, title: String) {
            if (title.isNotEmpty()) {
                view.setAliasTitle(title)
            }
        }

        @JvmStatic
        fun setAliasHint(view: AddressInfoView, hint: String) {
            if (hint.isNotEmpty()) {
                view.setAliasHint(hint)
            }
        }

        @JvmStatic
        fun setTitle(view: AddressInfoView, title: String) {
            if (title.isNotEmpty()) {
                view.setTitle(title)
            }
        }
    }
}
