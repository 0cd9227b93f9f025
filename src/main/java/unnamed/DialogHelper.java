/*
 * Builds and shows an AlertDialog in one call and returns it, so callers can dismiss it later.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Message dialogs with up to two buttons.
 */
public class DialogHelper {

    /**
     * A null button text leaves that button out; a null listener only dismisses. Links (clickable
     * spans) in the message work.
     */
    public static AlertDialog showDialog(Activity activity, boolean cancelable, String title, CharSequence message,
                                         String positive, String negative,
                                         DialogInterface.OnClickListener onPositive,
                                         DialogInterface.OnClickListener onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setCancelable(cancelable)
                .setTitle(title)
                .setMessage(message);
        // Each button is added only when its text is given, so a one-button dialog passes null for
        // negative.
        if (positive != null) {
            builder.setPositiveButton(positive, onPositive);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, onNegative);
        }
        // The dialog is shown before the lookup because the message TextView exists only once the
        // dialog's content is created on show.
        AlertDialog dialog = builder.show();
        TextView messageView = dialog.findViewById(android.R.id.message);
        // LinkMovementMethod makes clickable spans in the message respond to taps; without it
        // links would render but do nothing.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        return dialog;
    }
}
