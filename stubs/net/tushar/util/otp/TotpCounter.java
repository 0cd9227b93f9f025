// Stands in for an OTP library (net.tushar.util.otp) that no registry serves: the RFC 6238 time
// counter, counting 30-second steps from the Unix epoch.
package net.tushar.util.otp;

public final class TotpCounter {
    private final long timeStep;

    public TotpCounter(long timeStepSeconds) {
        timeStep = timeStepSeconds;
    }

    public static long millisToSeconds(long millis) {
        return millis / 1000;
    }

    /**
     * The step length in seconds.
     */
    public long getTimeStep() {
        return timeStep;
    }

    /**
     * The counter value at a time in seconds since the epoch: 59 gives 1 for a 30-second step.
     */
    public long getValueAtTime(long seconds) {
        return seconds / timeStep;
    }
}
