/*
 * RecyclerView adapter that lists previous notification logs, each row showing the message, its
 * date label and an optional Compose button. A tap on that button sends the item's pushData to the
 * constructor's listener as a ClickHistoryThread action. updateList replaces the whole list and
 * redraws every row. Because the button's touch area is sized from layoutHistoryThread's width,
 * bind applies it at once when the row is already laid out. Otherwise it waits for the next layout
 * pass.
 */
package kr.co.prinovo.user.presentation.view.main.notificationcenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationHistoryItemBinding
import kr.co.prinovo.user.network.model.notificationcenter.PreviousNotificationLog
import app.compose.noRippleClickable
import notificationcenter.NotificationCenterButton
import app.theme2.PrinoVoTheme
import app.util.expandTouchTargetArea
import app.util.toPx

class NotificationHistoryThreadListAdapter(
    private val clickListener: (action: NotificationCenterAction) -> Unit,
) : RecyclerView.Adapter<NotificationHistoryThreadListAdapter.NotificationHistoryThreadMessageViewHolder>() {

    /**
     * Backing list. Only updateList changes it, and historyThreadList hands out this same
     * instance.
     */
    private val threadList = ArrayList<PreviousNotificationLog>()

    class NotificationHistoryThreadMessageViewHolder(
        private val itemBinding: NotificationHistoryItemBinding,
        private val clickListener: (action: NotificationCenterAction) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            // The Compose content inside the row is disposed when the row leaves the window. bind
            // calls setContent again on every bind, so recycled rows rebuild their button.
            itemBinding.btnThread.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow
            )
        }

        private var currentItem: PreviousNotificationLog? = null

        fun bind(item: PreviousNotificationLog) {
            currentItem = item

            itemBinding.tvHistoryContent.text = item.message
            itemBinding.tvHistoryContentDateTime.text = item.dateLabel

            val threadButton = itemBinding.btnThread

            // A row without a button hides it, but setContent below still runs with a null button.
            threadButton.visibility =
                if (item.button != null) View.VISIBLE else View.GONE

            threadButton.setContent {
                PrinoVoTheme {
                    NotificationCenterButton(
                        item.button,
                        Modifier.noRippleClickable {
                            // A button whose pushData is null consumes the tap without calling the
                            // listener.
                            item.button?.pushData?.let {
                                clickListener(
                                    NotificationCenterAction.ClickHistoryThread(it)
                                )
                            }
                        }
                    )
                }
            }

            // The touch area needs the row's width, so wait for layout if it is not done yet
            if (itemBinding.root.isLaidOut && !itemBinding.root.isLayoutRequested) {
                // The button's touch area is expanded by 16 converted through toPx on two sides,
                // bounded by the current width of layoutHistoryThread.
                threadButton.expandTouchTargetArea(
                    16.toPx(itemView.context),
                    16.toPx(itemView.context),
                    itemBinding.layoutHistoryThread.width
                )
            } else {
                itemBinding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself on its first call, so the expansion runs
                        // once after layout and is not repeated on later layout changes.
                        v.removeOnLayoutChangeListener(this)

                        threadButton.expandTouchTargetArea(
                            16.toPx(itemView.context),
                            16.toPx(itemView.context),
                            itemBinding.layoutHistoryThread.width
                        )
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationHistoryThreadMessageViewHolder {
        val binding = NotificationHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationHistoryThreadMessageViewHolder(binding, clickListener)
    }

    override fun getItemCount(): Int = threadList.size

    override fun onBindViewHolder(
        holder: NotificationHistoryThreadMessageViewHolder,
        position: Int
    ) {
        holder.bind(threadList[position])
    }

    /**
     * Clears and refills the list, then notifyDataSetChanged rebinds all visible rows without
     * diffing. An empty list leaves the adapter with no rows.
     */
    fun updateList(newData: List<PreviousNotificationLog>) {
        threadList.clear()
        threadList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Exposed as a read-only type, but it is the live backing list and not a copy, so later
     * updateList calls change what callers hold.
     */
    val historyThreadList: List<PreviousNotificationLog>
        get() = threadList
}
