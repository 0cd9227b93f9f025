/*
 * Normalises a Base32 secret taken from a URI and rejects text that cannot be Base32. Any
 * rejection gives an empty string instead of an exception, and so does empty input, because the
 * pattern needs at least one character.
 */
package unnamed;

import android.net.Uri;

import java.util.Locale;

/**
 * Turns the {@code secret} of an otpauth key into the text stored with the token.
 */
public class SecretCodec {
    /**
     * Percent-decodes, upper-cases and drops spaces and '=' padding: "gezd%20gnbv==" gives
     * "GEZDGNBV". Returns "" when the result is not Base32 (RFC 4648 alphabet A-Z, 2-7), or when
     * its length leaves a partial byte (length mod 8 of 1, 3 or 6), as in "A".
     */
    public static String decode(String secret) {
        // Percent-decoding comes first so that encoded spaces or '=' are stripped too; ROOT keeps
        // upper-casing the same under every device locale.
        String text = Uri.decode(secret).toUpperCase(Locale.ROOT).replace(" ", "").replace("=", "");
        int rest = text.length() % 8;
        return text.matches("[A-Z2-7]+") && rest != 1 && rest != 3 && rest != 6 ? text : "";
    }
}
