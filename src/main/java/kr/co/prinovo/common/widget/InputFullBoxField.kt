/*
 * A boxed text input widget: it inflates a layout holding a title, an edit field, a character
 * count and an error text, and sends every edit of the field through two text watchers. The first
 * watcher forwards the raw text to inputFieldChangeEvent, refreshes the count and clears a shown
 * error once the field is non-empty. The second refreshes the count again and trims text longer
 * than maxLength. maxLength is shared by the count label, the trim watcher and a length filter,
 * and only setMaxInputFieldLength sets it. Errors are shown either by setError, which only toggles
 * the error text, or by errorMsg, which also recolours the box and vibrates, and the field's text
 * survives recreation through SavedState.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import app.binding.InputFullBoxFieldBinding
import app.common.animationGone
import app.common.animationVisible
import app.util.addInputFilter
import app.util.clearFocusAndHideKeyboard
import app.util.gone
import app.util.setFocusAndShowKeyboard
import app.util.setSimpleTextColor
import app.util.vibrate
import app.util.visible

class InputFullBoxField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var maxLength = 0
    private var visibleTextCount = true
    private var inputType = ""
    private var initialText = ""

    /**
     * Inflated and attached to this layout on first access, which happens in init; every other
     * member reaches the child views through it.
     */
    private val dataBinding: InputFullBoxFieldBinding by lazy { inflateBinding(context, this) }

    var focusChangeListener: ((hasFocus: Boolean) -> Unit)? = null
    /**
     * The JvmName keeps the generated setter from clashing on the JVM with
     * setInputFieldChangeEvent below, which takes the same parameter type.
     */
    @set:JvmName("applyInputFieldChangeEvent")
    var inputFieldChangeEvent: InputChangeListener? = null

    // Callers also set the listener as setInputFieldChangeEvent(...).
    fun setInputFieldChangeEvent(listener: InputChangeListener?) {
        inputFieldChangeEvent = listener
    }

    /**
     * Receives the untrimmed text on every change, including changes made by setText, by the trim
     * in the second watcher and by state restore.
     */
    interface InputChangeListener {
        fun change(value: String)
    }

    init {
        // The child does not save its own state, as every field's box has the same id; the text
        // goes through onSaveInstanceState/onRestoreInstanceState below instead.
        dataBinding.inputField.isSaveEnabled = false
        dataBinding.inputField.setOnFocusChangeListener { view, hasFocus -> onFocusChange(context, view, hasFocus) }
        dataBinding.inputField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Runs before the second watcher because watchers fire in the order they were
                // added, so the listener may see text that the second watcher then trims.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    inputFieldChangeEvent?.change(s.toString())

                    dataBinding.inputFieldCount.text =
                        context.getString(app.resources.R.string.input_field_count, s?.length ?: 0, maxLength)
                    // Once the field is non-empty, setError("") hides the error text and the
                    // background goes back to the plain box, undoing the red border set by
                    // errorMsg; the stored errorMsg value is left as it was.
                    if (!TextUtils.isEmpty(dataBinding.inputField.getText())) {
                        setError("")
                        dataBinding.inputField.setBackgroundResource(app.resources.R.drawable.bg_box_rounded_gray)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        // 카운트 설정
        dataBinding.inputField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    dataBinding.inputFieldCount.text =
                        context.getString(app.resources.R.string.input_field_count, s?.length ?: 0, maxLength)
                    // With maxLength 0 or below, nothing is trimmed. With maxLength 5 and text
                    // "abcdefg", setText writes "abcde", which re-enters both watchers once with
                    // length 5 and stops there. The cursor is then put back at the end, since
                    // setText does not keep it there.
                    if (maxLength > 0) {
                        if ((s?.length ?: 0) > maxLength) {
                            dataBinding.inputField.setText(s.toString().substring(0, maxLength))
                            moveCursorToEnd()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        // 인풋 타입 설정
        if (TextUtils.equals(inputType, "phone")) {
            dataBinding.inputField.inputType = InputType.TYPE_CLASS_PHONE
        }
        if (inputType == "number") {
            dataBinding.inputField.inputType = InputType.TYPE_CLASS_NUMBER
        }
        if (inputType == "capital") {
            dataBinding.inputField.inputType = (InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
        }

        // Set after both watchers are registered, so the initial text updates the count and passes
        // the trim like typed text.
        if (!TextUtils.isEmpty(initialText)) {
            setText(initialText)
        }
    }

    fun focusInputField() {
        dataBinding.inputField.setFocusAndShowKeyboard(context, 100L)
    }

    fun hideFocusInputField() {
        dataBinding.inputField.clearFocusAndHideKeyboard(context)
    }

    /**
     * The count is shown only while the field is focused and visibleTextCount is true, and its
     * text is refreshed on show because edits while hidden may have left it stale. Losing focus,
     * or a turned-off count, hides it. The external focus listener runs after either branch.
     */
    private fun onFocusChange(context: Context, view: View, hasFocus: Boolean) {
        if (hasFocus && visibleTextCount) {
            animationVisible(dataBinding.inputFieldCount)
            dataBinding.inputFieldCount.text = context.getString(
                app.resources.R.string.input_field_count,
                dataBinding.inputField.text.length,
                maxLength,
            )
        } else {
            animationGone(dataBinding.inputFieldCount)
        }

        focusChangeListener?.invoke(hasFocus)
    }

    private fun inflateBinding(
        context: Context,
        view: InputFullBoxField,
    ): InputFullBoxFieldBinding {
        val dataBinding = InputFullBoxFieldBinding.inflate(
            LayoutInflater.from(context), view, true
        )
        return dataBinding
    }

    fun getEditText() : EditText {
        return dataBinding.inputField
    }

    fun addTextChangedListener(
        textWatcher: TextWatcher,
    ) {
        dataBinding.inputField.addTextChangedListener(textWatcher)
    }

    /**
     * ************************************************************************
     * 인풋 필드 관련 기본 함수
     * ************************************************************************
     */
    fun setHint(text: String?) {
        dataBinding.inputField.hint = text
    }

    fun setHint(@StringRes text: Int) {
        dataBinding.inputField.hint = context.getString(text)
    }

    /**
     * Goes through the text watchers, so the listener, the count and the trim all apply to text
     * set in code.
     */
    fun setText(text: String?) {
        dataBinding.inputField.setText(text)
    }

    fun setMinLines(minLines: Int) {
        dataBinding.inputField.minLines = minLines
    }

    fun setMaxInputFieldLength(length: Int) {
        setMaxLimitLength(length)
    }

    fun setTitle(title: String?) {
        dataBinding.inputFieldTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        dataBinding.inputFieldTitle.text = title
    }

    /** Property forms of the field's edit text, text and hint, as screens read and set them. */
    @get:JvmName("editTextView")
    val editText: EditText get() = getEditText()

    /**
     * These JvmNames keep the accessors from clashing with getText, setText, getEditText and
     * setHint, whose JVM signatures they would otherwise duplicate. Reading text returns the
     * trimmed value from getText.
     */
    @get:JvmName("textValue")
    @set:JvmName("textValue")
    var text: String
        get() = getText()
        set(value) = setText(value)

    @get:JvmName("hintValue")
    @set:JvmName("hintValue")
    var hint: String?
        get() = getEditText().hint?.toString()
        set(value) = setHint(value)

    /**
     * An empty string hides the error text. A non-empty one shows it and also pulls focus to the
     * field, but unlike errorMsg it neither recolours the box nor vibrates.
     */
    fun setError(warningText: String) {
        showError(warningText.isNotEmpty(), warningText)
    }

    private fun showError(error: Boolean, warningText: String?) {
        if (error) {
            dataBinding.inputField.requestFocus()
            if (warningText != null) {
                if (warningText.isNotEmpty()) {
                    dataBinding.inputFieldError.text = warningText
                }
                dataBinding.inputFieldError.visibility = if (warningText.isNotEmpty()) View.VISIBLE else View.GONE
            }
        } else {
            dataBinding.inputFieldError.visibility = View.GONE
        }
    }

    fun isVisibleTextCount(visibleTextCount: Boolean) {
        this.visibleTextCount = visibleTextCount
    }

    /**
     * A value of 0 or below is still stored, so the count label shows it, but it adds no length
     * filter and turns off the trim in the second watcher.
     */
    private fun setMaxLimitLength(value: Int) {
        maxLength = value
        if (value > 0) {
            dataBinding.inputField.addInputFilter(InputFilter.LengthFilter(value))
        }
    }

    private fun moveCursorToEnd() {
        getEditText().setSelection(getEditText().length())
    }

    /**
     * Returns trimmed text, so "  ab " reads as "ab", while the listener and the saved state carry
     * the untrimmed text.
     */
    fun getText(): String {
        return dataBinding.inputField.text.toString().trim()
    }

    /**
     * The JvmName keeps the setter from clashing with setErrorMsg. A non-empty message is shown in
     * red, the box switches to the red-bordered background and the device vibrates; null or empty
     * hides the error and restores the plain box. The value is stored only after the views have
     * changed.
     */
    @set:JvmName("applyErrorMsg")
    var errorMsg: String? = ""
        get() {
            return field
        }
        set(value) {
            if (!value.isNullOrEmpty()) {
                dataBinding.inputFieldError.visible()
                dataBinding.inputFieldError.text = value
                dataBinding.inputFieldError.setSimpleTextColor(app.resources.R.color.red_500)
                dataBinding.inputField.setBackgroundResource(app.resources.R.drawable.bg_box_rounded_gray_red_border)
                context.vibrate(100)
            } else {
                dataBinding.inputFieldError.gone()
                dataBinding.inputField.setBackgroundResource(app.resources.R.drawable.bg_box_rounded_gray)
            }
            field = value
        }

    // Callers also set the message as setErrorMsg(...).
    fun setErrorMsg(message: String?) {
        errorMsg = message
    }

    /**
     * The default 4 is only stored; the edit field's maxLines changes only when this property is
     * assigned.
     */
    var maxLine: Int = 4
        set(value) {
            field = value
            dataBinding.inputField.maxLines = value
        }

    /**
     * Saves the field's untrimmed text in SavedState next to the parent's state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState: Parcelable? = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.value = getEditText().text.toString()
        return ss
    }

    /**
     * Only a SavedState is handled, and any other state returns here. Restoring through setText
     * runs the text watchers, so the listener and the count see the restored text.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState ?: return
        super.onRestoreInstanceState(savedState.superState)
        getEditText().setText(savedState.value)
    }

    /**
     * Writes the saved text after the parent's state, and the Parcel constructor reads it back in
     * that same order.
     */
    class SavedState : BaseSavedState {
        var value: String? = null

        constructor(parcelable: Parcelable?) : super(parcelable)

        constructor(parcel: Parcel) : super(parcel) {
            value = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(value)
        }

        /**
         * Named CREATOR so that the platform finds the creator it needs to rebuild SavedState from
         * a parcel.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmStatic
        fun isVisibleTextCount(view: InputFullBoxField, visibleTextCount: Boolean) {
            view.isVisibleTextCount(visibleTextCount)
        }

        @JvmStatic
        fun requestFocus(view: InputFullBoxField, requestFocus: Boolean) {
            if (requestFocus) {
                view.getEditText().isFocusableInTouchMode = true
                view.getEditText().requestFocus()
            }
        }

        @JvmStatic
        fun setInputHint(view: InputFullBoxField, hint: String) {
            view.setHint(hint)
        }

        @JvmStatic
        fun setInputHintRes(view: InputFullBoxField, @StringRes hint: Int) {
            view.setHint(hint)
        }

        @JvmStatic
        fun setMaxInputLength(view: InputFullBoxField, length: Int) {
            view.setMaxInputFieldLength(length)
        }

        @JvmStatic
        fun setMaxLine(view: InputFullBoxField, maxLine: Int) {
            view.maxLine = maxLine
        }

        @JvmStatic
        fun setText(view: InputFullBoxField, text: String?, minLines: Int?) {
            view.setText(text)
            if (minLines != null) {
                view.setMinLines(minLines)
            }
        }
    }
}
