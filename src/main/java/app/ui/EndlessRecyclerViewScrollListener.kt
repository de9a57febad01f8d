package app.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Calls onLoadMore once when the last visible item comes within visibleThreshold of the end, then
 * waits until the item count grows before it can fire again.
 */
abstract class EndlessRecyclerViewScrollListener(layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    // The total number of items in the dataset after the last load
    private var previousTotal = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 8
    // The current offset index of data you have loaded
    private var currentPage = 0
    // The starting page index
    private var startingPageIndex = 0

    private var layoutManager: RecyclerView.LayoutManager = layoutManager

    /**
     * Returns the largest of the per-span positions, so [5, 9, 7] gives 9; an empty array gives 0.
     */
    private fun getMaxPosition(positions: IntArray): Int {
        var max = 0
        for (i in positions.indices) {
            if (i == 0) {
                max = positions[i]
            } else if (positions[i] > max) {
                max = positions[i]
            }
        }
        return max
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount
        // GridLayoutManager extends LinearLayoutManager, so its branch must come before the
        // LinearLayoutManager one or it would never be reached.
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                // get maximum element within the list
                lastVisibleItemPosition = getMaxPosition(lastVisibleItemPositions)
            }
            is GridLayoutManager -> {
                lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }

        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < this.previousTotal) {
            this.currentPage = startingPageIndex
            this.previousTotal = totalItemCount
            // An emptied list waits for new items before paging resumes; a list that only shrank
            // keeps its loading state.
            if (totalItemCount == 0) {
                this.loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // With 40 items and a threshold of 8, this runs once the last visible position reaches
            // 33, since 33 + 8 > 40.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // Blocks further pages until itemCount exceeds previousTotal.
            loading = true
        }
    }

    // Resets paging back to the initial state
    fun resetState() {
        this.currentPage = this.startingPageIndex
        this.previousTotal = 0
        this.loading = true
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
