// Stands in for an OTP library (net.tushar.util.otp) that no registry serves: TOTP codes per
// RFC 6238 (HMAC-SHA1 over the RFC 4226 counter, 30-second step, 6 digits) on a given clock.
package net.tushar.util.otp;

import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class OtpGenerator {
    private static final int DIGITS = 6;
    private static final int DIGITS_MODULUS = 1000000;

    private final Clock clock;
    private final TotpCounter counter = new TotpCounter(30);

    public OtpGenerator(Clock clock) {
        this.clock = clock;
    }

    public Clock getClock() {
        return clock;
    }

    public TotpCounter getCounter() {
        return counter;
    }

    /**
     * Seconds left in the current period, from the step length down to 1: 59 s gives 1.
     */
    public long getSecondsRemaining() {
        long seconds = TotpCounter.millisToSeconds(clock.currentTimeMillis());
        return counter.getTimeStep() - seconds % counter.getTimeStep();
    }

    /**
     * The code for the current period, zero-padded to six digits. TOTP takes its counter from the
     * clock, so {@code hotpCounter} (the HOTP counter) is not read.
     */
    public String generateCode(byte[] secret, OtpType type, long hotpCounter) throws Exception {
        long value = counter.getValueAtTime(TotpCounter.millisToSeconds(clock.currentTimeMillis()));
        byte[] message = new byte[8];
        for (int i = 7; i >= 0; i--) {
            message[i] = (byte) value;
            value >>>= 8;
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "RAW"));
        byte[] hash = mac.doFinal(message);
        // Dynamic truncation (RFC 4226 5.3): the low nibble of the last byte picks four bytes.
        int offset = hash[hash.length - 1] & 0x0f;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        return String.format(Locale.ROOT, "%0" + DIGITS + "d", binary % DIGITS_MODULUS);
    }
}
