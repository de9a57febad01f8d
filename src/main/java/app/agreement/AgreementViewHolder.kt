/*
 * Binds one agreement into a row. The title is underlined, and a debounced tap on it reports
 * LinkClickAction only when the item's linkYn is true. A debounced tap on the check area flips
 * ivAgree and reports CheckToggleAction. Both handlers read binding.agreementItem when tapped, so
 * a recycled holder reports the item it was bound to last.
 */
package app.agreement

import androidx.recyclerview.widget.RecyclerView
import app.common.onDebouncedClick
import app.common.underline
import app.databinding.AgreementItemBinding
import kr.co.prinovo.user.network.model.CommonAgreementItem

/**
 * 이용약관을 보여주는 ViewHolder이다.
 *
 * @property binding 바인딩 객체
 * @property clickListener 개별 약관에 대한 UI 액션을 처리하는 리스너
 * @see AgreementAdapter
 */
class AgreementViewHolder(private val binding: AgreementItemBinding, private val clickListener: (item: CommonAgreementItem, action: AgreementAction) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * 이용약관 정보를 뷰에 반영
     *
     * @param item 이용약관 정보
     */
    fun bind(item: CommonAgreementItem) {
        binding.agreementItem = item
        binding.tvTitle.text = item.title
        binding.tvTitle.underline()
        // Handlers are installed only on the first bind of this view, because they do not capture
        // the item.
        if (!binding.tvTitle.hasOnClickListeners()) {
            binding.tvTitle.onDebouncedClick {
                binding.agreementItem?.takeIf { it.linkYn }?.let {
                    clickListener.invoke(it, AgreementAction.LinkClickAction)
                }
            }
        }
        // Each bind restores the mark from item.isChecked. The local flip made on tap lasts only
        // until the next bind.
        binding.ivAgree.isSelected = item.isChecked
        if (!binding.rlAgree.hasOnClickListeners()) {
            binding.rlAgree.onDebouncedClick {
                binding.ivAgree.isSelected = !binding.ivAgree.isSelected
                binding.agreementItem?.let { clickListener.invoke(it, AgreementAction.CheckToggleAction) }
            }
        }
    }
}
