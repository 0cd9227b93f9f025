/*
 * Static helpers for upper-case hex encoding, MD5 digests, turning a Throwable into a localized
 * network error message, and matching one-time-password URIs. The URI helpers use a fixed otpauth
 * TOTP pattern with three capture groups: label, secret and uuid.
 */
package unnamed;

import android.text.TextUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;

public class CryptoUtils {

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static final Locale LOCALE = Locale.getDefault();

    public static String toHex(byte[] b) {
        char[] buf = new char[b.length * 2];
        int j = 0;

        for (byte k : b) {
            // Here >>> binds tighter than &, and the byte is first sign-extended to int; the mask
            // keeps only the high nibble, so byte 0xAB (-85) gives 'A' here and then 'B' on the
            // next line.
            buf[j++] = HEX_DIGITS[k >>> 4 & 0xF];
            buf[j++] = HEX_DIGITS[k & 0xF];
        }

        return new String(buf);
    }

    /**
     * Returns the simple name of {@code obj}'s class.
     */
    public static String getSimpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static String getErrorMessage(Throwable t) {
        String message = "";
        // Raw exception text is appended on its own line only when AppConfig.DEBUG is set;
        // otherwise message stays empty.
        if (AppConfig.DEBUG && t != null) {
            message = "\n" + t.getMessage();
        }
        String error;
        if (t instanceof ConnectException) {
            error = ResUtil.getString(MessageStringIds.msg_network_connect_exception);
        } else if (t instanceof UnknownHostException) {
            error = ResUtil.getString(MessageStringIds.msg_network_unknown_host);
        } else if (t instanceof TimeoutException) {
            error = ResUtil.getString(MessageStringIds.msg_network_timeout);
        } else if (t instanceof SocketTimeoutException) {
            error = ResUtil.getString(MessageStringIds.msg_network_timeout);
        } else {
            // Any other Throwable, including null (instanceof is false for null), gets the generic
            // response-error string.
            error = ResUtil.getString(MessageStringIds.msg_response_error_code);
        }
        return error + message;
    }

    public static boolean isOtpUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Matcher matcher = RegexUtils.matcher(url, "^otpauth://totp/Acme%20Token:([^?]+)\\?secret=(\\w+)&uuid=(\\w+)");
        // find() is used because the pattern is anchored only at the start, so extra parameters
        // after uuid still count as a match.
        return matcher.find();
    }

    public static String md5(String text) {
        try {
            // Any failure, such as an unavailable digest or null text, yields an empty string
            // instead of an exception.
            return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            return "";
        }
    }

    public static Matcher matchOtpUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Matcher matcher = RegexUtils.matcher(url, "^otpauth://totp/Acme%20Token:([^?]+)\\?secret=(\\w+)&uuid=(\\w+)");
        // The result of find() is not checked; group calls on the returned matcher succeed only if
        // this find matched, and empty input returns null instead.
        matcher.find();
        return matcher;
    }
}
