package app.ui.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 열 개수를 고려해 등간격을 유지하는 그리드 간격 데코레이션
class GridSpacingItemDecoration(
    val spanCount: Int,
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reset so a view with no adapter position gets no offset.
        outRect.setEmpty()

        // 현재 아이템 위치가 없으면 여백을 계산하지 않음
        val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
            ?: return

        // 열 위치 기준 좌우 여백 계산(첫 열/마지막 열 보정 포함)
        val column = position % spanCount
        // With spanCount 3 and spacing 12, columns get left/right 0/8, 4/4, 8/0: each inner gap
        // totals 12, outer edges get none.
        outRect.left = spacing * column / spanCount
        outRect.right = spacing - spacing * (column + 1) / spanCount

        // 첫 행을 제외한 아이템에만 위쪽 간격 주입
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
