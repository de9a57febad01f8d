/*
 * Base holder that inflates a data-binding layout straight into its parent ViewGroup and leaves
 * subclasses to fill it through updateUi. The helpers show a section title's small title only for
 * matched, started, moving or not-matched schedules. They also send clicks on that title to an
 * optional modify listener with a fixed request type.
 */
package changeschedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.schedule.ChangeRequestType
import kr.co.prinovo.common.widget.SectionTitleView
import kr.co.prinovo.user.network.model.ScheduleStatus

abstract class ScheduleViewHolder<T : Any?>(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    private val modifyBtnListener: ((type: ChangeRequestType) -> Unit)? = null
) {
    /**
     * attachToParent is true, so the layout joins parent as soon as the holder is built. The view
     * property exposes its root.
     */
    protected open val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(parent.context),
        layoutId,
        parent,
        true
    )

    val view: View get() = binding.root

    abstract fun updateUi(data: T)

    protected fun updateSmallTitle(sectionTitleView: SectionTitleView, callStatus: ScheduleStatus) {
        when (callStatus) {
            ScheduleStatus.MATCHED,
            ScheduleStatus.STARTED,
            ScheduleStatus.MOVING,
            ScheduleStatus.NOT_MATCHED -> sectionTitleView.setSmallTitleVisible()
            else -> sectionTitleView.setSmallTitleGone()
        }
    }

    fun setModifyBtnListener(sectionTitleView: SectionTitleView, viewType: ChangeRequestType) {
        // Without a listener the click handler is still set but does nothing. Each call replaces
        // the earlier handler for that title.
        sectionTitleView.setOnClickSmallTitle { modifyBtnListener?.invoke(viewType) }
    }
}
