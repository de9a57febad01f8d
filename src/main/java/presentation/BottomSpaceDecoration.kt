package presentation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 하단 간격을 지정하는 RecyclerView 데코레이션 클래스.
 */
class BottomSpaceDecoration(private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * 아이템 오프셋을 설정하는 메서드.
     */
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // 마지막 아이템인 경우 하단 간격을 0으로 설정.
        parent.adapter?.let {
            // RecyclerView.NO_POSITION is -1, so a view being removed matches only when the
            // adapter is empty; otherwise it gets bottomSpacing.
            if (itemPosition + 1 == it.itemCount) {
                // With 5 items, position 4 gets 0, so no gap trails the list.
                outRect.bottom = 0
                return
            }
        }

        // 나머지 아이템은 지정된 하단 간격을 적용.
        outRect.bottom = bottomSpacing
    }
}
