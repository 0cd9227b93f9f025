// Stands in for an OTP library (net.tushar.util.otp) that no registry serves: the kind of one-time
// password.
package net.tushar.util.otp;

public enum OtpType {
    /** Time-based, RFC 6238. */
    TOTP
}
