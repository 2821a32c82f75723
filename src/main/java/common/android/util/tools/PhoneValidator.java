package common.android.util.tools;

import java.util.regex.Pattern;

/**
 * Mainland China mobile numbers: 11 digits, starting with 13 to 19.
 */
public final class PhoneValidator {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneValidator() {
    }

    public static boolean isPhoneNumber(String phone) {
        // Null is rejected, and spaces, dashes or a +86 prefix fail the match.
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
