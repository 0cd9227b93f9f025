/*
 * Abstract consumer whose plain accept forwards to acceptWithCallback with a null callback;
 * subclasses also supply cancel.
 */
package unnamed;

import android.annotation.SuppressLint;

public abstract class CallbackConsumer<I> {
    public abstract void acceptWithCallback(@SuppressLint("UnknownNullness") I value, CallbackOptions onFinish);

    public void accept(@SuppressLint("UnknownNullness") I value) {
        acceptWithCallback(value, null);
    }

    public abstract void cancel();
}
