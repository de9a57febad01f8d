/*
 * Collects one number for an office address, either a headcount or a floor area in pyeong,
 * depending on the type passed to setUiUsingType. That call stores the type in inputType, sets the
 * section title and wires the button to open AddressNumberInputDialog, so it must run before the
 * button can do anything. The dialog returns the picked number through choice, which shows it with
 * a unit suffix and tells the hosting activity when that activity implements InputValueListener.
 * currentValue reads the number back from the shown text, and validateInput uses it to flag a
 * missing choice.
 */
package kr.co.prinovo.user.presentation.view.address.office

import addressnumber.AddressNumberInputDialog
import addressnumber.ChoiceListener
import addressnumber.InputType
import android.view.View
import android.widget.TextView
import app.common.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OfficeAddressInfoInputBinding
import app.dialog2.showDialogSafely
import app.input.InputValueListener
import app.input.InputValueType
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.widget.SectionTitleView
import resources.R
import app.util.gone
import app.util.toInt
import app.util.visible

/**
 * 사무실 주소의 인원수/평형을 입력하기 위한 프래그먼트.
 */
@AndroidEntryPoint
class OfficeInputViewFragment(
    override val layoutId: Int = R.layout.view_office_address_info_input
) : Hilt_OfficeInputViewFragment<OfficeAddressInfoInputBinding>(), ChoiceListener {

    /**
     * Defaults to headcount; every type other than SQUARE is handled as a person count in the
     * title, the dialog mode, the suffix and the warning.
     */
    private var inputType: InputValueType = InputValueType.EMPLOYEE

    override fun isBackPressEnabled(): Boolean = false

    override fun setUi() {
        binding.titleSection.sectionType = SectionTitleView.SectionType.T2
    }

    /**
     * 평형/인원 여부에 따라 타이틀을 구성한다.
     */
    fun setUiUsingType(type: InputValueType) {
        binding.run {
            inputType = type

            titleSection.setTitle(when (type) {
                InputValueType.SQUARE -> getString(R.string.txt_square)
                else -> getString(R.string.txt_people)
            })

            // Both labels stay hidden until a number is chosen, so a fresh section shows only the
            // title and the button.
            tvNumber.gone()
            tvImpossibleChange.gone()

            // 버튼 클릭 리스너
            btnNumber.onDebouncedClick {
                this@OfficeInputViewFragment.showAddressDialog(view = it)
            }
        }
    }

    // 인원(평형) 숫자 선택 다이얼로그 표시
    private fun showAddressDialog(view: TextView) {
        // The dialog is built with the addressSquareView id and BusinessType.OFFICE; its mode
        // follows inputType, PYEONG for SQUARE and PERSON for everything else.
        showDialogSafely(
            AddressNumberInputDialog.newInstance(
                R.id.addressSquareView,
                if (inputType == InputValueType.SQUARE) {
                    InputType.PYEONG
                } else {
                    InputType.PERSON
                },
                BusinessType.OFFICE
            ),
            requireActivity().supportFragmentManager
        )
    }

    // 선택한 값을 표시한다.
    private fun displayValue(input: Int) {
        binding.run {
            btnNumber.setText(R.string.common_change)
            btnNumber.setBackgroundResource(R.drawable.bg_grey_circle_10)
            tvNumber.visible()

            // Exactly one unit character is appended, and currentValue relies on that when it
            // strips it with dropLast(1): for example, 12 becomes "12평" and reads back as 12.
            val txt = when (inputType) {
                InputValueType.SQUARE -> "${input}평"
                else -> "${input}명"
            }
            tvNumber.text = txt
            tvNumberError.gone()

            // 선택한 입력 유형을 액티비티에 알린다.
            (requireActivity() as? InputValueListener)?.onSetInputValue(inputType)
        }
    }


    // 값 선택 시
    override fun choice(value: Int) {
        displayValue(value)
    }

    // 현재 입력한 값 (단위 글자를 뺀 숫자)
    val currentValue: Int
        get() = if (binding.tvNumber.text.isNotEmpty())
            /**
             * An empty label, meaning nothing has been chosen yet, yields 0 instead of being
             * parsed.
             */
            binding.tvNumber.text.dropLast(1).toInt()
        else
            0

    /**
     * 입력 유효성 체크를 하고
     * - ok 인 경우 null 리턴
     * - fail 인 경우 포커스를 줄 뷰를 리턴한다
     */
    fun validateInput(): View? {
        // Zero stands for "not chosen", so the button turns red and a type-specific warning
        // appears under it.
        return if (currentValue == 0) {
            binding.btnNumber.setBackgroundResource(R.drawable.bg_red_circle_10)
            binding.tvNumberError.visible()
            binding.tvNumberError.text = when (inputType) {
                InputValueType.SQUARE -> getString(R.string.txt_square_warning)
                else -> getString(R.string.txt_people_warning)
            }
            // Returns the section title so the caller can move focus there.
            binding.titleSection
        } else {
            null
        }
    }
}
