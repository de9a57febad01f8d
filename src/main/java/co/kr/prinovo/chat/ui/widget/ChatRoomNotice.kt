/*
 * Shows a chat-room notice with an icon, a title and an optional subtitle. It also takes in
 * touches on its content so they do not pass through.
 */
package co.kr.prinovo.chat.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.binding.ChatRoomNoticeBinding
import app.chat.model.ChatGlobalNotice
import app.util.gone
import app.util.loadImage
import app.util.visible

@SuppressLint("ClickableViewAccessibility")
class ChatRoomNotice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = ChatRoomNoticeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Consume touches so they don't reach the views underneath the notice.
        binding.layoutContent.setOnTouchListener { _, _ -> true }
    }

    /**
     * A null or empty subTitle hides tvDesc with gone, so it takes no space. Otherwise tvDesc is
     * shown with the text. Both branches set visibility, which makes this safe to call again on a
     * reused view.
     */
    fun setUiOfNotice(notice: ChatGlobalNotice) {
        binding.ivIcon.loadImage(notice.iconUrl)
        binding.tvNotice.text = notice.title
        if (!notice.subTitle.isNullOrEmpty()) {
            binding.tvDesc.visible()
            binding.tvDesc.text = notice.subTitle
        } else {
            binding.tvDesc.gone()
        }
    }
}
