/*
 * Immutable result of device init: the no-argument constructor means success with an empty
 * message, and the one-string constructor means failure carrying that message.
 */
package unnamed;

/**
 * Outcome of the device init: success, or failure with the message to show.
 */
public final class AuthResult {
    private final boolean success;
    private final String message;

    public AuthResult() {
        this.success = true;
        this.message = "";
    }

    public AuthResult(String message) {
        this.success = false;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
