// Stands in for an OTP library (net.tushar.util.otp) that no registry serves: the time source of a
// TOTP generator.
package net.tushar.util.otp;

public interface Clock {
    long currentTimeMillis();
}
