/*
 * The tests pin the exact output of the app's formatting helpers against literal expected strings,
 * one test per kind of value. They cover comma-grouped prices, minutes shown in Korean,
 * reformatted dates and birth dates, regular-schedule titles, pyeong-to-square-metre conversion
 * and coupon labels. The last test reads strings.xml and walks every Kotlin and Java source under
 * src/main/java. Using the private arguments parser, it splits each getString or stringResource
 * call and counts the format slots of the resource it names.
 */
package app.common

import app.coupon.model.BaseCoupon
import app.util.formattedPrice
import app.util.toCommaString
import kr.co.prinovo.common.api.commonmodel.Period
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

// Prices, service times, dates, regular-schedule titles and coupon labels as the booking, payment and
// schedule screens show them, and the string resources the code fills in.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormattingRulesTest {

    @Test
    fun pricesGroupThousandsAndZeroStaysAZero() {
        // Digits are grouped in threes; 990 has fewer than four digits and gets no comma.
        assertEquals("1,234,567", 1234567.toCommaString())
        assertEquals("990", 990L.toCommaString())
        // Zero formats as "0", not as an empty string.
        assertEquals("0", 0.formattedPrice())
        assertEquals("15,000", 15000L.formattedPrice())
    }

    @Test
    fun serviceMinutesReadAsHoursAndMinutes() {
        // A value under an hour shows minutes only; exactly 60 drops the minute part; 210 splits
        // into 3 hours and 30 minutes.
        assertEquals("45분", DateUtils.minuteToDisplayString(45))
        assertEquals("1시간", DateUtils.minuteToDisplayString(60))
        assertEquals("3시간 30분", DateUtils.minuteToDisplayString(210))
        // The simple form pads minutes to two digits, so 65 gives "1시간 05분".
        assertEquals("1시간 05분", DateUtils.minuteToDisplayStringSimple(65))
    }

    @Test
    fun datesAreReformattedAndABadDateGivesNothing() {
        assertEquals("2024년 03월 05일", DateUtils.toString("2024-03-05", "yyyy-MM-dd", "yyyy년 MM월 dd일"))
        // Input that does not match the given pattern yields an empty string, not an exception.
        assertEquals("", DateUtils.toString("05/03/2024", "yyyy-MM-dd", "yyyy년 MM월 dd일"))
        assertEquals(true, DateUtils.verifyBirth("900229"))
        // A month of 13 in the six-digit birth date is rejected.
        assertEquals(false, DateUtils.verifyBirth("901301"))
    }

    @Test
    fun regularScheduleTitleIsPeriodThenSortedWeekdays() {
        // Weekday numbers are sorted before they are joined, so [4, 2] gives "월,수"; in this
        // numbering 2 is 월, 4 is 수 and 6 is 금.
        assertEquals("매주 월,수", getTitleOfPeriodAndWeekdays(Period.EVERY_WEEK, listOf(4, 2)))
        assertEquals("격주 금요일", getTitleOfPeriodAndWeekdays(Period.BIWEEKLY, listOf(6)))
        // A single day gets the "요일" suffix only while hasMatchedPeriod is true; with false, the
        // bare day name is shown.
        assertEquals("격주 금", getTitleOfPeriodAndWeekdays(Period.BIWEEKLY, listOf(6), hasMatchedPeriod = false))
        // With no period and no weekdays, the title is an empty string.
        assertEquals("", getTitleOfPeriodAndWeekdays(null, null))
    }

    @Test
    fun floorAreaInPyeongBecomesWholeSquareMeters() {
        // Results are whole square metres, about 3.3 per pyeong: 10 gives 33 and 25 gives 83.
        assertEquals(33, getSquareMeter(10))
        assertEquals(83, getSquareMeter(25))
    }

    @Test
    fun couponLabelsAreTheExpiryThenTheConditionsOnePerLine() {
        // With no conditions, the label is just the expiry.
        assertEquals("9월 20일까지", BaseCoupon(expireLabel = "9월 20일까지").combineExpireLabelAndConditionLabel())
        // The expiry comes first, then each condition label, joined by "\n".
        assertEquals("9월 20일까지\n3만원 이상\n온라인 결제 전용",
            BaseCoupon(expireLabel = "9월 20일까지", conditionLabels = listOf("3만원 이상", "온라인 결제 전용")).combineExpireLabelAndConditionLabel())
        // A blank expiry (" ") is dropped, so the label starts with the first condition and has no
        // leading empty line.
        assertEquals("3만원 이상", BaseCoupon(expireLabel = " ", conditionLabels = listOf("3만원 이상")).combineExpireLabelAndConditionLabel())
    }

    /** The arguments of the call whose "(" ends just before [from] in [text], split at its top-level commas. */
    private fun arguments(text: String, from: Int): List<String> {
        // The scan tracks bracket depth and quoting. For getString(R.string.a, f(x, y), "a,b") it
        // yields [R.string.a, f(x, y), "a,b"].
        val args = mutableListOf<String>()
        var depth = 0
        var start = from
        var quote: Char? = null
        var i = from
        while (i < text.length) {
            val c = text[i]
            when {
                // Inside a string or char literal, a backslash skips the escaped character, so \"
                // does not end the literal; only the same quote character closes it.
                quote != null -> if (c == '\\') i++ else if (c == quote) quote = null
                c == '"' || c == '\'' -> quote = c
                // Nested brackets raise the depth, so commas inside f(x, y) or a list literal do
                // not split arguments.
                c in "([{" -> depth++
                c in ")]}" && depth == 0 -> return (args + text.substring(start, i).trim()).filter { it.isNotEmpty() }
                c in ")]}" -> depth--
                c == ',' && depth == 0 -> { args += text.substring(start, i).trim(); start = i + 1 }
            }
            i++
        }
        // Text that ends without the closing ")" returns only the pieces before the last comma.
        return args
    }

    // Each call that fills in a string resource (getString or stringResource with arguments), in the compiled
    // sources, against the resource's value: a value with fewer slots than arguments drops an amount, date or name.
    // An id held in a local is looked up from the local's declaration to the call.
    @Test
    fun everyFilledInStringHasASlotForEachArgument() {
        // The scan climbs from the working directory to the first ancestor that holds strings.xml,
        // so the test works from either the module or the project root.
        val root = generateSequence(File("").absoluteFile) { it.parentFile }.first { File(it, "src/main/res/values/strings.xml").isFile }
        // Only the default strings.xml is read. Because "." does not match a newline, a value that
        // spans lines is not captured.
        val values = Regex("""<string name="(\w+)"[^>]*>(.*?)</string>""").findAll(File(root, "src/main/res/values/strings.xml").readText())
            .associate { it.groupValues[1] to it.groupValues[2] }
        // Blank lines and lines starting with "#" are skipped; the rest are source paths relative
        // to src/main/java.
        val excluded = File(root, "app/excluded-sources.txt").readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
        val sources = File(root, "src/main/java")
        // A resource reference is a member of R.string or of any object whose name matches these
        // patterns, such as StringResources or SRc; group 1 is the resource name.
        val name = Regex("""(?:R\.string|\w*Str\w*|\w*Resources|SRc|\w*Ids)\.(\w+)""")
        val call = Regex("""\b(?:getString|stringResource)\(""")
        val short = mutableListOf<String>()
        var checked = 0
        sources.walk().filter { it.extension == "kt" || it.extension == "java" }.forEach { file ->
            val path = file.relativeTo(sources).invariantSeparatorsPath
            if (excluded.any { if (it.endsWith("/**")) path.startsWith(it.removeSuffix("**")) else path == it }) return@forEach
            val text = file.readText()
            call.findAll(text).forEach { m ->
                val args = arguments(text, m.range.last + 1)
                // A named "id =" argument is reduced to its value; a call with no arguments is
                // skipped.
                val id = args.firstOrNull()?.removePrefix("id =")?.trim() ?: return@forEach
                // A plain identifier is traced to its last val or var declaration before the call,
                // including destructuring with "val (a, b) =". The text from there to the call is
                // searched for references. If no declaration is found, the source is empty and the
                // call is not checked.
                val source = if (!Regex("\\w+").matches(id)) id else
                    Regex("""\b(?:val|var)\s+\(?[\w\s,]*\b$id\b[^=]*=""").findAll(text.substring(0, m.range.first)).lastOrNull()
                        ?.let { text.substring(it.range.first, m.range.first) }.orEmpty()
                // A call counts only if it passes format arguments after the id and names a
                // resource in the default strings.
                name.findAll(source).map { it.groupValues[1] }.filter { it in values && args.size > 1 }.forEach { res ->
                    checked++
                    val slots = Regex("""%(\d+\$)?[sd]""").findAll(values.getValue(res)).count()
                    // For example, two format arguments against a value with one %s is reported as
                    // "2 arguments, 1 slots".
                    if (slots < args.size - 1) short += "$res ($path): ${args.size - 1} arguments, $slots slots"
                }
            }
        }
        // The threshold guards against a broken regex or root path that matches nothing, which
        // would leave short empty and pass.
        assertTrue("the scan found the calls", checked > 100)
        assertEquals(emptyList<String>(), short)
    }
}
