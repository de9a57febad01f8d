/*
 * Shows a store's detail footer: a Compose section with four information links and a horizontal
 * list of recommendations. The Compose content and the list spacing are set up once in init. Each
 * bind only stores the current DetailResult and swaps the recommendation adapter. Every link logs
 * an analytics event and then reads the stored item at click time, emitting a WebView action with
 * that item's URL. A click before the first bind logs the event but emits nothing.
 */
package di

import analytics.AnalyticsManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreDetailFooterBinding
import app.store.SpacingItemDecoration
import kr.co.prinovo.user.network.model.store.detail.DetailResult
import app.store.detail.RecommendAdapter
import reservation.store.detail.ReservationStoreProductInfoContent
import app.theme2.PrinoVoTheme
import app.util.gone
import app.util.toPx
import app.util.visible

class StoreDetailFooterViewHolder(
    private val binding: StoreDetailFooterBinding,
    private val clickListener: (StoreDetailAction) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the first bind; the Compose click lambdas read it lazily, so they always use the
     * latest bound item.
     */
    private var item: DetailResult? = null

    init {
        setupViews()
    }

    private fun onRecommendItemClick(position: Int, id: Long) =
        clickListener(StoreDetailAction.Recommend(position, id))

    private fun setupViews() = with(binding) {
        storeFooterContent.apply {
            // The composition is released when the view leaves the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow
            )
            setContent {
                PrinoVoTheme {
                    ReservationStoreProductInfoContent(
                        {
                            AnalyticsManager.addEvent("스토어_상세상품정보보기")
                            item?.let { clickListener(StoreDetailAction.WebView(it.productInfoUrl)) }
                        },
                        {
                            AnalyticsManager.addEvent("스토어_거래조건에관한정보")
                            item?.let { clickListener(StoreDetailAction.WebView(it.tradeTermsUrl)) }
                        },
                        {
                            AnalyticsManager.addEvent("스토어_반품교환정보")
                            item?.let { clickListener(StoreDetailAction.WebView(it.deliveryInfoUrl)) }
                        },
                        {
                            AnalyticsManager.addEvent("스토어_판매자정보")
                            item?.let { clickListener(StoreDetailAction.WebView(it.sellerInfoUrl)) }
                        },
                        Modifier.fillMaxWidth()
                    )
                }
            }
        }

        storeRecommendView.rvRecommend.apply {
            // Added only here, since init runs once per holder; adding it in bind would stack
            // another 16 dp right gap on every rebind. The last item gets no gap.
            addItemDecoration(
                SpacingItemDecoration(
                    rightSpacing = 16.toPx(itemView.context),
                    skipLastItem = true
                )
            )
        }
    }

    fun bind(item: DetailResult) = with(item) {
        this@StoreDetailFooterViewHolder.item = item
        // An empty list hides the whole section and leaves any earlier adapter attached but
        // unseen.
        if (recommendDisplayList.isEmpty()) {
            binding.storeRecommendView.root.gone()
            return@with
        }

        binding.storeRecommendView.root.visible()
        // A fresh adapter is built on each bind; a recommendation tap becomes a Recommend action
        // carrying its index and id.
        binding.storeRecommendView.rvRecommend.adapter =
            RecommendAdapter(recommendDisplayList) { index, id -> onRecommendItemClick(index, id) }
    }
}
