/*
 * Supplies ViewPager pages from a list of image URLs: submitList replaces the list and refreshes
 * the pager. Each page inflates an image layout, loads its URL with a fallback drawable, and uses
 * its own root view as the page key.
 */
package app.store.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ItemStoreDetailViewpagerBinding
import app.res2.DrawableRes
import app.util.loadImage

class ImageSliderAdapter: PagerAdapter() {
    private var imageUrls = listOf<String>()

    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attachToParent true adds the page to the container here, and destroyItem
        // later removes that same root view.
        val binding = ItemStoreDetailViewpagerBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.displayImage.loadImage(getItem(position), errorResId = DrawableRes.img_store_display_thumbnail, isCenterCrop = false)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    fun submitList(sliderList: List<String>) {
        this.imageUrls = sliderList
        notifyDataSetChanged()
    }

    fun getItem(position: Int): String {
        return imageUrls[position]
    }
}
