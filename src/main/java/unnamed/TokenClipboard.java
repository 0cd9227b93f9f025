/*
 * Puts a code on the system clipboard and keeps the last uuid and code in static fields, so
 * isCopied can tell which pair was copied. The state lives only in memory, and each copy replaces
 * it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.quaroza.base.app.BaseApp;

/**
 * Copies a token's code to the system clipboard and remembers which token and code were copied.
 */
public final class TokenClipboard {

    private static String copiedUuid;
    private static String copiedCode;

    private TokenClipboard() {
    }

    public static void copy(String uuid, String code) {
        ClipboardManager clipboard = (ClipboardManager) BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("token", code));
        copiedUuid = uuid;
        copiedCode = code;
    }

    /**
     * True for the last copied uuid and code pair only.
     */
    public static boolean isCopied(String uuid, String code) {
        // Before any copy, isCopied(null, null) is false even though TextUtils.equals would match;
        // a new code for the same uuid also gives false.
        return copiedUuid != null && TextUtils.equals(copiedUuid, uuid) && TextUtils.equals(copiedCode, code);
    }
}
