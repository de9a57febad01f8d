/*
 * Builds a labelled text input from an inflated layout holding an EditText, a title, a character
 * counter, an error icon and an error message, all configured once from XML attributes in init.
 * The init block first reads the styleable attributes into fields. It then registers a focus
 * listener that tints the underline and shows the counter, and a text watcher that updates the
 * counter and clears any error once text is present. Input type and default text are applied last,
 * so the default text already passes through the watcher. Errors go through setError into
 * showError: a non-empty message tints the field red and requests focus, while an empty one
 * restores the tint that matches focus.
 */
package kr.co.prinovo.user.presentation.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import kr.co.prinovo.user.R
import app.databinding.ViewInputFieldBinding

class InputField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * RelativeLayout before the init block below runs and reads them.
     */
    private val binding = ViewInputFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Zero means no LengthFilter is installed, and the counter then reads as "n/0", for example
     * "5/0".
     */
    private var maxLength: Int = 0
    /**
     * Starts at 4, but whenever attrs is present init replaces it with the maxLine attribute, or
     * with Int.MAX_VALUE if that attribute is absent.
     */
    private var maxLine: Int = 4
    private var defaultText: String = ""
    private var showTextCount: Boolean = true
    /**
     * Only "phone", "number" and "capital" are matched in init; any other string, including the
     * empty default, keeps the input type defined in the layout.
     */
    private var inputType: String = ""

    /**
     * Returns the inner EditText itself, so callers can change settings that this class also
     * manages.
     */
    fun getEditText(): EditText = binding.inputField

    /**
     * Watchers added here run alongside the internal one registered in init, which keeps the
     * counter and the error state up to date.
     */
    fun addTextChangedListener(textWatcher: TextWatcher) {
        binding.inputField.addTextChangedListener(textWatcher)
    }

    init {
        attrs?.let {
            // The typed array is read into fields and views, then recycled at the end of this
            // block.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.InputField)
            setTitle(typedArray.getString(R.styleable.InputField_title))
            setMaxLimitLength(typedArray.getInt(R.styleable.InputField_maxLength, 0))
            if (maxLength > 0) {
                binding.inputField.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(maxLength)
                )
            }
            // Without a maxLine attribute, Int.MAX_VALUE is passed, so the field has no line cap.
            setMaxLine(
                typedArray.getInt(
                    R.styleable.InputField_maxLine, Int.MAX_VALUE
                )
            )
            // Read here because the focus listener below uses it; the default of true shows the
            // counter whenever the field has focus.
            showTextCount = typedArray.getBoolean(R.styleable.InputField_visibleTextCount, true)
            binding.inputField.hint = typedArray.getString(R.styleable.InputField_hint)
            if (typedArray.hasValue(R.styleable.InputField_inputType)) {
                inputType = typedArray.getString(R.styleable.InputField_inputType) ?: ""
            }
            if (typedArray.hasValue(R.styleable.InputField_text)) {
                defaultText = typedArray.getString(R.styleable.InputField_text) ?: ""
            }
            if (typedArray.hasValue(R.styleable.InputField_edit_text_size)) {
                val editTextSize =
                    typedArray.getDimensionPixelSize(R.styleable.InputField_edit_text_size, 0)
                getEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize.toFloat())
            }
            typedArray.recycle()
        }
        // On each focus change the counter is refreshed (12 characters with maxLength 40 shows
        // "12/40"), and the underline becomes bl_main on focus or gray_350 on blur, replacing any
        // red error tint.
        binding.inputField.setOnFocusChangeListener { _, hasFocus ->
            binding.inputFieldCount.visibility =
                if (hasFocus && showTextCount) View.VISIBLE else View.INVISIBLE
            binding.inputFieldCount.text =
                "${binding.inputField.text.length}/$maxLength"
            binding.inputField.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(context, if (hasFocus) R.color.bl_main else R.color.gray_350),
                    BlendModeCompat.SRC_IN
                )
        }
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any non-empty text clears a shown error through setError(""); emptying the field
            // leaves an existing error in place.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.inputFieldCount.text = "${s?.length ?: 0}/$maxLength"
                if (!TextUtils.isEmpty(binding.inputField.text)) {
                    setError("")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Runs after the attribute block; without attrs, inputType stays empty and none of these
        // branches apply.
        if (TextUtils.equals(inputType, "phone")) {
            binding.inputField.inputType = InputType.TYPE_CLASS_PHONE
        }
        if (inputType == "number") {
            binding.inputField.inputType = InputType.TYPE_CLASS_NUMBER
        }
        if (inputType == "capital") {
            binding.inputField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }

        // setText fires the watcher registered above, so the counter starts at the default text's
        // length.
        if (!TextUtils.isEmpty(defaultText)) {
            setText(defaultText)
        }
    }

    /**
     * SRC_IN paints the drawable fully in the given colour while keeping its alpha.
     */
    private fun tintBackground(
        editText: EditText, @ColorRes id: Int, mode: BlendModeCompat
    ) {
        editText.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(editText.context, id), mode
        )
    }

    fun setText(value: String?) {
        binding.inputField.setText(value)
    }

    fun getText(): String = binding.inputField.text.toString()

    private fun showError(isVisible: Boolean, errorMessage: String? = null) {
        if (isVisible) {
            // Focus is requested before tinting: gaining focus runs the focus listener, which
            // paints bl_main, and the red tint on the next line then overwrites it.
            binding.inputField.requestFocus()
            tintBackground(
                binding.inputField, R.color.rd_main, BlendModeCompat.SRC_IN
            )
            binding.imgError.visibility = View.VISIBLE
            // A null message leaves the message view as it was; an empty one hides it while the
            // icon stays visible.
            errorMessage?.let {
                if (it.isNotEmpty()) {
                    binding.inputFieldError.text = it
                }
                binding.inputFieldError.visibility =
                    if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
        } else {
            // Hides both error views and restores the tint that the focus listener would choose
            // for the current focus.
            binding.inputFieldError.visibility = View.GONE
            binding.imgError.visibility = View.GONE
            tintBackground(
                binding.inputField,
                if (binding.inputField.isFocused) R.color.bl_main
                else R.color.gray_350,
                BlendModeCompat.SRC_IN
            )
        }
    }

    /**
     * Resolves the string resource, then follows the same path as the String overload.
     */
    fun setError(@StringRes id: Int) {
        setError(resources.getText(id).toString())
    }

    /**
     * An empty string clears the error; any other text shows it.
     */
    fun setError(warningText: String) {
        showError(warningText.isNotEmpty(), warningText)
    }

    /**
     * A null or empty title hides the title view with GONE, so it takes no space.
     */
    fun setTitle(title: String?) {
        binding.inputFieldTitle.visibility =
            if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.inputFieldTitle.text = title
    }

    /**
     * The new array replaces any filters already set on the EditText.
     */
    private fun setMaxLimitLength(maxLength: Int) {
        this.maxLength = maxLength
        if (maxLength > 0) {
            binding.inputField.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(maxLength)
            )
        }
    }

    private fun setMaxLine(maxLine: Int) {
        this.maxLine = maxLine
        binding.inputField.maxLines = maxLine
    }

    interface ChangeEvent
}
