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
     * Whitespace is stripped before prefix matching, but emergency numbers and unmatched input
     * come back unchanged. Example: "+82 10 1234 5678" becomes "01012345678".
     */
    public static String convertInternationToNational(String str) {
        String replaceAll = str.replaceAll("\\s+", "");
        if (PhoneNumberUtils.isEmergencyNumber(str)) {
            return str;
        }
        Iterator it = INTERNATIONAL_PREFIXES.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            if (replaceAll.startsWith(str2)) {
                String substring = replaceAll.substring(str2.length());
                return !substring.startsWith("0") ? "0" + substring : substring;
            }
        }
        return str;
    }

    public static void dial(Context context, String str) {
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str));
        if (SettingsIntents.getSafeIntent(intent, context) != null) {
            context.startActivity(intent);
        }
    }

    public static String getFormattedPhone(String str) {
        return PhoneNumberUtils.formatNumber(str, "KR");
    }

    public static String getMaskedPhone(String str) {
        // Example: "01012345678" gives "010 **** 5678". Null, or input under 8 characters, is
        // returned as is.
        return (str == null || str.length() < 8) ? str : str.substring(0, 3) + " **** " + str.substring(7);
    }

    public static String getOnlyNumbers(String str) {
        return Pattern.compile("\\D").matcher(str).replaceAll("");
    }

    public static String getVerificationCode(String str) {
        Matcher matcher = VERIFICATION_CODE_PATTERN.matcher(str);
        // Takes the first run of 4 to 6 digits with no boundary check, so "1234567" yields
        // "123456". No match gives an empty string.
        return matcher.find() ? matcher.group(0) : "";
    }

    public static boolean isPhoneNumberValid(String str) {
        // Any string starting with 555 passes. Otherwise it needs 01[016789] followed by two
        // groups of four digits, with the dashes optional.
        return !TextUtils.isEmpty(str) && (str.startsWith("555") || PHONE_PATTERN.matcher(str).matches());
    }
}
