/*
 * Holds the state of the number input: typed text is parsed, paired with a square-meter figure
 * from getSquareMeter, and flagged once it reaches the digit limit. The dialog's arguments arrive
 * through SavedStateHandle and pick a ChatBotButton carrying the title, unit, hint, error text and
 * digit limit for the screen. The screen feeds text to pyeongToSquareMeter and observes
 * addressNumberState, and the dialog asks checkValid before delivering valueInt.
 */
package addressnumber

import app.common.getSquareMeter
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.res2.StringResources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kr.co.prinovo.common.api.commonmodel.BusinessType
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch

class AddressNumberViewModel @Inject constructor(@ApplicationContext context: Context,
                                                 savedStateHandle: SavedStateHandle): BaseViewModel2() {
    val parentFragmentId: Int? = savedStateHandle["EXTRA_PARENT_ID"]
    val inputType: InputType? = savedStateHandle["EXTRA_INPUT_TYPE"]
    /**
     * A missing business type falls back to HOUSE, so the house texts and limit apply.
     */
    val businessType: BusinessType = savedStateHandle.get<BusinessType>("EXTRA_BUSINESS_TYPE") ?: BusinessType.HOUSE

    private val _addressNumberState: MutableStateFlow<AddressNumberUi> = MutableStateFlow(AddressNumberUi())
    val addressNumberState: StateFlow<AddressNumberUi> = _addressNumberState

    private fun parsePyeong(pyeong: String): Int {
        // Empty text counts as 0, so clearing the field resets the value instead of failing.
        return if(pyeong.isEmpty()) 0 else pyeong.toInt()
    }

    fun pyeongToSquareMeter(pyeong: String) = cleaningScopeLaunch {
        val selectedInt = parsePyeong(pyeong)
        _addressNumberState.update {
            it.copy(valueInt = selectedInt,
                squareMeter = getSquareMeter(selectedInt),
                error = pyeong.length >= screenUnit.limitDigit)
        }
    }

    /**
     * Property initializers run in declaration order, so this depends on businessType and
     * inputType above already being set; a null inputType takes the non-person texts but leaves
     * squareMeter false.
     */
    val screenUnit: ChatBotButton =
        if(businessType == BusinessType.HOUSE) {
            ChatBotButton(title = context.getString(if(inputType == InputType.PERSON) { StringResources.txt_people } else { StringResources.square }),
                unit = if(inputType == InputType.PERSON) { "명" } else { "평" },
                label = context.getString(if(inputType == InputType.PERSON) { StringResources.hint_person } else { StringResources.hint_square_meter }),
                hint = context.getString(StringResources.desc_square_meter),
                error = context.getString(StringResources.error_square_meter),
                limitDigit = 4,
                squareMeter = inputType == InputType.PYEONG)
        } else {
            // Outside HOUSE, a person count may have up to 4 digits (limit 5) and an area up to 3
            // (limit 4), and the hint and error share one text.
            ChatBotButton(title = context.getString(if(inputType == InputType.PERSON) { StringResources.txt_people } else { StringResources.txt_square }),
                unit = if(inputType == InputType.PERSON) { "명" } else { "평" },
                label = context.getString(if(inputType == InputType.PERSON) { StringResources.hint_person } else { StringResources.hint_square_meter }),
                hint = context.getString(if(inputType == InputType.PERSON) { StringResources.desc_office_square_choice_4digit } else { StringResources.desc_office_square_choice_3digit }),
                error = context.getString(if(inputType == InputType.PERSON) { StringResources.desc_office_square_choice_4digit } else { StringResources.desc_office_square_choice_3digit }),
                limitDigit = if(inputType == InputType.PERSON) { 5 } else { 4 },
                squareMeter = inputType == InputType.PYEONG)
        }

    fun checkValid(): Boolean {
        // Only the error flag is checked, so a value of 0 is accepted.
        return !_addressNumberState.value.error
    }
}
