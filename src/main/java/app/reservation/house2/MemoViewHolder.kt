package app.reservation.house2

import android.view.ViewGroup
import app.databinding.MemoViewBinding
import app.res2.LayoutIds
import app.schedule.ChangeRequestType
import app.util.gone
import app.util.visible
import changeschedule.BindingScheduleViewHolder as ScheduleViewHolder
import kr.co.prinovo.user.network.model.reservation.Schedule

class MemoViewHolder(
    parent: ViewGroup,
    onClickChangeListener: (ChangeRequestType) -> Unit
) : ScheduleViewHolder<Schedule>(parent, LayoutIds.memo_view, onClickChangeListener) {

    /** The memo_view layout inflates to this binding. */
    private val memo get() = binding as MemoViewBinding

    init {
        setupModifyButton()
    }

    /**
     * Only the status is refreshed here. Memo content and title are set separately through
     * setUiOfMemoContent and setUiOfMemoTitle.
     */
    override fun updateUi(data: Schedule) {
        updateSmallTitle(memo.tvSectionTitle, data.scheduleStatus)
    }

    protected fun setupModifyButton() {
        setModifyBtnListener(
            memo.tvSectionTitle, ChangeRequestType.CHANGE_REQUEST_MEMO_TYPE
        )
    }

    fun setUiOfMemoContent(content: String?) {
        when {
            // Whitespace-only content is treated as content and shown.
            content.isNullOrEmpty() -> {
                memo.tvContent.gone()
                memo.tvEmptyGuideMsg.rootView.visible()
            }
            else -> {
                memo.tvContent.visible()
                memo.tvContent.text = content
                memo.tvEmptyGuideMsg.rootView.gone()
            }
        }
    }

    fun setUiOfMemoTitle(title: String) {
        memo.tvSectionTitle.setTitle(title)
    }
}
