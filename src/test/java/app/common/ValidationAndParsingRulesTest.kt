/*
 * Robolectric tests call the app's validators and parsers directly and compare their results with
 * literal expectations. They check the e-mail and mobile-number rules, and the conversion, masking
 * and verification-code extraction of phone numbers. They also cover the JSONObject-to-map
 * conversions, the unescaping and host check of links, and the colouring of every occurrence of a
 * highlight in a SpannableStringBuilder.
 */
package app.common

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Sign-up, welfare and gift forms validate e-mail and phone input; push and web-bridge events are
// parsed from JSON; deep links and highlights are rebuilt from text.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationAndParsingRulesTest {

    @Test
    fun emailNeedsUserDomainAndATwoToSixLetterEnding() {
        // Dots, plus signs and upper-case letters are accepted in the address.
        assertTrue(EmailValidator.checkEmailValidation("Kim.Lee+1@mail.example.COM"))
        // A domain with no dot is rejected.
        assertFalse(EmailValidator.checkEmailValidation("kim@mail"))
        // An ending of one letter is too short.
        assertFalse(EmailValidator.checkEmailValidation("kim@mail.c"))
        assertFalse(EmailValidator.checkEmailValidation("kim lee@mail.com"))
    }

    @Test
    fun mobileNumbersAreValidatedConvertedAndMasked() {
        // Dashes are allowed, and the 019 prefix counts as a mobile prefix.
        assertTrue(PhoneNumbers.isPhoneNumberValid("010-1234-5678"))
        assertTrue(PhoneNumbers.isPhoneNumberValid("01912345678"))
        // Ten digits are rejected.
        assertFalse(PhoneNumbers.isPhoneNumberValid("0101234567"))
        assertFalse(PhoneNumbers.isPhoneNumberValid(""))
        // The +82 country code becomes a leading 0 and the spaces are removed.
        assertEquals("01012345678", PhoneNumbers.convertInternationToNational("+82 10 1234 5678"))
        // The middle four digits are masked and the groups are separated by spaces.
        assertEquals("010 **** 5678", PhoneNumbers.getMaskedPhone("01012345678"))
        // A six-digit run is taken from the message; with no digits the result is an empty string.
        assertEquals("123456", PhoneNumbers.getVerificationCode("[인증] 인증번호 123456 입니다"))
        assertEquals("", PhoneNumbers.getVerificationCode("no code"))
    }

    @Test
    fun eventJsonBecomesNestedMapsWithNullsAndTopLevelStrings() {
        val json = JSONObject("""{"a":1,"b":{"c":[1,"x",null]},"d":null}""")
        // Nested objects and arrays become maps and lists; a JSON null becomes a Kotlin null while
        // its key is kept.
        val map = json.toMap()
        assertEquals(1, map["a"])
        assertEquals(mapOf("c" to listOf(1, "x", null)), map["b"])
        assertTrue(map.containsKey("d"))
        assertNull(map["d"])

        // The first-level form turns every value into a string: 5 becomes "5" and a nested object
        // becomes its JSON text.
        val top = JSONObject("""{"type":"WEB","id":5,"data":{"k":"v"}}""").toMapOnlyFirstLevel()
        assertEquals(mapOf("type" to "WEB", "id" to "5", "data" to """{"k":"v"}"""), top)
    }

    @Test
    fun linksAreUnescapedAndOnlyServiceHostsGetTheToken() {
        // The HTML entity &amp; goes back to a plain &.
        assertEquals("https://gate.example/deep?a=1&b=2", "https://gate.example/deep?a=1&amp;b=2".replaceAmp())
        assertTrue(isPrinovoUrl("https://front.service.example/anyone/manager_education"))
        assertFalse(isPrinovoUrl("https://www.youtube.com/watch?v=1"))
        // A host that merely contains a word from another host's name does not count as a service
        // host.
        assertFalse(isPrinovoUrl("https://example.evil.com/"))
        // A null URL gives false rather than throwing.
        assertFalse(isPrinovoUrl(null as String?))
    }

    @Test
    fun everyOccurrenceOfTheHighlightIsColoured() {
        val text = "리뷰 3개 중 3개"
        // Both occurrences of "3개" in "리뷰 3개 중 3개" start at offsets 3 and 8.
        val spans = setMaskingBuilder(SpannableStringBuilder(text), text, 0xFF00BED6.toInt(), "3개")
            .let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).map { span -> it.getSpanStart(span) } }
        // The starts are sorted because the test does not rely on the order in which getSpans
        // returns spans.
        assertEquals(listOf(3, 8), spans.sorted())
    }
}
