/*
 * Renders the date separator row. onBindViewHolder takes only DateMessage items and passes their
 * date to bindDateText, which writes a fixed label for today or yesterday and otherwise a
 * year.month.day string with the weekday.
 */
package app.chat.viewholder

import app.chat.binding.DateMessageBinding
import app.chatbot.MessageItem
import app.common.DateUtils
import date.toString
import app.util.maybePopulateText
import java.util.Date

/**
 * Shows the date separator between chat messages.
 */
class DateViewHolder(private val binding: DateMessageBinding): BaseMessageViewHolder(binding.root) {

    /**
     * Unlike the base version, this never consults boundMessage, so send status cannot hide the
     * date.
     */
    override fun bindDateText(date : Date) {
        binding.tvDate.maybePopulateText(when {
            DateUtils.isToday(date) -> "오늘"
            DateUtils.isYesterday(date) -> "어제"
            else -> date.toString("yyyy.M.d E요일")
        })
    }

    override fun onBindViewHolder(item: MessageItem){
        if(item is MessageItem.DateMessage){
            bindDateText(item.messageDate)
        }
    }
}
