/*
 * Narrows ScheduleViewHolder's binding to the layout's binding type B. It also gives subclasses
 * receiver-style forms of the section-title helpers, so they can write
 * titleView.updateSmallTitle(status) without passing the view.
 */
package changeschedule

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.schedule.ChangeRequestType
import kr.co.prinovo.common.widget.SectionTitleView
import kr.co.prinovo.user.network.model.ScheduleStatus

/**
 * ScheduleViewHolder whose binding has its layout's type, with the section-title helpers called on the title view.
 */
abstract class BindingScheduleViewHolder<B : ViewDataBinding, T : Any?>(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    modifyBtnListener: ((type: ChangeRequestType) -> Unit)? = null
) : ScheduleViewHolder<T>(parent, layoutId, modifyBtnListener) {

    /**
     * The cast to the erased B is not checked here. A subclass whose layoutId inflates some other
     * binding class fails with ClassCastException only where the value is used as B.
     */
    @Suppress("UNCHECKED_CAST")
    override val binding: B get() = super.binding as B

    /**
     * An extension compiles to a method that takes the receiver as its first parameter, the same
     * shape as the helper it calls, so it needs its own JVM name. The call inside resolves to the
     * two-argument helper, not back to this function.
     */
    @JvmName("updateSmallTitleOf")
    protected fun SectionTitleView.updateSmallTitle(callStatus: ScheduleStatus) = updateSmallTitle(this, callStatus)

    @JvmName("setModifyBtnListenerOf")
    protected fun SectionTitleView.setModifyBtnListener(viewType: ChangeRequestType) = setModifyBtnListener(this, viewType)
}
