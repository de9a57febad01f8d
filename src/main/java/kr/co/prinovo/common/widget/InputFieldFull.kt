/*
 * A vertical LinearLayout that wraps a text field and sets it up from XML attributes: height,
 * input type, max length, search icon, IME options, hint, sub text, counter and text colour. The
 * EditText is found by the "edittext" tag in the inflated layout. One text watcher and one focus
 * listener keep the character counter and the clear button in step with the text and focus.
 * Setting errorMsg switches the sub text and border between normal and error styles. The typed
 * text survives state saving through InputFullBoxField.SavedState, because the inner inputField's
 * own saving is turned off. Static helpers in the companion add more watchers and set focus,
 * padding and text from outside.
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

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner

import kr.co.prinovo.common.R

import app.binding.InputFieldFullBinding

import app.util.gone
import app.util.inVisible
import app.util.setFocusAndShowKeyboard
import app.util.setMaxLength
import app.util.setSimpleTextColor
import app.util.toPx
import app.util.vibrate
import app.util.visible
import app.util.visibleOrGone

import app.common.EditTextConfigurer

/**
 * Text field with optional clear button, character counter, search icon and error message. The
 * typed text is saved through InputFullBoxField's SavedState.
 */
class InputFieldFull @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Limit shown in the counter text, 100 by default. It is replaced only when ff_maxLength is
     * set to something other than 100, and a LengthFilter is installed at the same time, so
     * setting ff_maxLength to 100 installs no filter.
     */
    private var maxLength: Int = 100
    /**
     * Holds the value last passed to setShowClearBtn; isShowClearBtn returns it.
     */
    private var showClearBtn: Boolean = false
    /**
     * Set from ff_count_visible. The focus listener shows the counter only while the field is
     * focused and this flag is true.
     */
    private var countVisible: Boolean = false

    private val binding: InputFieldFullBinding = InputFieldFullBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Assigned in init by tag lookup, before any listener that reads it is attached.
     */
    private val editText: EditText

    /**
     * The explicit setErrorMsg function below would have the same JVM signature as this property's
     * generated setter, so the setter is renamed to avoid the clash.
     */
    @set:JvmName("applyErrorMsg")
    var errorMsg: String? = ""
        set(value) {
            field = value

            // A non-empty message shows tvSub in red, sets the red border and calls vibrate with
            // 100 on every such assignment, even when the message repeats. Null or "" hides tvSub
            // and restores the gray background.
            if (value != null && value.length > 0) {
                binding.tvSub.visible()
                binding.tvSub.text = value
                binding.tvSub.setSimpleTextColor(R.color.red_500)
                binding.containerEditText.setBackgroundResource(R.drawable.bg_box_rounded_gray_red_border)
                context.vibrate(100)
            } else {
                binding.tvSub.gone()
                binding.containerEditText.setBackgroundResource(R.drawable.bg_box_rounded_gray)
            }
        }

    // Callers also set the message as setErrorMsg(...).
    fun setErrorMsg(message: String?) {
        errorMsg = message
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    /**
     * Records the flag and then toggles the button with visible or inVisible, so isShowClearBtn
     * reports what was last requested.
     */
    fun setShowClearBtn(value: Boolean) {
        showClearBtn = value
        if (value) {
            binding.btnClear.visible()
        } else {
            binding.btnClear.inVisible()
        }
    }

    init {
        orientation = VERTICAL
        // The inner inputField does not save its own state, so the text is restored only through
        // this view's onSaveInstanceState and onRestoreInstanceState.
        binding.inputField.isSaveEnabled = false
        // The data binding observes the first LifecycleOwner found by unwrapping the view's
        // context.
        binding.lifecycleOwner = lifecycle
        binding.executePendingBindings()
        editText = binding.root.findViewWithTag<EditText>("edittext")

        binding.containerEditText.setOnClickListener {
            editText.setFocusAndShowKeyboard(context)
        }

        // Setting "" fires the watcher below, which hides the button again because the length is
        // 0.
        binding.btnClear.setOnClickListener {
            editText.setText("")
        }

        // Without attrs every default stays: counter limit 100 with no filter, counter hidden and
        // no search icon set.
        if (attrs != null) {
            val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.InputFieldFull)
            // -1f marks a missing ff_height.
            val height = attributeSet.getDimension(R.styleable.InputFieldFull_ff_height, -1f)
            // Apply the height right away when already laid out, otherwise after the next layout pass.
            if (height != -1f) {
                // LayoutInflater assigns layoutParams only after construction, so they are changed
                // at once only when a finished layout exists; otherwise the change waits for the
                // first layout callback.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    val params = layoutParams
                    params.height = height.toInt()
                    layoutParams = params
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so the height is applied once;
                            // setting layoutParams requests another layout that would otherwise
                            // call it again.
                            view.removeOnLayoutChangeListener(this)
                            val params = this@InputFieldFull.layoutParams
                            params.height = height.toInt()
                            this@InputFieldFull.layoutParams = params
                        }
                    })
                }
            }

            attributeSet.getString(R.styleable.InputFieldFull_ff_input_type)?.let {
                EditTextConfigurer.setInputType(editText, it)
            }

            // This local shadows the field, so this.maxLength is needed below. For example,
            // ff_maxLength=20 gives a filter of 20 and a counter limit of 20.
            var maxLength = attributeSet.getInteger(R.styleable.InputFieldFull_ff_maxLength, 100)
            if (maxLength != 100) {
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                this.maxLength = maxLength
            }

            val showSearchIcon = attributeSet.getBoolean(R.styleable.InputFieldFull_ff_search_visible, false)
            binding.imgSearch.visibleOrGone(showSearchIcon)

            attributeSet.getString(R.styleable.InputFieldFull_ff_imeOptions)?.let {
                EditTextConfigurer.setImeOptions(editText, it)
            }

            attributeSet.getString(R.styleable.InputFieldFull_ff_hint)?.let {
                editText.hint = it
            }

            // Hiding tvSub here does not stop a later non-empty errorMsg from showing it again.
            val subVisible = attributeSet.getBoolean(R.styleable.InputFieldFull_ff_sub_visible, true)
            if (!subVisible) binding.tvSub.gone()

            // -1 is passed when ff_hint_res is absent; EditTextConfigurer.setHintRes decides what
            // that does.
            EditTextConfigurer.setHintRes(editText, attributeSet.getResourceId(R.styleable.InputFieldFull_ff_hint_res, -1))

            countVisible = attributeSet.getBoolean(R.styleable.InputFieldFull_ff_count_visible, false)

            val color = attributeSet.getResourceId(R.styleable.InputFieldFull_ff_text_color, R.color.b_0_80)
            editText.setTextColor(ContextCompat.getColor(context, color))

            // Recycled only after the last attribute read.
            attributeSet.recycle()
        }

        // After each edit the counter gets the current length and maxLength, for example 5 and 20.
        // The clear button shows only if the field is focused and not empty.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(cha: Editable?) {
                val countStr = context.getString(R.string.input_field_count, cha?.length ?: 0, maxLength)
                binding.inputFieldCount.text = countStr
                setShowClearBtn(getEditText().isFocused && cha != null && cha.length != 0)
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {}
        })

        // The counter and clear button are refreshed on each focus change. Text set while
        // unfocused left the button hidden, so gaining focus must show it again.
        editText.setOnFocusChangeListener { v, hasFocus ->
            binding.inputFieldCount.visibility = if (hasFocus && countVisible) View.VISIBLE else View.GONE

            val countStr = context.getString(R.string.input_field_count, editText.text.length, maxLength)
            binding.inputFieldCount.text = countStr
            setShowClearBtn(hasFocus && editText.text.isNotEmpty())
        }
    }

    fun getText(): String {
        return editText.text.toString()
    }

    fun getEditText(): EditText {
        return editText
    }

    fun isShowClearBtn(): Boolean {
        return showClearBtn
    }

    /**
     * Only an InputFullBoxField.SavedState is handled; any other state, including its super state,
     * is ignored. setText here fires the text watchers.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is InputFullBoxField.SavedState) {
            super.onRestoreInstanceState(state.superState)
            editText.setText(state.value)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return InputFullBoxField.SavedState(super.onSaveInstanceState()).apply {
            value = editText.text.toString()
        }
    }

    /**
     * Walks ContextWrapper.baseContext until it finds a LifecycleOwner. For example, a
     * ContextThemeWrapper around an activity that is a LifecycleOwner is unwrapped once.
     */
    private val lifecycle: LifecycleOwner
        get() {
            var parent = context
            while (parent !is LifecycleOwner) {
                parent = (parent as ContextWrapper).baseContext
            }
            return parent as LifecycleOwner
        }

    /**
     * Declares no members.
     */
    interface TextChangeListener

    companion object {
        /**
         * Inserts dash at index when the text reaches past index and the char there is not '-'.
         * For example, "0101234" at index 3 becomes "010-1234". The insert edits the Editable, so
         * the watchers fire again.
         */
        fun checkDash(s: Editable, index: Int, dash: String) {
            if (s.length > index && s[index] != '-') {
                s.insert(index, dash)
            }
        }

        @JvmStatic
        fun onTextChanged(
            view: InputFieldFull,
            textChanged: TextChangeListener
        ) {
            // The textChanged argument is handed to ClearButtonWatcher, which does not store it.
            view.getEditText().addTextChangedListener(ClearButtonWatcher(view, textChanged))
        }

        @JvmStatic
        fun phoneTextWatcher(
            view: InputFieldFull,
            textChanged: TextChangeListener
        ) {
            // These variables are captured once per phoneTextWatcher call and shared by its three
            // callbacks: beforeTextChanged records the old length and onTextChanged compares
            // against it.
            var beforeLength = 0
            var isDeleting = false
            val dash = "-"
            view.getEditText().addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    checkDash(s, 3, dash)
                    checkDash(s, 8, dash)
                    // TextChangeListener declares no callback to forward to
                    throw NullPointerException()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    beforeLength = s.length
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Unlike the init watcher, this ignores focus and shows the button whenever
                    // the text is non-empty.
                    view.setShowClearBtn(s.isNotEmpty())
                    // Deletions skip the auto-dash. For example, backspacing "010-" to "010" gives
                    // beforeLength 4 > 3, so no dash is appended back.
                    isDeleting = beforeLength > s.length
                    if (isDeleting) {
                        return
                    }
                    // While typing, reaching length 3 or 8 appends a dash. For example, "010"
                    // becomes "010-" and "010-1234" becomes "010-1234-".
                    if (s.length == 3 || s.length == 8) {
                        view.getEditText().append(dash)
                    }
                }
            })
        }

        @JvmStatic
        fun setFocusRequest(view: InputFieldFull, focus: Boolean) {
            // false does nothing; it does not clear focus.
            if (focus) {
                view.getEditText().setFocusAndShowKeyboard(view.context)
            }
        }

        @JvmStatic
        fun setPadding(
            view: InputFieldFull,
            left: Int?,
            right: Int?,
            top: Int?,
            bottom: Int?
        ) {
            // Parameters come in left, right, top, bottom order but are passed in setPadding's
            // left, top, right, bottom order. A null side keeps the EditText's current padding;
            // other values go through toPx.
            view.getEditText().setPadding(
                left?.toPx(view.context) ?: view.getEditText().paddingLeft,
                top?.toPx(view.context) ?: view.getEditText().paddingTop,
                right?.toPx(view.context) ?: view.getEditText().paddingRight,
                bottom?.toPx(view.context) ?: view.getEditText().paddingBottom
            )
        }

        @JvmStatic
        fun setText(view: InputFieldFull, text: String, maxLength: Int) {
            // Only the EditText's limit changes; the maxLength field used by the counter stays as
            // it was.
            view.getEditText().setText(text)
            view.getEditText().setMaxLength(maxLength)
        }

        private class ClearButtonWatcher(
            private val full: InputFieldFull,
            textChanged: TextChangeListener
        ) : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                full.setShowClearBtn(s.isNotEmpty())
                // TextChangeListener declares no callback to forward to
                throw NullPointerException()
            }
        }
    }
}
