/*
 * Sets the top gap above each row of a RecyclerView backed by
 * NotificationHistoryThreadListAdapter, choosing the gap from the row before it. getItemOffsets
 * takes the row's adapter position, looks up the previous entry in the adapter's
 * historyThreadList, gets a size from getTopSpaceOnBetweenMessage and writes it through toPx into
 * outRect.top.
 */
package notificationcenter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.co.prinovo.user.network.model.notificationcenter.PreviousNotificationLog
import kr.co.prinovo.user.presentation.view.main.notificationcenter.NotificationHistoryThreadListAdapter
import app.util.toPx

class NotificationCenterItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // ViewHolder 포지션 가져오기
        val position = parent.getChildAdapterPosition(view)
        // 어댑터 가져오기
        val adapter = parent.adapter
        val notificationHistoryThreadListAdapter =
            if (adapter is NotificationHistoryThreadListAdapter) adapter else null

        // 포지션이 없거나 어댑터가 다르면 처리하지 않음
        if (position < 0 || notificationHistoryThreadListAdapter == null) {
            return
        }

        // The first row has no previous entry, so it gets no top gap.
        if (position == 0) {
            outRect.top = 0
            return
        }

        val historyThreadList = notificationHistoryThreadListAdapter.historyThreadList

        // The gap depends on the previous entry, not this one: if entry 2 has a button, row 3 gets
        // 16, otherwise 20. This assumes historyThreadList indexes line up with adapter positions.
        val verticalSpacing = getTopSpaceOnBetweenMessage(historyThreadList[position - 1])

        outRect.top = verticalSpacing.toPx(view.context)
    }

    companion object {
        /**
         * A null log counts as having no button and yields 20.
         */
        fun getTopSpaceOnBetweenMessage(previousNotificationLog: PreviousNotificationLog?) =
            if (previousNotificationLog?.button != null) 16 else 20
    }
}
