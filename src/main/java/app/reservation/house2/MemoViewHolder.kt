/*
 * Holds the memo section of a schedule. updateUi only refreshes the small title from
 * scheduleStatus, so the owner must push the title and content separately through setUiOfMemoTitle
 * and setUiOfMemoContent.
 */
package app.reservation.house2

import android.view.ViewGroup
import app.databinding.MemoViewBinding
import app.res2.LayoutIds
import app.schedule.ChangeRequestType
import app.util.gone
import app.util.visible
import changeschedule.BindingScheduleViewHolder
import kr.co.prinovo.user.network.model.reservation.Schedule

class MemoViewHolder(
    parent: ViewGroup,
    onClickChangeListener: (ChangeRequestType) -> Unit
) : BindingScheduleViewHolder<MemoViewBinding, Schedule>(parent, LayoutIds.memo_view, onClickChangeListener) {

    init {
        setupModifyButton()
    }

    override fun updateUi(data: Schedule) {
        binding.tvSectionTitle.updateSmallTitle(data.scheduleStatus)
    }

    protected fun setupModifyButton() {
        binding.tvSectionTitle.setModifyBtnListener(
            ChangeRequestType.CHANGE_REQUEST_MEMO_TYPE
        )
    }

    fun setUiOfMemoContent(content: String?) {
        when {
            // Only null or "" counts as empty, so a whitespace-only memo such as "  " is shown as
            // content, unlike the blank check in MsgToUserViewHolder.
            content.isNullOrEmpty() -> {
                binding.tvContent.gone()
                binding.tvEmptyGuideMsg.rootView.visible()
            }
            else -> {
                binding.tvContent.visible()
                binding.tvContent.text = content
                binding.tvEmptyGuideMsg.rootView.gone()
            }
        }
    }

    fun setUiOfMemoTitle(title: String) {
        binding.tvSectionTitle.setTitle(title)
    }
}
