package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A list view that grows to the height of all its rows instead of scrolling, for lists placed
 * inside a scrolling screen.
 */
class ExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest size an AT_MOST spec can carry, so every row is measured and laid out.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
