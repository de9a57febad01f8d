/*
 * Global-layout listener that expands the app bar, animates the image down and gives the go-up
 * button a scroll-driven hide behavior, then unregisters itself from rvDetailInfo.
 */
package kr.co.prinovo.user.presentation.view.store.detail

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding.StoreDetailFragmentBinding
import app.util.downAnimation
import kr.co.prinovo.user.presentation.view.store.ReverseHideBottomViewOnScrollBehavior

class GoUpButtonLayoutListener(
    private val binding: StoreDetailFragmentBinding,
    private val view: ImageView,
    private val fragment: StoreDetailFragment
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        binding.appBar.setExpanded(true)
        view.downAnimation()

        (binding.btnGoUp.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            ReverseHideBottomViewOnScrollBehavior<View>(fragment.requireContext())
        // The behavior was swapped on the existing layout params, so a layout pass is requested to
        // apply it.
        binding.btnGoUp.requestLayout()
        binding.rvDetailInfo.viewTreeObserver
            .removeOnGlobalLayoutListener(this)
    }
}
