/*
 * Hosts the guide row as Compose content inside a ComposeView, and the row's height wraps that
 * content. Each bind sets fresh content for the given guide item under the app theme. The
 * composition is disposed when the view is detached from its window.
 */
package store.detail.view

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.address3.DisplayContentItem
import app.binding.LayoutComposeBinding
import app.theme2.PrinoVoTheme

internal class GuideViewHolder(
    private val binding: LayoutComposeBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.composeView.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun bind(item: DisplayContentItem.Guide) {
        binding.composeView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            // Replaces the content from any earlier bind, so a recycled holder shows only the new
            // item.
            setContent {
                PrinoVoTheme {
                    StoreDetailGuideContent(
                        item = item,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
