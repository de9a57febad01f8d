/*
 * Builds the store detail content rows shown on screen, each with a pixel height and a
 * floating-button state, plus a collapsed view capped at a fixed height. updateDetailInfoList
 * empties the list, measures each image's screen-scaled height through Glide on the IO dispatcher,
 * and caches the heights by url in contentHeights. refreshContentItems then computes the cut point
 * and publishes either the collapsed or the expanded list to the LiveData. Toggling expansion or
 * reporting a new height for a row re-runs that same layout and publish step, reusing the cached
 * heights.
 */
package app.store.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address3.AddressState
import app.address3.DisplayContentItem
import app.common.DisplayUtils
import app.util.safeResume
import app.util.toPx
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.base.cleaningScopeLaunch
import kr.co.prinovo.user.network.model.store.detail.DetailImageType
import kr.co.prinovo.user.network.model.store.detail.DetailInfo
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class StoreDetailViewModel(
    private val context: Context
) : BaseViewModel2() {
    /**
     * Chooses which builder refreshContentItems uses; starts collapsed.
     */
    private var _expanded = false

    private val _contentItems = MutableLiveData<List<DisplayContentItem.DisplayContent>>()
    private val contentItems: LiveData<List<DisplayContentItem.DisplayContent>> = _contentItems
    private var detailInfos = emptyList<DetailInfo>()

    /**
     * Pixel heights keyed by url; every lookup treats a missing url as height 0.
     */
    private val contentHeights = hashMapOf<String, Int>()

    private suspend fun measureAllContentHeights(
        detailInfoList: List<DetailInfo>
    ) {
        // Items are measured one after another, each waiting for its own Glide result before the
        // next load starts.
        detailInfoList.forEach {
            val height = getDisplayContentHeight(it)
            // The map write is switched to the main thread while measurement runs on IO.
            withContext(Dispatchers.Main) { contentHeights[it.url] = height }
        }
    }

    /**
     * Suspends until Glide delivers the bitmap or fails; any type other than IMG resolves to 0 at
     * once.
     */
    private suspend fun getDisplayContentHeight(detailInfo: DetailInfo): Int =
        suspendCancellableCoroutine { cont ->
            if (detailInfo.type == DetailImageType.IMG) {
                Glide.with(context)
                    .asBitmap()
                    .load(detailInfo.url)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Scales the image to full screen width, multiplying before dividing;
                            // e.g. width 1080 and an 800x1600 bitmap give 1080*1600/800 = 2160,
                            // with any fraction truncated.
                            val resizedImageHeight =
                                (DisplayUtils.getScreenWidth(context) * bitmap.height / bitmap.width)
                            cont.safeResume(resizedImageHeight)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // A failed load counts as height 0, so it neither blocks the
                            // suspension nor adds to the total.
                            cont.safeResume(0)
                        }

                    })
            } else {
                cont.safeResume(0)
            }
        }

    private fun computeLayout(): StoreDetailContentListData {
        // The fixed limit is converted with toPx so it can be compared with the pixel heights.
        val limitTotalHeightContentItemListInPx = detailInfos.run {
            LIMIT_HEIGHT_CONTENT_ITEM_LIST.toPx(context)
        }

        var totalHeight = 0
        var indexOfExistMoreButtonItem = -1
        var heightOfExistMoreButtonItem = 0
        // Example with a 1000 px limit and heights 400, 500, 300: the running total reaches 900,
        // then 300 + 900 > 1000, so index 2 gets the button with 1000 - 900 = 100 px. If no item
        // crosses the limit, the index stays -1 and the height stays 0.
        detailInfos.forEachIndexed { index, detailInfo ->

            /* The first item that crosses the limit carries the more button and keeps only the remaining height */
            if ((contentHeights[detailInfo.url] ?: 0) + totalHeight > limitTotalHeightContentItemListInPx
                && indexOfExistMoreButtonItem == -1
            ) {
                heightOfExistMoreButtonItem = (limitTotalHeightContentItemListInPx - totalHeight)
                indexOfExistMoreButtonItem = index
            }
            // Keeps summing after the cut, so totalHeight covers the whole list; the expanded
            // builder uses it to tell whether the limit was exceeded.
            totalHeight = (totalHeight + (contentHeights[detailInfo.url] ?: 0))
        }
        return StoreDetailContentListData(
            totalHeight = totalHeight,
            indexOfExistMoreButtonItem = indexOfExistMoreButtonItem,
            heightOfExistMoreButtonItem = heightOfExistMoreButtonItem
        )
    }

    private fun refreshContentItems() {
        val measuredResult = computeLayout()
        // Both branches read the same layout result, so toggling changes only which builder runs.
        _contentItems.value = if (_expanded) {
            getStoreExpendContentItemList(
                detailInfoList = detailInfos,
                totalHeight = measuredResult.totalHeight
            )
        } else {
            getStoreCollapseContentItemList(
                detailInfoList = detailInfos,
                indexOfExistMoreButtonItem = measuredResult.indexOfExistMoreButtonItem,
                heightOfExistMoreButtonItem = measuredResult.heightOfExistMoreButtonItem,
            )
        }
    }

    fun getStoreContentItemList() = contentItems

    //Items up to the one carrying the more button, which is cut to the given height
    fun getStoreCollapseContentItemList(
        detailInfoList: List<DetailInfo>,
        indexOfExistMoreButtonItem: Int,
        heightOfExistMoreButtonItem: Int,
        contentHeightMap: HashMap<String, Int> = contentHeights
    ): List<DisplayContentItem.DisplayContent> {
        // lastIndex is an exclusive end that includes the cut item; with -1 the whole list is
        // kept.
        val lastIndex =
            if (indexOfExistMoreButtonItem != -1) indexOfExistMoreButtonItem + 1 else detailInfoList.size
        return detailInfoList
            .subList(0, lastIndex)
            .mapIndexed { index, detailInfo ->

                DisplayContentItem.DisplayContent(
                    detailImageType = detailInfo.type,
                    url = detailInfo.url,
                    height = if(indexOfExistMoreButtonItem != -1 && index == lastIndex - 1){
                        // Only the cut item gets the shortened height and the Loading state; every
                        // earlier item keeps its full height and the Done state.
                        heightOfExistMoreButtonItem
                    } else contentHeightMap[detailInfo.url] ?: 0,
                    displayFloatingButton = if (indexOfExistMoreButtonItem != -1 && index == lastIndex - 1)
                        AddressState.LoadingAddressState
                    else AddressState.DoneAddressState
                )
            }
    }

    fun getStoreExpendContentItemList(
        detailInfoList: List<DetailInfo>,
        totalHeight: Int,
        contentHeightMap: HashMap<String, Int> = contentHeights
    ): List<DisplayContentItem.DisplayContent> {
        // Every item keeps its full measured height; only the last item of a list over the limit
        // is marked with the Empty state.
        return detailInfoList.mapIndexed { index, detailInfo ->
            DisplayContentItem.DisplayContent(
                detailImageType = detailInfo.type,
                url = detailInfo.url,
                height =
                when {
                    else -> contentHeightMap[detailInfo.url] ?: 0
                },
                /* The last item of an over-limit expanded list gets its own state */
                displayFloatingButton = if (totalHeight > LIMIT_HEIGHT_CONTENT_ITEM_LIST.toPx(context) && index == detailInfoList.size - 1) AddressState.EmptyAddressState else AddressState.DoneAddressState
            )
        }
    }

    fun isExpendOfDisplayContent() = _expanded

    fun updateExpendableDisplayContent() {
        // Flips the mode and republishes from cached heights without measuring again.
        _expanded = !_expanded
        refreshContentItems()
    }

    fun updatedContentHeight(item: DisplayContentItem, changedHeight: Int) {
        if (item is DisplayContentItem.DisplayContent) {
            /* Refresh only when the stored height actually changes */
            val currentHeight = contentHeights[item.url]
            // Example: a stored 500 reported again as 500 does nothing, while 520 is stored and
            // the layout recomputed; this avoids republishing in a loop on unchanged reports.
            if (currentHeight == null || currentHeight != changedHeight) {
                contentHeights[item.url] = changedHeight
                refreshContentItems()
            }
        }
    }

    fun updateDetailInfoList(detailInfoList: List<DetailInfo>) {
        cleaningScopeLaunch(showLoading = false) {
            // Emptying first removes the old rows while the new list is still being measured.
            clear()
            detailInfos = detailInfoList
            withContext(Dispatchers.IO) {
                // Completes only after every item has resolved, so the refresh below sees all the
                // measured heights.
                measureAllContentHeights(detailInfoList)
            }
            refreshContentItems()
        }
    }

    fun clear() {
        detailInfos = emptyList()
        _contentItems.value = emptyList()
    }

    companion object {
        /**
         * Total height limit for the collapsed list, converted with toPx before use.
         */
        const val LIMIT_HEIGHT_CONTENT_ITEM_LIST = 950
    }
}
