/*
 * Builds a text field with an error line from an inflated binding, stacked vertically, and finds
 * the EditText by its "edittext" tag. Assigning errorMsg drives the error look unless showError is
 * false. A non-empty value shows red sub text, a red-bordered container and a short vibration,
 * while an empty or null value hides the sub text and restores the gray box. A watcher added in
 * init enforces maxLength by rolling back to lastText, and a focus listener shows the clear button
 * and character counter. Styled attributes read at construction set input type, length, hint and
 * visibility flags, and the saved instance state carries the text.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.content.ContextWrapper
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.binding.InputFieldFullBinding
import app.common.EditTextConfigurer
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResources
import resources.R
import app.util.gone
import app.util.inVisible
import app.util.setFocusAndShowKeyboard
import app.util.setSimpleTextColor
import app.util.vibrate
import app.util.visible
import app.util.visibleOrGone
import logging.AppLog

/**
 * 라벨, 텍스트 필드, 에러 텍스트
 *
 */
class InputFieldFullNoClear @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    private val binding = InputFieldFullBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays true only when no attributes are given; with attributes it is read with a default of
     * false.
     */
    private var countVisible: Boolean = true

    /**
     * The JVM name keeps the property setter apart from setErrorMsg(String?) below, which would
     * otherwise have the same signature.
     */
    @set:JvmName("applyErrorMsg")
    var errorMsg: String? = ""
        set(value) {
            // The value is stored before the showError check, so it is kept even when nothing is
            // displayed.
            field = value
            if (!showError) {
                return
            }
            if (value.isNullOrEmpty()) {
                // gone frees the line's space, while inVisible keeps the layout height steady.
                if (hideErrorWhenEmpty) {
                    binding.tvSub.gone()
                } else {
                    binding.tvSub.inVisible()
                }
                binding.containerEditText.setBackgroundResource(DrawableIds.bg_box_rounded_gray)
            } else {
                binding.tvSub.visible()
                binding.tvSub.text = value
                binding.tvSub.setSimpleTextColor(ColorResources.red_500)
                binding.containerEditText.setBackgroundResource(DrawableIds.bg_box_rounded_gray_red_border)
                // Runs on every non-empty assignment, including a repeat of the same message.
                context.vibrate(100L)
            }
        }

    // Callers also set the message as setErrorMsg(...).
    fun setErrorMsg(message: String?) {
        errorMsg = message
    }

    /**
     * The JVM name avoids a clash with the getEditText() function below.
     */
    @get:JvmName("editTextView")
    val editText = binding.root.findViewWithTag("edittext") as EditText

    // Callers also reach the field as getEditText().
    fun getEditText(): EditText = editText

    /** The field's current text, called as getText() (the JVM name keeps clear of the text property). */
    @JvmName("currentText")
    fun getText(): String = editText.text.toString()

    /**
     * Last text that fit within maxLength; the watcher restores it when input runs over.
     */
    private var lastText: String = ""

    private var clearVisible: Boolean = false

    /** 글자수 제한*/
    private var maxLength: Int = 100

    /** 에러 메세지 sub*/
    var showError: Boolean = true

    /** 에러 메세지 contanier */
    private var errorVisible: Boolean = true

    private var hideErrorWhenEmpty = false


    val text: String
        get() = editText.text.toString()

    init {
        orientation = VERTICAL
        binding.setLifecycleOwner(lifecycle)
        binding.executePendingBindings()

        binding.containerEditText.setOnClickListener {
            editText.setFocusAndShowKeyboard(context)
        }

        binding.btnClear.gone()
        binding.btnClear.setOnClickListener {
            editText.setText("")
        }
        addTextWatcher()
        // On focus, the clear button needs clearVisible and non-blank text, and the counter needs
        // countVisible; losing focus hides both.
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, focus ->
                run {
                    AppLog.debug("tag1=== focus1 " + focus)
                    binding.btnClear.isVisible =
                        focus && clearVisible && !editText.text.isNullOrBlank()
                    binding.inputFieldCount.visibility =
                        if (focus && countVisible) View.VISIBLE else View.GONE
                    binding.inputFieldCount.text = context.getString(
                        StringResources.input_field_count,
                        editText.text?.length ?: 0,
                        maxLength
                    )
                }
            }

        if (attrs != null) {
            val attrArray =
                context.obtainStyledAttributes(attrs, R.styleable.InputFieldFullNoClear)

            attrArray.getString(R.styleable.InputFieldFullNoClear_ffc_input_type)?.let {
                EditTextConfigurer.setInputType(editText, it)
            }

            maxLength =
                attrArray.getInteger(R.styleable.InputFieldFullNoClear_ffc_maxLength, 100)

            // At the default of 100 no LengthFilter is installed, so overlong input reaches the
            // watcher, which rolls it back and shows the length error.
            if (maxLength != 100) {
                editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }

            countVisible =
                attrArray.getBoolean(R.styleable.InputFieldFullNoClear_ffc_count_visible, false)

            clearVisible =
                attrArray.getBoolean(R.styleable.InputFieldFullNoClear_ffc_clear_visible, false)

            // Emptying the filters removes the LengthFilter set just above, so the watcher's
            // rollback and message become the way the limit is enforced.
            if (attrArray.getBoolean(R.styleable.InputFieldFullNoClear_ffc_count_error, false)) {
                editText.filters = arrayOf()
            }

            val searchVisible =
                attrArray.getBoolean(R.styleable.InputFieldFullNoClear_ffc_search_visible, false)
            binding.imgSearch.visibleOrGone(searchVisible)

            attrArray.getString(R.styleable.InputFieldFullNoClear_ffc_imeOptions)?.let {
                EditTextConfigurer.setImeOptions(editText, it)
            }

            attrArray.getString(R.styleable.InputFieldFullNoClear_ffc_hint)?.let {
                editText.hint = it
            }

            // Only hides the line now; showError stays true, so a later non-empty errorMsg makes
            // it visible again.
            if (attrArray.getBoolean(R.styleable.InputFieldFullNoClear_ffc_no_error, false)) {
                binding.tvSub.gone()
            }

            hideErrorWhenEmpty =
                attrArray.getBoolean(R.styleable.InputFieldFullNoClear_ffc_error_isGone, false)
            if (hideErrorWhenEmpty) {
                binding.tvSub.gone()
            }

            errorVisible =
                attrArray.getBoolean(R.styleable.InputFieldFullNoClear_ffc_error_visible, true)

            // -1 is the result when the attribute is absent, and it is passed on unchanged.
            val hintRes =
                attrArray.getResourceId(R.styleable.InputFieldFullNoClear_ffc_hint_res, -1)
            EditTextConfigurer.setHintRes(editText, hintRes)

            attrArray.recycle()

        }
    }

    fun setCursorEnd() {
        editText.setSelection(editText.length())
    }

    fun setErrorOnContainer(isError: Boolean) {
        binding.containerEditText.setBackgroundResource(
            if (isError) DrawableIds.bg_box_rounded_gray_red_border else DrawableIds.bg_box_rounded_gray
        )
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    /**
     * Too long returns false and leaves errorMsg as it is; otherwise the error is cleared. With
     * maxLength 10, eleven characters give false.
     */
    fun checkValid(): Boolean {
        return if (editText.text.toString().length > maxLength) {
            false
        } else {
            errorMsg = ""
            true
        }
    }

    interface OnTextChangedListener


    class TextChangedWatcher(val textChanged: OnTextChangedListener?) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {

        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            throw NullPointerException()
        }

    }


    private fun addTextWatcher() {
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {

                    // Unlike the focus listener, this runs on each edit, so typing into or
                    // clearing a focused field toggles the clear button.
                    val isClearVisible =
                        editable != null && !editable.isNullOrBlank() && editText.isFocused && clearVisible
                    binding.btnClear.isVisible = isClearVisible
                    binding.inputFieldCount.text = context.getString(
                        StringResources.input_field_count,
                        editable?.length ?: 0,
                        maxLength
                    )
                    // Example with maxLength 5 and no filter: a sixth character gives length 6, so
                    // the text reverts to the stored five characters, the length message is set
                    // and the cursor moves to the end.
                    if ((editable?.length ?: 0) > maxLength) {
                        binding.inputField.setText(lastText)
                        errorMsg = "${maxLength}자 이하로 작성해 주세요."
                        // When showError is true, the errorMsg setter above has already vibrated,
                        // so the device vibrates twice.
                        context.vibrate(100L)
                        setCursorEnd()
                    } else {
                        lastText = editable?.toString() ?: ""
                        // Each accepted edit clears errorMsg, including messages set from outside.
                        errorMsg = ""
                    }
                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            }
        )
    }


    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type returns early without calling super, so that state is not restored.
        val savedState = state as? InputFullBoxField.SavedState ?: return
        super.onRestoreInstanceState(savedState.superState)
        editText.setText(savedState.value)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = InputFullBoxField.SavedState(superState)
        // Only the text is stored alongside the superclass state.
        savedState.value = editText.text.toString()
        return savedState
    }

    /**
     * Unwraps ContextWrapper layers until a LifecycleOwner is found; a context that is neither
     * throws ClassCastException.
     */
    private val lifecycle: LifecycleOwner
        get() {
            var context = context
            while (context !is LifecycleOwner) {
                context = (context as ContextWrapper).baseContext
            }
            return context
        }

    companion object {

        @JvmStatic
        fun onTextChanged(view: InputFieldFullNoClear, textChanged: OnTextChangedListener) {
            view.editText.addTextChangedListener(TextChangedWatcher(textChanged))
        }

        @JvmStatic
        fun setFocusRequest(view: InputFieldFullNoClear, focus: Boolean?, error: Boolean?) {
            // A null or false focus leaves focus alone, and a null error leaves showError
            // unchanged.
            if (focus == true) {
                view.editText.setFocusAndShowKeyboard(view.context)
            }
            if (error != null) {
                view.showError = error
            }
        }

        @JvmStatic
        fun setText(view: InputFieldFullNoClear, text: String) {
            // setText passes through the watcher, so text longer than maxLength is rolled back
            // when no LengthFilter is installed.
            view.editText.setText(text)
        }
    }

}
