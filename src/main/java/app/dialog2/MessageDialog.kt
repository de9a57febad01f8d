/*
 * Builds a message dialog that cannot be cancelled, from an inflated CommonDialogBinding, with a
 * title, a description, an optional warning line and two buttons. Callers configure it inside show
 * { ... }, which runs the setup block on this dialog before displaying it and returns the same
 * instance. Each setter accepts several alias parameters for one value and resolves them with an
 * elvis chain, so the first non-null alias wins. description reads the title view's current text,
 * so title must be called before description for the description's color and top spacing to match.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.CommonDialogBinding
import app.common.ViewTextHelper
import app.resources.ColorResources
import app.resources.StringResources
import app.resources.TextStyles
import app.util.gone
import app.util.toPx
import app.util.visible

class MessageDialog(context: Context) : Dialog(context) {
    private val binding = CommonDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Window setup runs at construction, so every instance is sized and styled before show. With
     * both cancel flags off, neither a back press nor an outside touch closes the dialog; only
     * button handlers or an explicit dismiss do.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // The transparent window background lets the layout's own drawing show instead of the
        // default window background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        applyDialogWidth()
        window?.setWindowAnimations(TextStyles.AnimationDialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun applyDialogWidth() {
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Width is 80% of the screen, clamped between 200 and 496 converted with toPx. For
        // example, if the bounds come out as 600 and 1488 px, a 1000 px screen keeps 800, while a
        // 2400 px screen's 1920 is cut to 1488.
        val percentWidth = (screenWidth * 0.8).toInt()

        val minWidthPx = 200.toPx(context)
        val maxWidthPx = 496.toPx(context)

        val targetWidth = percentWidth
            .coerceAtLeast(minWidthPx) // 确保最小宽度
            .coerceAtMost(maxWidthPx)  // 确保最大宽度

        // Height stays WRAP_CONTENT, so the dialog grows with its text.
        window?.setLayout(targetWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /*
        Special Usage to Hide Positive Button
     */
    fun setPositiveButtonHide() {
        binding.btnPositive.gone()
    }

    fun show(func: MessageDialog.() -> Unit): MessageDialog {
        // func runs before super.show, so the views are filled in before the window appears.
        func()
        super.show()
        return this
    }

    @JvmOverloads
    fun title(
        @StringRes strId: Int? = null,
        text: CharSequence? = null,
        spannable: SpannableStringBuilder? = null,
        res: Int? = null,
        string: CharSequence? = null,
        title: CharSequence? = null,
    ) {
        // Aliases merge as strId over res and text over string over title; the title color is
        // always b_0_85.
        with(ViewTextHelper) {
            binding.tvTitle.populateText(
                strId = strId ?: res,
                text = text ?: string ?: title,
                spannable = spannable,
                colorId = ColorResources.b_0_85
            )
        }
    }

    @JvmOverloads
    fun description(
        @StringRes strId: Int? = null,
        @ColorRes colorId: Int? = null,
        text: CharSequence? = null,
        spannable: SpannableStringBuilder? = null,
        res: Int? = null,
        string: CharSequence? = null,
        message: CharSequence? = null,
        description: CharSequence? = null,
        resId: Int? = null,
    ) {
        val tv = binding.tvDescription
        // Without an explicit colorId, the description uses the primary text color when there is
        // no title and the secondary color below a title.
        val resolveColor =
            if (colorId != null) colorId else if (binding.tvTitle.text.isNullOrBlank()) ColorResources.Text_Primary else ColorResources.Text_Secondary

        with(ViewTextHelper) {
            tv.populateText(strId ?: res ?: resId, text ?: string ?: message ?: description, spannable, colorId = resolveColor)
        }

        val params = tv.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is 0 when the title is blank and 12 converted with toPx otherwise. The
        // params are assigned back to the view so the change takes effect.
        val topMargin = if (binding.tvTitle.text.isNullOrBlank()) 0 else 12.toPx(context)
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
        tv.layoutParams = params
    }

    @JvmOverloads
    fun negativeButton(
        @StringRes strId: Int? = StringResources.common_cancel,
        @ColorRes colorId: Int = ColorResources.b_0_85,
        text: CharSequence? = null,
        res: Int? = null,
        textColor: Int? = null,
        label: Int? = null,
        color: Int? = null,
        listener: (MessageDialog.() -> Unit)? = null,
        action: ((MessageDialog) -> Unit)? = null,
        onClicked: (MessageDialog.() -> Unit)? = null,
        onClick: MessageDialog.() -> Unit = { this.dismiss() },
    ) {
        with(ViewTextHelper) {
            binding.btnNegative.populateText(res ?: label ?: strId, text = text, colorId = textColor ?: color ?: colorId)
        }
        binding.btnNegative.setOnClickListener {
            // Each handler returns Unit, which is non-null, so the first handler supplied runs and
            // the chain stops there. Only when action, listener and onClicked are all null does
            // onClick run, and its default dismisses the dialog. A custom handler must therefore
            // dismiss the dialog itself.
            action?.invoke(this) ?: listener?.invoke(this) ?: onClicked?.invoke(this) ?: onClick()
        }
    }

    @JvmOverloads
    fun positiveButton(
        @StringRes strId: Int? = StringResources.common_ok,
        text: CharSequence? = null,
        @ColorRes colorId: Int = ColorResources.bl_main,
        res: Int? = null,
        textColor: Int? = null,
        label: Int? = null,
        color: Int? = null,
        listener: (MessageDialog.() -> Unit)? = null,
        action: ((MessageDialog) -> Unit)? = null,
        resId: Int? = null,
        click: (MessageDialog.() -> Unit)? = null,
        onClicked: (MessageDialog.() -> Unit)? = null,
        onClick: MessageDialog.() -> Unit = { this.dismiss() },
    ) {
        with(ViewTextHelper) {
            // res, resId or label each override the default common_ok id, and textColor or color
            // overrides colorId.
            binding.btnPositive.populateText(res ?: resId ?: label ?: strId, text = text, colorId = textColor ?: color ?: colorId)
        }
        binding.btnPositive.setOnClickListener {
            // Uses the same first-handler-wins chain as the negative button, checking action,
            // listener, click, onClicked and then onClick.
            action?.invoke(this) ?: listener?.invoke(this) ?: click?.invoke(this) ?: onClicked?.invoke(this) ?: onClick()
        }
    }

    fun warning(
        @StringRes strId: Int? = null,
        text: CharSequence? = null
    ): Unit? {
        val tv = binding.tvWarning
        // Explicit text takes priority over the string resource.
        val content = text ?: ViewTextHelper.resolveString(tv.context, strId, null)
        // When no content resolves, this returns null and leaves the warning view's visibility
        // unchanged. Otherwise it shows the view with a fixed style and the b_0_60 color and
        // returns Unit.
        return content?.let {
            tv.visible()
            tv.setTextFontStyle(TextStyles.TextView_New_B3_DP)
            tv.setText(it.toString())
            tv.setTextColor(ContextCompat.getColor(tv.context, ColorResources.b_0_60))
        }
    }

    companion object
}
