/*
 * Builds a horizontal section header row with a title, a small secondary title and a small right
 * icon, all held in an inflated binding. Callers either use the instance setters or the static
 * `setType` helper, which sets the type first and then the texts, icon, tint and font. Setting
 * `sectionType` applies a text appearance plus a matching font to the title. The binding is lazy,
 * so the children are only inflated when a setter, the type setter or a static helper first
 * touches it.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import app.binding.SectionTextBinding
import app.common.DisplayUtils
import app.common.onDebouncedClick
import app.common.underline
import app.resources.FontRes
import app.resources.TextStyles
import app.util.gone
import app.util.setSimpleTintColor
import app.util.visible

class SectionTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class SectionType { T1, T2, T3 }

    /**
     * Lazy inflation attaches the layout to this view on first use. Until then the row has no
     * children, and `init` does not access it.
     */
    private val binding: SectionTextBinding by lazy {
        SectionTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * These are pixel values converted from dp once at construction. The init block uses them for
     * the header's padding.
     */
    private val paddingSmall = DisplayUtils.dipToPixel(context, 10f)
    private val paddingLarge = DisplayUtils.dipToPixel(context, 24f)

    companion object {
        @JvmStatic
        fun setUnderLineText(view: SectionTitleView, isUnderLine: Boolean) = view.setSmallTitleUnderLine(isUnderLine)

        @JvmStatic
        fun setLeftDrawable(view: SectionTitleView, drawable: Drawable) =
            view.binding.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        // The type is applied before `titleFontType`, so an explicit font overrides the typeface
        // that the type chose. Null arguments leave the matching part unchanged.
        @JvmStatic
        fun setType(
            view: SectionTitleView,
            sectionType: SectionType,
            title: String?,
            smallTitle: String?,
            smallTitleColor: Int?,
            smallRightIconDrawable: Drawable?,
            smallRightIconTint: Int?,
            titleFontType: Int?,
        ) {
            view.sectionType = sectionType
            title?.let { view.setTitle(it) }
            smallTitle?.let { view.setSmallTitle(it, smallTitleColor) }
            smallRightIconDrawable?.let { view.setSmallRightIcon(it) }
            smallRightIconTint?.let { view.setSmallRightIconTint(it) }
            titleFontType?.let { view.setTitleFont(it) }
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The large padding goes on the left, top and right, with the small padding only at the
        // bottom.
        setPadding(paddingLarge, paddingLarge, paddingLarge, paddingSmall)
    }

    fun setOnClickSmallTitle(click: () -> Unit) {
        binding.smallTitle.onDebouncedClick {
            click()
        }
    }

    /**
     * Passing false does not remove an underline that was added earlier. It only skips adding one.
     */
    fun setSmallTitleUnderLine(isUnderLine: Boolean) {
        if (isUnderLine) {
            binding.smallTitle.underline()
        }
    }

    fun setSmallRightIcon(iconDrawable: Drawable) {
        binding.smallRightIcon.setImageDrawable(iconDrawable)
    }

    fun setSmallRightIcon(iconDrawableRes: Int) {
        binding.smallRightIcon.setImageResource(iconDrawableRes)
    }

    /**
     * The tint is passed on to `setSimpleTintColor` as given.
     */
    fun setSmallRightIconTint(colorRes: Int) {
        binding.smallRightIcon.setSimpleTintColor(colorRes)
    }

    fun setTitleFont(fontRes: Int) {
        binding.title.typeface = ResourcesCompat.getFont(context, fontRes)
    }

    /**
     * A null color keeps the small title's current text color.
     */
    fun setSmallTitle(title: String, color: Int?) {
        binding.smallTitle.text = title
        color?.let {
            binding.smallTitle.setTextColor(it)
        }
    }

    fun setSmallTitleGone() {
        binding.smallTitle.gone()
    }

    fun setSmallTitleVisible() {
        binding.smallTitle.visible()
    }

    /** Sets [sectionType] by call, as most callers write it (the JVM name keeps clear of the property's setter). */
    @JvmName("applySectionType")
    fun setSectionType(type: SectionType?) {
        // The value goes through the property setter below, so the title's style is applied.
        sectionType = type
    }

    /**
     * Setting this property applies a text appearance and then a typeface, so the chosen font
     * takes effect even if the appearance sets its own. For example, T1 gives `TextView_New_T1`
     * with the bold font. A null value is stored but leaves the title's current style unchanged.
     */
    var sectionType: SectionType? = null
        set(value) {
            field = value
            when (value) {
                SectionType.T1 -> {
                    TextViewCompat.setTextAppearance(binding.title, TextStyles.TextView_New_T1)
                    binding.title.typeface = ResourcesCompat.getFont(context, FontRes.pretendard_bold)
                }

                SectionType.T2 -> {
                    TextViewCompat.setTextAppearance(binding.title, TextStyles.TextView_New_T2)
                    binding.title.typeface = ResourcesCompat.getFont(context, FontRes.pretendard_semibold)
                }

                SectionType.T3 -> {
                    TextViewCompat.setTextAppearance(binding.title, TextStyles.TextView_New_T3)
                    binding.title.typeface = ResourcesCompat.getFont(context, FontRes.pretendard_semibold)
                }

                else -> {}
            }
        }

    fun setTitle(string: CharSequence) {
        binding.title.text = string
    }
}
