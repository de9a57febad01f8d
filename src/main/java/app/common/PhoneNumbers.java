/*
 * Static helpers for phone numbers: they convert international prefixes to national form, start
 * the dialer, format for KR, mask, strip non-digits, pull a verification code and validate mobile
 * numbers.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumbers {
    /**
     * Accepts 010, 011 and 016 to 019 mobile numbers with optional dashes, for example
     * 010-1234-5678 or 01012345678.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^01([016789])-?([0-9]{4})-?([0-9]{4})$");
    private static final Pattern VERIFICATION_CODE_PATTERN = Pattern.compile("(\\d{4,6})");
    private static final List INTERNATIONAL_PREFIXES = new ArrayList();

    // Longer prefixes first so the dashed forms are matched before their shorter variants.
    static {
        INTERNATIONAL_PREFIXES.add("+82-");
        INTERNATIONAL_PREFIXES.add("+82");
        INTERNATIONAL_PREFIXES.add("82");
        INTERNATIONAL_PREFIXES.add("+1-");
        INTERNATIONAL_PREFIXES.add("+1");
    }

    /**
     * Whitespace is stripped only for prefix matching; the emergency check and the fallback return
     * use the original string. The first matching prefix wins and a leading 0 is added if missing:
     * "+82 10 1234 5678" becomes "+821012345678", matches "+82", and yields "01012345678". Null
     * input throws.
     */
    public static String convertInternationToNational(String phoneNumber) {
        String stripped = phoneNumber.replaceAll("\\s+", "");
        if (PhoneNumberUtils.isEmergencyNumber(phoneNumber)) {
            return phoneNumber;
        }
        Iterator it = INTERNATIONAL_PREFIXES.iterator();
        while (it.hasNext()) {
            String prefix = (String) it.next();
            if (stripped.startsWith(prefix)) {
                String nationalPart = stripped.substring(prefix.length());
                return !nationalPart.startsWith("0") ? "0" + nationalPart : nationalPart;
            }
        }
        return phoneNumber;
    }

    public static void dial(Context context, String phoneNumber) {
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber));
        // Starts the dialer only when SettingsIntents.getSafeIntent returns non-null; otherwise
        // the call does nothing.
        if (SettingsIntents.getSafeIntent(intent, context) != null) {
            context.startActivity(intent);
        }
    }

    public static String getFormattedPhone(String phoneNumber) {
        return PhoneNumberUtils.formatNumber(phoneNumber, "KR");
    }

    public static String getMaskedPhone(String phoneNumber) {
        // Keeps the first three characters and everything from index 7, so "01012345678" becomes
        // "010 **** 5678"; null or anything shorter than 8 characters is returned unchanged.
        return (phoneNumber == null || phoneNumber.length() < 8) ? phoneNumber : phoneNumber.substring(0, 3) + " **** " + phoneNumber.substring(7);
    }

    public static String getOnlyNumbers(String text) {
        // Compiles the pattern on each call and removes every non-digit, so "010-1234" becomes
        // "0101234".
        return Pattern.compile("\\D").matcher(text).replaceAll("");
    }

    public static String getVerificationCode(String message) {
        Matcher matcher = VERIFICATION_CODE_PATTERN.matcher(message);
        // Returns the first run of 4 to 6 digits, or "" if there is none; a longer run gives its
        // first six digits, so "1234567" yields "123456".
        return matcher.find() ? matcher.group(0) : "";
    }

    public static boolean isPhoneNumberValid(String phoneNumber) {
        // Null or empty is invalid; anything starting with "555" passes with no further check, and
        // anything else must match the full mobile pattern.
        return !TextUtils.isEmpty(phoneNumber) && (phoneNumber.startsWith("555") || PHONE_PATTERN.matcher(phoneNumber).matches());
    }
}
