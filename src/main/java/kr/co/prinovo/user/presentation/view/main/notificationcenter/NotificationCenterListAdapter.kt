/*
 * Shows a notification center list in a RecyclerView, using a full card layout for
 * NotificationCenterItem rows and a bottom layout for every other list item. Each card holder
 * wires its click handlers once, when it is created; those handlers read whichever item was last
 * passed to bind, so recycled holders report the current row. Taps are turned into
 * NotificationCenterAction values and passed to the single clickListener given to the adapter. The
 * same listener also feeds a nested history-thread list. Row expansion comes only from
 * item.isExpanded, so the view shows a new expanded state only after a new list is submitted and
 * the row is bound again.
 */
package kr.co.prinovo.user.presentation.view.main.notificationcenter

import analytics.AnalyticsManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.onDebouncedClick
import app.compose.noRippleClickable
import app.databinding.ItemNotificationCenterBinding
import app.databinding.NotificationBottomBinding
import app.res2.R
import app.res2.DrawableRes
import app.res2.LayoutIds
import app.res2.StringResources
import app.theme2.PrinoVoTheme
import app.util.gone
import app.util.loadImage
import app.util.maybeSetTextColor
import app.util.setDpPadding
import app.util.visible
import com.bumptech.glide.Glide
import kr.co.prinovo.user.network.model.notificationcenter.NotificationPushDataButton
import notification.model.NotificationCenterItem
import notification.model.NotificationCenterListItem
import notification.model.NotificationType
import notificationcenter.NotificationCenterButton
import notificationcenter.NotificationCenterItemDecoration

class NotificationCenterListAdapter(
    private val clickListener: (NotificationCenterAction) -> Unit,
) : ListAdapter<NotificationCenterListItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemCount(): Int = currentList.size

    /**
     * The layout resource id doubles as the view type, and onCreateViewHolder compares against the
     * same id, so these two methods must stay in step.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NotificationCenterItem -> LayoutIds.item_notification_center
            else -> LayoutIds.item_notification_bottom
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // Bottom rows have no data to bind, so only card holders are bound; the cast holds because
        // getItemViewType gives a card layout only for NotificationCenterItem.
        if (holder is NotificationCenterViewHolder) {
            holder.bind(item as NotificationCenterItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LayoutIds.item_notification_center) {
            val binding = ItemNotificationCenterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            NotificationCenterViewHolder(binding, clickListener)
        } else {
            val binding = NotificationBottomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            BottomViewHolder(binding)
        }
    }

    /**
     * Holds the inflated bottom layout and has no bind step.
     */
    class BottomViewHolder(itemBinding: NotificationBottomBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    class NotificationCenterViewHolder(
        private val binding: ItemNotificationCenterBinding,
        private val clickListener: (NotificationCenterAction) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind and read by the click handlers; it stays null until the first bind,
         * and the handlers return early in that case.
         */
        private var currentItem: NotificationCenterItem? = null

        /**
         * Created once per holder and reused across rebinds; only its list is swapped in
         * bindHistoryThread.
         */
        private val historyThreadAdapter by lazy {
            NotificationHistoryThreadListAdapter(clickListener)
        }

        init {
            // Runs before anything calls setContent on btnDetail, so the compose strategy is in
            // place for the first composition.
            setupComposeView()

            binding.rvHistoryThread.apply {
                adapter = historyThreadAdapter
                addItemDecoration(NotificationCenterItemDecoration())
            }

            // A tap on the top area opens a known notification type, while UNKNOWN types ask for a
            // version update instead.
            binding.topLayout.onDebouncedClick {
                val item = currentItem ?: return@onDebouncedClick
                if (item.type != NotificationType.UNKNOWN) {
                    clickListener(NotificationCenterAction.ClickItem(item, layoutPosition))
                } else {
                    clickListener(NotificationCenterAction.ClickVersionUpdate(item, layoutPosition))
                }
            }

            // With no thread logs, a tap anywhere on the card opens the item. With logs, only
            // UNKNOWN types react here, so a thread card with a known type is not opened by a root
            // tap.
            binding.rootLayout.onDebouncedClick {
                val item = currentItem ?: return@onDebouncedClick
                if (item.historyThreadLogs.isNullOrEmpty()) {
                    clickListener(NotificationCenterAction.ClickItem(item, layoutPosition))
                } else {
                    if (item.type == NotificationType.UNKNOWN) {
                        clickListener(NotificationCenterAction.ClickVersionUpdate(item, layoutPosition))
                    }
                }
            }

            // The view is not toggled here; the listener receives ClickHistoryExpand, and the new
            // state appears when the row is bound again with a changed isExpanded.
            binding.layoutHistoryThreadTop.onDebouncedClick {
                val item = currentItem ?: return@onDebouncedClick
                // 접었다가 펼칠 때만 로깅해요.
                if (!item.isExpanded) {
                    AnalyticsManager.addEvent("알림센터_스레드_펼침")
                }
                clickListener(NotificationCenterAction.ClickHistoryExpand(item))
            }
        }

        /**
         * The order matters: bindMarketingImage runs after bindContent and bindHistoryThread, so
         * for unsupported types its text and hidden thread layout win. updateExpanded runs last so
         * it undoes the collapse that bindHistoryThread may have done.
         */
        fun bind(item: NotificationCenterItem) {
            currentItem = item
            binding.tvTime.text = item.timeLabel
            bindContent(item)
            bindIcon(item.iconUrl)
            bindHistoryThread(item)
            updateBackground(item.isRead)
            bindMarketingImage(item)
            bindDividerAndPadding(item)
            bindButton(item.button)
            updateExpanded(item.isExpanded)
        }

        /**
         * Empty or null URLs fall back to the built-in notice icon, so a recycled view never keeps
         * the previous row's icon.
         */
        private fun bindIcon(iconUrl: String?) {
            with(binding.ivIcon) {
                if (iconUrl.isNullOrEmpty()) {
                    loadImage(DrawableRes.ic_notice_s24)
                } else {
                    loadImage(iconUrl)
                }
            }
        }

        /**
         * The message is made visible on every bind, which undoes nothing hidden elsewhere but
         * keeps recycled rows consistent; the detail line is hidden when subMessage is null or
         * empty.
         */
        private fun bindContent(item: NotificationCenterItem) {
            binding.tvTitle.text = item.title
            binding.tvMessage.apply {
                visible()
                text = item.message
            }
            if (!item.subMessage.isNullOrEmpty()) {
                binding.tvDetailInfo.apply {
                    visible()
                    text = item.subMessage
                }
            } else {
                binding.tvDetailInfo.gone()
            }
            // titleColor is stored without the leading hash, for example "FF5733" becomes
            // "#FF5733" before parsing; when it is empty the default title color is used.
            if (item.titleColor.isNotEmpty()) {
                binding.tvTitle.setTextColor(Color.parseColor("#${item.titleColor}"))
            } else {
                binding.tvTitle.maybeSetTextColor(R.color.b_0_85)
            }
        }

        /**
         * Unread rows get the highlight background and read rows get the plain one; both branches
         * set a color so recycled rows never keep a stale background.
         */
        private fun updateBackground(isRead: Boolean) {
            if (!isRead) {
                binding.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.support_ly)
                )
            } else {
                binding.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.wh_0)
                )
            }
        }

        /**
         * The compose content is set even when button is null; the view is just hidden. The
         * button's tap sends the same ClickItem action as the top area.
         */
        private fun bindButton(button: NotificationPushDataButton?) {
            with(binding.btnDetail) {
                visibility = if (button != null) View.VISIBLE else View.GONE
                setContent {
                    PrinoVoTheme {
                        NotificationCenterButton(
                            button,
                            Modifier
                                .noRippleClickable {
                                    val item = currentItem ?: return@noRippleClickable
                                    clickListener(NotificationCenterAction.ClickItem(item, layoutPosition))
                                }
                        )
                    }
                }
            }
        }

        /**
         * MSG hides the image, and IMAGE shows it. Any other type hides both the image and the
         * thread area and replaces the title and message with a generic text.
         */
        private fun bindMarketingImage(item: NotificationCenterItem) {
            when (item.type) {
                NotificationType.MSG -> {
                    binding.ivMarketingImg.gone()
                }

                NotificationType.IMAGE -> {
                    binding.ivMarketingImg.visible()
                    val imageUrl = item.imageUrl
                    if (!imageUrl.isNullOrBlank()) {
                        binding.ivMarketingImg.loadImage(imageUrl)
                    } else {
                        // Clearing the Glide request stops an earlier load for a recycled view
                        // from filling in the image after the row has changed.
                        Glide.with(binding.ivMarketingImg.context).clear(binding.ivMarketingImg)
                        binding.ivMarketingImg.setImageDrawable(null)
                    }
                }

                else -> {
                    binding.ivMarketingImg.gone()
                    binding.layoutHistoryThread.gone()

                    binding.tvTitle.setText(StringResources.title_not_available_notification_type)
                    binding.tvMessage.setText(StringResources.message_not_available_notification_type)
                }
            }
        }

        /**
         * Each new list of logs starts from collapsed; updateExpanded then sets the final state
         * from the item during the same bind.
         */
        private fun bindHistoryThread(item: NotificationCenterItem) {
            if (item.historyThreadLogs.isNullOrEmpty()) {
                binding.layoutHistoryThread.gone()
            } else {
                binding.layoutHistoryThread.visible()
                historyThreadAdapter.updateList(item.historyThreadLogs)
                if (binding.expandableHistoryThread.isExpanded) {
                    binding.expandableHistoryThread.collapse()
                }
            }
        }

        /**
         * The header text shows the action the next tap will take: the fold text while expanded,
         * the unfold text while collapsed.
         */
        private fun updateExpanded(expanded: Boolean) {
            binding.expandableHistoryThread.setExpanded(expanded)
            binding.tvHistoryThreadTitle.text = if (expanded) {
                itemView.context.getString(StringResources.title_history_thread_fold)
            } else {
                itemView.context.getString(StringResources.title_history_thread_unfold)
            }
        }

        private fun bindDividerAndPadding(item: NotificationCenterItem) {
            // The last row has no divider and gets 33dp of bottom padding instead of 0; the other
            // three sides stay at 24dp.
            binding.divider.visibility = if (item.isLast) View.GONE else View.VISIBLE
            binding.rootLayout.setDpPadding(24, 24, 24, if (item.isLast) 33 else 0)
        }

        private fun setupComposeView() {
            // The composition is released when the view leaves the window or the RecyclerView
            // pool, so compositions are not kept for holders that are thrown away.
            binding.btnDetail.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<NotificationCenterListItem>() {
            override fun areItemsTheSame(
                oldItem: NotificationCenterListItem,
                newItem: NotificationCenterListItem
            ): Boolean {
                // Rows of different classes are never the same item, so a change of row kind is
                // handled as a removal plus an insertion.
                if (oldItem::class != newItem::class) return false

                // Cards match by id. Any other kind, such as the bottom row, never matches, so
                // DiffUtil removes and inserts it on each update.
                return when (newItem) {
                    is NotificationCenterItem -> {
                        (oldItem as? NotificationCenterItem)?.id == newItem.id
                    }
                    else -> false
                }
            }

            override fun areContentsTheSame(
                oldItem: NotificationCenterListItem,
                newItem: NotificationCenterListItem
            ): Boolean {
                // Relies on the item types' equals; any field difference makes DiffUtil rebind the
                // row.
                return oldItem == newItem
            }
        }
    }
}
