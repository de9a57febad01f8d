/*
 * Shows FAQ entries as a horizontal, sideways-scrolling list. Every list it is given is prefixed
 * with a header entry that carries the localized frequently-asked-questions title.
 */
package co.kr.prinovo.chat.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.FaqItem
import kr.co.prinovo.user.R
import app.resources7.DrawableIds
import app.resources7.StringResources
import faq.FaqAdapter

class FaqRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = R.attr.recyclerViewStyle
) : RecyclerView(context, attributeSet, defStyle) {

    private val adapter = FaqAdapter()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Turning off clipping lets items draw into the padding while they scroll.
        clipToPadding = false
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        setBackgroundResource(DrawableIds.bg_faq)
        setAdapter(adapter)
    }

    /**
     * The header is always added, so the adapter gets one more entry than it is passed. For
     * example, three questions become four items, and an empty list still shows the header.
     */
    fun setItems(list: List<FaqItem>, clickListener: (FaqItem) -> Unit) {
        val newList = mutableListOf<FaqItem>()
        // Header entry shown before the actual questions
        newList.add(
            FaqItem(
                faq_id = 0,
                title = context.getString(StringResources.txt_frequently_asked_questions),
                link = ""
            )
        )
        newList.addAll(list)
        // The listener is assigned before the new list is handed over, so it is already in place
        // when the items are set.
        adapter.clickListener = clickListener
        adapter.setItems(newList)
    }
}
