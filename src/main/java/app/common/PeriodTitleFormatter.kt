package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.util.CustomTypefaceSpan
import kotlin.math.roundToInt
import kr.co.prinovo.common.api.commonmodel.LinkMessage
import kr.co.prinovo.common.api.commonmodel.Period

// Text helpers shared by the screens: spans over a part of a sentence, period and area titles,
// and the service's own links.

private const val SQUARE_METERS_PER_PYEONG = 3.3058

/** [srcString] with the first occurrence of [string] in the colour resource [colorId]. */
fun newSpannableStringBuilder(context: Context, srcString: String, colorId: Int, string: String): SpannableStringBuilder =
    SpannableStringBuilder(srcString).also { builder ->
        builder.spanFirst(srcString, string) { ForegroundColorSpan(ContextCompat.getColor(context, colorId)) }
    }

/** Sets the font resource [font] on the first occurrence of [string] in [orgStringBuilder]. */
fun setChangeFontSpannableStringBuilder(
    context: Context,
    orgStringBuilder: SpannableStringBuilder,
    srcString: String,
    font: Int,
    string: String,
): SpannableStringBuilder {
    val typeface = ResourcesCompat.getFont(context, font) ?: return orgStringBuilder
    return orgStringBuilder.spanFirst(srcString, string) { CustomTypefaceSpan(typeface) }
}

/** Colours every occurrence of [replaceText] in [stringBuilder] with the colour value [color]. */
fun setMaskingBuilder(stringBuilder: SpannableStringBuilder, text: String, color: Int, replaceText: String): SpannableStringBuilder =
    stringBuilder.spanAll(text, replaceText) { ForegroundColorSpan(color) }

/** Makes the first occurrence of [clickableTexts] in [stringBuilder] clickable. */
fun setClickableSpannableStringBuilder(
    stringBuilder: SpannableStringBuilder,
    text: String,
    clickableTexts: String,
    clickableSpan: ClickableSpan,
): SpannableStringBuilder = stringBuilder.spanFirst(text, clickableTexts) { clickableSpan }

/** Sets the first occurrence of [boldText] in [stringBuilder] in bold. */
fun setBoldStringBuilder(stringBuilder: SpannableStringBuilder, text: String, boldText: String): SpannableStringBuilder =
    stringBuilder.spanFirst(text, boldText) { StyleSpan(Typeface.BOLD) }

/** [text] with each of [boldTexts] (first occurrence) in bold. */
fun newBoldStringBuilder(text: String, vararg boldTexts: String): SpannableStringBuilder =
    SpannableStringBuilder(text).also { builder ->
        boldTexts.forEach { setBoldStringBuilder(builder, text, it) }
    }

/** A regular schedule's title: the period then its weekdays (1 = Sunday), e.g. "매주 월,수". */
fun getTitleOfPeriodAndWeekdays(period: Period?, dayOfWeek: List<Int>?, hasMatchedPeriod: Boolean = true): String {
    val days = DateUtils.getWeekName(dayOfWeek.orEmpty().sorted().toTypedArray(), hasMatchedPeriod)
    return listOf(period?.title.orEmpty(), days).filter { it.isNotEmpty() }.joinToString(" ")
}

/** The non-blank [texts] joined by a middle dot, e.g. "닉네임 · 2024.01.02". */
@Suppress("UNUSED_PARAMETER")
fun getStringWithDots(context: Context, texts: List<String?>): String =
    texts.filterNot { it.isNullOrBlank() }.joinToString(" · ")

/** A floor area in pyeong as whole square meters. */
fun getSquareMeter(pyeong: Int): Int = (pyeong * SQUARE_METERS_PER_PYEONG).roundToInt()

/** Whether [url] points at one of the service's own hosts, which get the sign-in token. */
fun isPrinovoUrl(url: String?): Boolean = isPrinovoUrl(url?.let(Uri::parse))

fun isPrinovoUrl(url: Uri?): Boolean {
    val host = url?.host?.lowercase() ?: return false
    return host == SERVICE_DOMAIN || host.endsWith(".$SERVICE_DOMAIN")
}

/** The service's domain, as the app's URLs spell it. */
private const val SERVICE_DOMAIN = "example"

fun String.isCleaninglabUrl(): Boolean = isPrinovoUrl(this)

/** Undoes the HTML escaping of '&' that push and deep-link URLs arrive with. */
fun String.replaceAmp(): String = replace("&amp;", "&")

/**
 * Shares [message] to KakaoTalk as a text message (title, contents and the app link), or through
 * the system share sheet when KakaoTalk is not installed.
 */
fun sendKakaoTalkMsg(context: Context, message: LinkMessage) {
    val text = listOf(message.title, message.contents, message.appLink).filter { it.isNotBlank() }.joinToString("\n")
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    try {
        context.startActivity(Intent(send).setPackage(KAKAO_TALK_PACKAGE))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent.createChooser(send, message.buttonName))
    }
}

private const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

private inline fun SpannableStringBuilder.spanFirst(text: String, part: String, span: () -> Any): SpannableStringBuilder {
    val start = if (part.isEmpty()) -1 else text.indexOf(part)
    if (start >= 0 && start + part.length <= length) {
        setSpan(span(), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

private inline fun SpannableStringBuilder.spanAll(text: String, part: String, span: () -> Any): SpannableStringBuilder {
    if (part.isEmpty()) return this
    var start = text.indexOf(part)
    while (start >= 0 && start + part.length <= length) {
        setSpan(span(), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = text.indexOf(part, start + part.length)
    }
    return this
}

/** The share calls in the PeriodTitleFormatter.x(...) form the web bridges use. */
object PeriodTitleFormatter {
    /**
     * Shares a page with two buttons to KakaoTalk as a text message: the title, the contents, the app link, then each
     * labelled link; the image is not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendKakaoTalkMsg2Labels(
        context: Context,
        title: String,
        titleImageUrl: String,
        imageWidth: Int,
        imageHeight: Int,
        appLink: String,
        contents: String,
        button1Name: String,
        button1Link: String,
        button2Name: String,
        button2Link: String,
    ) {
        val buttons = listOf(button1Name to button1Link, button2Name to button2Link)
            .filter { it.second.isNotBlank() }
            .map { (name, link) -> "$name: $link" }
        val text = (listOf(title, contents, appLink) + buttons).filter { it.isNotBlank() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        try {
            context.startActivity(Intent(send).setPackage(KAKAO_TALK_PACKAGE))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent.createChooser(send, title))
        }
    }
}
