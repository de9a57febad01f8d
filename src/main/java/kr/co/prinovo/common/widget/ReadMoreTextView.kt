/*
 * A text view that cuts long text to a maximum number of lines and appends a colored, optionally
 * underlined read-more label, then shows the full text when tapped. Every setText schedules a
 * truncation pass 50 ms later, once layout has line data. Truncation saves the original text in
 * fullText and builds collapsedText, and the state setter swaps the displayed text between the
 * two. Taps go through an internal listener that calls the optional callback and then expands if
 * toggling is enabled, so outside OnClickListeners are refused.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.resources.ColorResources
import app.resources.StringResources

class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {
    enum class State {
        EXPANDED,
        COLLAPSED
    }

    private var readMoreClickListener: (() -> Unit)? = null
    private var maxLine = 4
    private var readMoreButtonText = ""
    private var readMoreButtonTextColor = 0
    private var enableToggle = false
    private var showUnderLine = false
    /**
     * When true, the label is appended even if the text already fits within maxLine.
     */
    private var readMoreTextAlwaysVisible = false

    /**
     * Setting state calls setText, which schedules another truncation pass. That pass stops early
     * because of the checks against collapsedText and isExpanded.
     */
    var state: State = State.COLLAPSED
        private set(value) {
            field = value
            setText(when (value) {
                State.COLLAPSED -> collapsedText
                State.EXPANDED -> fullText
            })
        }
    private var fullText: CharSequence = ""
    private var collapsedText: CharSequence = ""

    init {
        readMoreButtonText = context.getString(StringResources.read_more)
        readMoreButtonTextColor = ContextCompat.getColor(context, ColorResources.b_0_40)
        enableToggle = true
        showUnderLine = true
        fullText = ""
        collapsedText = ""

        setupClickListener()
    }

    /**
     * Needs a laid-out view and maxLine >= 2. Returns how many trailing characters of the last
     * allowed line must drop so the line plus readMoreText fits the width. Returns -1 if the line
     * plus readMoreText already fits.
     */
    private fun findTruncateOffset(maxLine: Int, readMoreText: String): Int {
        val lineEnd = layout.getLineVisibleEnd(maxLine - 2)
        // Lines are 0-based, so this takes the text after the end of line maxLine-2, up to the
        // visible end of line maxLine-1, which is the last allowed line.
        val line: String = this.text.subSequence(lineEnd + 1, layout.getLineVisibleEnd(maxLine - 1)).toString()

        var offset = -1
        val r = Rect()
        val lineWithReadMore = line + readMoreText
        paint.getTextBounds(lineWithReadMore, 0, lineWithReadMore.length, r)
        // Each pass drops one more trailing character and measures again, until the shortened line
        // plus the indicator is narrower than the view. If the first measurement already fits, the
        // loop never runs and the result is -1.
        while (r.width() >= width) {
            val overhang = offset + 1
            if (line.length - overhang < 0) return offset - 1
            val words = line.substring(0, line.length - overhang)
            val textWithReadMore = words + readMoreText
            paint.getTextBounds(textWithReadMore, 0, textWithReadMore.length, r)
            offset = overhang
        }
        return offset
    }

    private fun getIsCollapsed(): Boolean {
        return state == State.COLLAPSED
    }

    private fun getIsTextFullyShown(): Boolean {
        // truncateToMaxLine uses this as its early exit: the lines fit, the view is expanded, or
        // the collapsed version is already shown.
        return lineCount <= maxLine || isExpanded || text == null || text == collapsedText
    }

    private fun setTruncatedText(originText: CharSequence, isBiggerThanMaxLine: Boolean) {
        val builder = SpannableStringBuilder()
        builder.append(originText)
        // The ellipsis is added only when text was actually cut. Otherwise a single space
        // separates the text from the label.
        builder.append(if (isBiggerThanMaxLine) "... " else " ")
        builder.append(readMoreButtonText)

        // 텍스트 색
        builder.setSpan(
            ForegroundColorSpan(readMoreButtonTextColor),
            builder.length - readMoreButtonText.length,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 밑줄 유무
        if (showUnderLine) {
            builder.setSpan(
                UnderlineSpan(),
                builder.length - readMoreButtonText.length,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // collapsedText is kept as an immutable SpannedString, so later passes can compare the
        // current text against it.
        collapsedText = SpannedString(builder);
        setText(collapsedText)
    }

    private fun truncateIfNeeded () {
        if (text == null || text == collapsedText) return
        if (lineCount > maxLine) {
            truncateToMaxLine()
        } else {
            // The text fits, so the label follows a plain space. fullText is not recorded on this
            // path, so expand() does nothing while fullText is still empty.
            setTruncatedText(text, false)
        }
    }

    private fun truncateToMaxLine () {
        if (getIsTextFullyShown()) return
        // The original text must be saved before it is replaced, because expand() can only restore
        // what is stored here.
        fullText = text
        val truncationIndicator = "... $readMoreButtonText"
        val offset = findTruncateOffset(maxLine, truncationIndicator)
        val lineEnd = layout.getLineVisibleEnd(maxLine - 1)
        // For example, if the last line ends at index 120 and offset is 5, characters 0 up to 114
        // (exclusive) are kept.
        val res = fullText.subSequence(0, lineEnd - 1 - offset).toString()
        // This argument is always true here, because the early return already handles lineCount <=
        // maxLine.
        setTruncatedText(res, lineCount > maxLine)
    }

    private fun setupClickListener() {
        // The listener goes through super because this class's own setOnClickListener override
        // throws.
        super.setOnClickListener {
            readMoreClickListener?.invoke()
            expandIfEnabled()
        }
    }

    private fun expandIfEnabled() {
        if (enableToggle && state == State.COLLAPSED) expand()
    }

    fun collapse() {
        // Nothing happens if the view is already collapsed or no collapsed version has been built
        // yet.
        if (getIsCollapsed() || collapsedText.isEmpty()) return
        state = State.COLLAPSED
    }

    fun expand() {
        // Nothing happens without a saved fullText.
        if (isExpanded || fullText.isEmpty()) return
        state = State.EXPANDED
    }

    val isExpanded: Boolean
        get() = state == State.EXPANDED

    fun setEnableToggle(status: Boolean) {
        enableToggle = status
    }

    fun setMaxLine(lineCount: Int) {
        // The new value only takes effect on the next truncation pass. findTruncateOffset needs it
        // to be at least 2.
        maxLine = lineCount
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        throw UnsupportedOperationException("You can not use OnClickListener in ReadMoreTextView")
    }

    fun setReadMoreButtonText(text: String) {
        readMoreButtonText = text
    }

    fun setReadMoreButtonTextColor(color: Int) {
        readMoreButtonTextColor = color
    }

    fun setReadMoreClickListener(onClick: (() -> Unit)?) {
        readMoreClickListener = onClick
    }

    fun setReadMoreTextAlwaysVisible(status: Boolean) {
        readMoreTextAlwaysVisible = status
    }

    fun setShowUnderLine(status: Boolean) {
        showUnderLine = status
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // New text other than fullText collapses an expanded view first. The state setter shows
        // collapsedText, and then super.setText replaces it with the new text, so two passes are
        // posted.
        if (isExpanded && text != fullText) state = State.COLLAPSED
        super.setText(text, type)
        // The delay gives layout time to provide lineCount and line ends before truncation reads
        // them.
        postDelayed({
            if (!readMoreTextAlwaysVisible) truncateToMaxLine() else truncateIfNeeded()
        }, 50)
    }

    // fullText와 text가 같으면 변경하지 않음
    fun updateText(text: String?) {
        // Passing the saved full text again leaves an expanded view untouched.
        if (fullText == text) return
        this.text = text
    }

    companion object {
        @JvmStatic
        fun setAttributes(
            readMoreTextView: ReadMoreTextView,
            maxLine: Int?,
            enableToggle: Boolean?,
            showUnderLine: Boolean?,
            readMoreButtonText: String?,
            readMoreButtonTextColor: Int?,
            readMoreTextAlwaysVisible: Boolean?,
        ) {
            // A null argument keeps the current setting. Changes only show up at the next
            // truncation pass.
            maxLine?.let { readMoreTextView.setMaxLine(it) }
            enableToggle?.let { readMoreTextView.setEnableToggle(it) }
            showUnderLine?.let { readMoreTextView.setShowUnderLine(it) }
            readMoreButtonText?.let { readMoreTextView.setReadMoreButtonText(it) }
            readMoreButtonTextColor?.let { readMoreTextView.setReadMoreButtonTextColor(it) }
            readMoreTextAlwaysVisible?.let { readMoreTextView.setReadMoreTextAlwaysVisible(it) }
        }
    }
}
