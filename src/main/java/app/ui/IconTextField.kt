/*
 * Builds a compound row view that inflates its own layout into itself, then applies XML attributes
 * for title text, size and font, an optional subtitle, a right icon and an optional left icon with
 * their sizes, a divider toggle and padding on the inflated root. The view binding is created
 * lazily on its first read at the top of init, so the children exist before the fields are
 * assigned. Attribute handling runs only when attrs is non-null, so views built in code keep the
 * layout's own defaults. After construction, setIconTitle and the static setTitle change the title
 * and setIconSize resizes the right icon.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.ViewIconTextfieldBinding
import app.common.DisplayUtils
import app.resources.DrawableIds
import app.resources.FontRes
import app.resources.R
open class IconTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflating with attachToRoot true adds the layout as children of this view.
     */
    private val viewBinding: ViewIconTextfieldBinding by lazy {
        createViewBinding(context, this)
    }
    /**
     * The getter reads imgIcon on each call, so it is declared before imgIcon yet returns the
     * assigned view.
     */
    val iconImage: ImageView
        get() = imgIcon
    private val textGroup: View
    val txtTitle: TextView
    val txtSubTitle: TextView
    private val imgIcon: ImageView
    private val imgLeftIcon: ImageView
    /**
     * Root of the inflated layout. The padding attributes are applied to it rather than to this
     * view.
     */
    private val rootView: View
    val divider: View
    /**
     * Kept only for the single setPadding call at the end of init.
     */
    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0
    private var paddingBottom = 0

    init {
        textGroup = viewBinding.textGroup
        txtTitle = viewBinding.textFieldTitle
        txtSubTitle = viewBinding.textFieldSub
        imgIcon = viewBinding.imgIcon
        divider = viewBinding.divider
        imgLeftIcon = viewBinding.imgLeftIcon
        rootView = viewBinding.root
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextField)
            val titleValue = typedArray.getString(R.styleable.IconTextField_icon_title)
            // A missing or empty title string leaves the title as "", which clears any text from
            // the layout.
            var title: String = ""
            if (titleValue != null && !TextUtils.isEmpty(titleValue)) {
                title = titleValue
            }
            setIconTitle(title)
            // Applied after the string title, so a resource title wins when both are given. -1
            // means the attribute is absent.
            val titleResId = typedArray.getResourceId(
                R.styleable.IconTextField_icon_title_res, -1)
            if (titleResId != -1) {
                setIconTitle(context.getString(titleResId))
            }
            // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX, and the fallback
            // converts 16 to pixels to match.
            val titleFontSize = typedArray.getDimension(R.styleable.IconTextField_icon_title_font_size, DisplayUtils.dipToPixel(context, 16f).toFloat())
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleFontSize)
            val titleFontFamily = typedArray.getResourceId(R.styleable.IconTextField_icon_title_font_family, FontRes.pretendard_regular)
            val font = ResourcesCompat.getFont(context, titleFontFamily)
            txtTitle.typeface = font
            // Hides the subtitle when the attribute is missing or empty.
            setSubTitle(typedArray.getString(R.styleable.IconTextField_icon_sub_title))
            imgIcon.setImageResource(typedArray.getResourceId(R.styleable.IconTextField_icon_image, DrawableIds.ic_bedroom))
            val width = typedArray.getDimensionPixelSize(R.styleable.IconTextField_icon_width, DisplayUtils.dipToPixel(context, (46f).toFloat()))
            val height = typedArray.getDimensionPixelSize(R.styleable.IconTextField_icon_height, DisplayUtils.dipToPixel(context, (46f).toFloat()))
            // Mutating the existing params and assigning them back makes the view request a new
            // layout at the new size.
            val params = imgIcon.layoutParams
            params.width = width
            params.height = height
            imgIcon.layoutParams = params
            // The divider stays GONE unless the attribute is true.
            divider.visibility = if (typedArray.getBoolean(R.styleable.IconTextField_icon_divider, false)) View.VISIBLE else View.GONE
            paddingLeft = typedArray.getDimensionPixelSize(R.styleable.IconTextField_icon_padding_left, DisplayUtils.dipToPixel(context, 20f))
            paddingRight = typedArray.getDimensionPixelSize(R.styleable.IconTextField_icon_padding_right, DisplayUtils.dipToPixel(context, 15f))
            // Read as a plain integer and applied in sp, so a value of 14 gives 14sp. 0, the
            // default, keeps the layout's size.
            val txtSubFontSize = typedArray.getInteger(R.styleable.IconTextField_subtitle_text_size_sp, 0)
            if (txtSubFontSize != 0) {
                txtSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSubFontSize.toFloat())
            }
            // A color of 0 is treated as not given and keeps the layout's color.
            val txtSubColor = typedArray.getColor(R.styleable.IconTextField_subtitle_text_color, 0)
            if (txtSubColor != 0) {
                txtSubTitle.setTextColor(txtSubColor)
            }
            // The left icon becomes VISIBLE only when an image resource is given.
            val leftImage = typedArray.getResourceId(R.styleable.IconTextField_icon_left_image, 0)
            if (leftImage != 0) {
                imgLeftIcon.setImageResource(leftImage)
                imgLeftIcon.visibility = VISIBLE
            }
            // The size is applied even when no left image is set.
            val leftWidth = typedArray.getDimensionPixelSize(R.styleable.IconTextField_icon_left_image_width, DisplayUtils.dipToPixel(context, (46f).toFloat()))
            val leftHeight = typedArray.getDimensionPixelSize(R.styleable.IconTextField_icon_left_image_height, DisplayUtils.dipToPixel(context, (46f).toFloat()))
            val leftParams = imgLeftIcon.layoutParams
            leftParams.width = leftWidth
            leftParams.height = leftHeight
            imgLeftIcon.layoutParams = leftParams
            paddingTop = typedArray.getDimensionPixelSize(R.styleable.IconTextField_text_padding_top, DisplayUtils.dipToPixel(context, 0f))
            paddingBottom = typedArray.getDimensionPixelSize(R.styleable.IconTextField_text_padding_bottom, DisplayUtils.dipToPixel(context, 0f))
            (rootView as ConstraintLayout).setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            // Releases the TypedArray, so it must come after the last attribute read.
            typedArray.recycle()
        }
    }

    private fun createViewBinding(context: Context, parent: IconTextField): ViewIconTextfieldBinding {
        return ViewIconTextfieldBinding.inflate(LayoutInflater.from(context), parent, true)
    }

    /**
     * Null and "" both hide the subtitle, and any other text shows it.
     */
    private fun setSubTitle(subTitle: String?) {
        if (TextUtils.isEmpty(subTitle)) {
            txtSubTitle.visibility = GONE
        } else {
            txtSubTitle.visibility = VISIBLE
            txtSubTitle.text = subTitle
        }
    }

    /**
     * Sets a square size in pixels: setIconSize(120) makes the icon 120 by 120 px.
     */
    fun setIconSize(width: Int) {
        val params = imgIcon.layoutParams
        params.width = width
        params.height = width
        imgIcon.layoutParams = params
    }

    fun setIconTitle(title: String) {
        txtTitle.text = title
    }

    companion object {
        @JvmStatic
        fun setTitle(view: IconTextField, title: String?) {
            // A null title leaves the current text unchanged, while "" clears it.
            title?.let {
                view.setIconTitle(title)
            }
        }
    }
}
