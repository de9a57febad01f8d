/*
 * Shows a bottom sheet with a caller-supplied title and one button that launches the chat list
 * activity through the constructor context. The button's label and left icon are set from
 * resources in code. An insets listener on the root adds the navigation bar inset to a bottom
 * padding captured on the first dispatch, which keeps the content above the bar.
 */
package app.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.common.onDebouncedClick
import app.databinding.BottomDialogBinding
import app.res2.DrawableRes
import app.res2.StringResources
import co.kr.prinovo.chat.ui.chatlist.ChatListActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.co.prinovo.common.widget.RoundIconButton

class ChatQuestionSheet constructor(
    context: Context,
    title: String,
) : BottomSheetDialog(context) {

    /**
     * Null means no value has been captured yet, so any real starting padding, including 0, can be
     * stored.
     */
    private var baseBottomPadding: Int? = null

    init {

        val binding = BottomDialogBinding.inflate(LayoutInflater.from(context))

        setContentView(binding.root)

        binding.tvTitle.text = title

        binding.btnQuestion.setTitle(context.getString(StringResources.txt_question))
        binding.btnQuestion.setLeftIcon(ResourcesCompat.getDrawable(binding.btnQuestion.resources, DrawableRes.ic_chatfill_s16, null), null)

        binding.btnQuestion.onDebouncedClick { view ->
            onQuestionClick(context, view)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyNavigationBarPadding(context, view, insets)
        }

    }

    private fun onQuestionClick(context: Context, view: RoundIconButton) {
        // The sheet is not dismissed here, so it is still showing when the new activity starts.
        context.startActivity(ChatListActivity.newIntent(context))
    }

    // Extends the bottom padding by the navigation bar inset.
    private fun applyNavigationBarPadding(context: Context, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        // The original paddingBottom, in pixels, is kept once and the navigation bar inset is added to it.
        val basePadding = baseBottomPadding ?: view.paddingBottom.also { baseBottomPadding = it }
        // With base 24 and a 48 px bar the padding is 72 on every dispatch, because the base never
        // takes an already padded value.
        val padding = basePadding + navBarHeight
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding)
        // The insets are returned unconsumed, so children can still apply them.
        return insets
    }

}
