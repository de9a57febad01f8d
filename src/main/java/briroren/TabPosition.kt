package briroren

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Immutable data object containing information about a Tab's position in a TabRow such as width,
 * left and right edges (measured from the left-most edge of the TabRow).
 */
@Immutable
class TabPosition internal constructor(
    val left: Dp,
    val width: Dp,
) {
    /**
     * Computed on each read and not stored, so equals and hashCode need only left and width; left
     * 8.dp with width 40.dp gives right 48.dp.
     */
    val right: Dp get() = left + width
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabPosition) return false
        if (left != other.left) return false
        if (width != other.width) return false
        return true
    }

    /**
     * Uses the same two fields as equals.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabPosition(left=$left, right=$right, width=$width)"
    }
}
