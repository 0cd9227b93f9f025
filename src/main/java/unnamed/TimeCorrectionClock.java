/*
 * Keeps its correction in memory only. The offset is 0 until setCorrection is called, and
 * currentTimeMillis adds it on every read.
 */
package unnamed;

import net.tushar.util.otp.Clock;

/**
 * System time shifted by a correction in seconds (stored as "time_correction" in KeyValueStore),
 * so codes match the server's time.
 */
public class TimeCorrectionClock implements Clock {
    private int correctionSeconds;

    public void setCorrection(int seconds) {
        correctionSeconds = seconds;
    }

    @Override
    public long currentTimeMillis() {
        // Example: -30 gives a time 30,000 ms earlier; 1000L keeps the product in long arithmetic.
        return System.currentTimeMillis() + correctionSeconds * 1000L;
    }
}
