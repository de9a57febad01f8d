/*
 * Draws a divider drawable between RecyclerView children and reserves room for it, building on the
 * AndroidX DividerItemDecoration. onDraw picks a routine by orientation. A vertical list gets a
 * bar along the bottom of each child, and any other list gets a bar along each child's right edge.
 * showLast, hasFooter and the ignored view holder classes decide which children are skipped.
 * getItemOffsets decides the reserved space separately, from the isIgnored rule plus a
 * last-adapter-item check, so space and drawing need not agree for every child.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * ignoreViewHolders is matched by the exact runtime class of each view holder, so subclasses of a
 * listed class are not ignored.
 */
class DividerDecoration(context: Context, val orientation: Int, @DrawableRes dividerRes: Int, val showLast: Boolean = true, val hasFooter: Boolean = false, val padding: Int = 0, private val ignoreViewHolders: Set<Class<*>> = setOf())
    : DividerItemDecoration(context, orientation) {
    /**
     * This is nullable. When it is null, init keeps the parent's default drawable for offsets,
     * while onDraw returns without drawing anything.
     */
    private val divider = ContextCompat.getDrawable(context, dividerRes)

    init {
        divider?.let {
            setDrawable(it)
        }
    }

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        val top: Int
        val bottom: Int

        // With clipToPadding, the bars span only the padded area and the canvas is clipped to it,
        // so no divider shows in the padding; otherwise they span the full height.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }

        // Counts attached children, not adapter items, so "last" here is the last visible child.
        // Leaving it out drops the trailing divider. With no children this gives -1 and the loop
        // runs zero times.
        val childCount = if (showLast) parent.childCount else parent.childCount - 1
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            if (isIgnored(parent, index, child)) continue

            val left: Int
            val layoutManager = parent.layoutManager ?: continue
            // Adding translationX keeps the bar moving with a child that is animating sideways.
            // The bar ends at the decorated right edge: a right edge of 300 with intrinsicWidth 2
            // gives bounds 298 to 300.
            val right = layoutManager.getDecoratedRight(child) + child.translationX.roundToInt()
            // The elvis return smart-casts divider for the two lines below; onDraw has already
            // returned if it was null.
            left = right - (divider ?: return).intrinsicWidth
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }

        canvas.restore()
    }

    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        val left: Int
        val right: Int

        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        // hasFooter only matters when showLast is false, and then it skips two children: no bar
        // after the last item or under the footer. With 6 children, bars are drawn for indices 0
        // to 3.
        val childCount = when {
            showLast -> {
                parent.childCount
            }
            hasFooter -> {
                parent.childCount - 2
            }
            else -> {
                parent.childCount - 1
            }
        }

        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            if (isIgnored(parent, index, child)) continue

            val top: Int
            val layoutManager = parent.layoutManager ?: continue
            val bottom = layoutManager.getDecoratedBottom(child) + child.translationY.roundToInt()
            top = bottom - (divider ?: return).intrinsicHeight
            // padding insets both ends of the bar horizontally; the vertical routine has no such
            // inset.
            divider.setBounds(left + padding, top, right - padding, bottom)
            divider.draw(canvas)
        }

        canvas.restore()
    }

    // A child gets no divider if it or the child right after it is of an ignored view holder type.
    private fun isIgnored(parent: RecyclerView, position: Int, child: View): Boolean {
        // The next child is found by layout index, not by adapter position. For the last attached
        // child there is no next child, so only its own type counts.
        val nextChild =
            if (position + 1 < parent.childCount) parent.getChildAt(position + 1) else null
        return ignoreViewHolders.contains(parent.getChildViewHolder(child).javaClass)
                || nextChild != null && ignoreViewHolders.contains(
            parent.getChildViewHolder(
                nextChild
            ).javaClass
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last adapter item and ignored children get a zero rect. If showLast still draws a
        // bar there, it overlaps the child's bottom edge, because the bar is placed inside the
        // decorated bounds.
        if (parent.getChildAdapterPosition(view) != state.itemCount - 1 && !isIgnored(
                parent,
                parent.indexOfChild(view),
                view
            )
        ) {
            // The parent sizes the offset from the drawable: a bottom inset for VERTICAL, a right
            // inset otherwise.
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        // A vertical list is separated by horizontal lines, any other by vertical lines.
        when (orientation) {
            VERTICAL -> drawHorizontalDividers(c, parent)
            else -> drawVerticalDividers(c, parent)
        }
    }
}
