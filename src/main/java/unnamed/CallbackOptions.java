/*
 * A single-method interface, so callers can pass a lambda for it.
 */
package unnamed;

/**
 * Completion callback of {@link CallbackConsumer#acceptWithCallback}.
 */
public interface CallbackOptions {
    void onFinish();
}
