package unnamed;

import android.net.Uri;

import java.util.Locale;

/**
 * Turns the {@code secret} of an otpauth key into the text stored with the token.
 */
public class SecretCodec {
    /**
     * Percent-decodes, upper-cases and drops spaces and '=' padding: "gezd%20gnbv==" gives
     * "GEZDGNBV". Returns "" when the result is not Base32 (RFC 4648 alphabet A-Z, 2-7).
     */
    public static String decode(String secret) {
        String text = Uri.decode(secret).toUpperCase(Locale.ROOT).replace(" ", "").replace("=", "");
        return text.matches("[A-Z2-7]+") ? text : "";
    }
}
