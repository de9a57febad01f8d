/*
 * Decides when a chat list should insert a date separator or a read marker, and shakes a view
 * sideways. The two checks only read message send status, dates and read flags. The shake chains
 * seven translationX animators whose swings shrink, then plays them in order on the view.
 */
package app.chat3

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.chatbot.MessageItem
import app.chatbot.MessageItem.ChatMessage2
import app.chatbot.MessageItem.ReadMessage
import app.chatbot.SendStatus
import app.common.DateUtils
import app.util.toPx

/**
 * A separator is wanted only when both messages were sent successfully and fall on different days,
 * so pending or failed messages never trigger one.
 */
fun isNeedDateMessage(previousMessage: ChatMessage2, message: ChatMessage2): Boolean {
    return previousMessage.chatStatus == SendStatus.SUCCESS
            && message.chatStatus == SendStatus.SUCCESS
            && !DateUtils.isSameDayOfMessage(previousMessage.messageDate, message.messageDate)
}

/**
 * True only when more than five messages in chatMessages are unread, sortedMessages holds no
 * ReadMessage yet, and the current message is unread; six unread gives true, five gives false.
 * Once a marker is present, no second one is requested.
 */
fun isNeedReadMessage(chatMessages: MutableList<ChatMessage2>, sortedMessages: List<MessageItem>, currentMessage: ChatMessage2): Boolean {
    val countUnreadMessages = chatMessages.count { !it.isReadMessage }
    val hasMinNumberUnreadMessages = countUnreadMessages > 5
    return hasMinNumberUnreadMessages && !sortedMessages.contains(ReadMessage)
            && !currentMessage.isReadMessage
}

/**
 * Extension function for android viewer that shake it in horizontal translation
 */
fun View.shake() {
    // Three swing sizes, largest to smallest, each converted with toPx so they scale with the
    // screen.
    val sharpTranslation = 10f.toPx(context)
    val standardTranslation = 3f.toPx(context)
    val gentleTranslation = 0.9f.toPx(context)

    val translateRight = 1
    val translateMiddle = 0
    val translateLeftAnim = -1

    // Each animator starts where the previous one ends, so the view swings left and right with
    // shrinking reach and never jumps. Decelerate and accelerate interpolators alternate from step
    // to step.
    val bolt1 = ObjectAnimator.ofFloat(this, "translationX", 0f, translateLeftAnim * sharpTranslation).apply {
        duration = 140
        interpolator = DecelerateInterpolator()
    }
    val bolt2 = ObjectAnimator.ofFloat(this, "translationX", translateLeftAnim * sharpTranslation, translateRight * sharpTranslation).apply {
        duration = 120
        interpolator = AccelerateInterpolator()
    }
    val bolt3 = ObjectAnimator.ofFloat(this, "translationX", translateRight * sharpTranslation, translateLeftAnim * standardTranslation).apply {
        duration = 114
        interpolator = DecelerateInterpolator()
    }
    val bolt4 = ObjectAnimator.ofFloat(this, "translationX", translateLeftAnim * standardTranslation, translateRight * standardTranslation).apply {
        duration = 110
        interpolator = AccelerateInterpolator()
    }
    val bolt5 = ObjectAnimator.ofFloat(this, "translationX", translateRight * standardTranslation, translateLeftAnim * gentleTranslation).apply {
        duration = 108
        interpolator = DecelerateInterpolator()
    }
    val bolt6 = ObjectAnimator.ofFloat(this, "translationX", translateLeftAnim * gentleTranslation, translateRight * gentleTranslation).apply {
        duration = 105
        interpolator = AccelerateInterpolator()
    }
    // The last step brings translationX back to 0, so the view ends at its laid-out position.
    val bolt7 = ObjectAnimator.ofFloat(this, "translationX", translateRight * gentleTranslation, translateMiddle.toFloat()).apply {
        duration = 104
        interpolator = DecelerateInterpolator()
    }
    val animation = AnimatorSet()
    // The steps run one after another for 801 ms in total (140+120+114+110+108+105+104).
    animation.playSequentially(bolt1, bolt2, bolt3, bolt4, bolt5, bolt6, bolt7)
    animation.start()
}
