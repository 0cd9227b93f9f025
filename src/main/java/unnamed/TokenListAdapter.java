/*
 * Feeds a RecyclerView of TOTP tokens. Each stored TokenItem is wrapped in a TokenEntry that
 * caches its generated code per counter period, and each row shows the code, the remaining
 * seconds, a countdown drawable and its copy state. Tapping a row copies the code, or opens a
 * rename or delete dialog; rename and delete call save or delete on the TokenItem and then notify
 * the adapter. Holders remember their bound position, which the dialogs act on, so rows below a
 * removal are rebound. One shared popup shows a copy hint over the first row.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroza.security.data.TokenItem;

import java.util.ArrayList;
import java.util.List;

import net.tushar.util.otp.OtpGenerator;
import net.tushar.util.otp.OtpType;
import net.tushar.util.otp.TotpCounter;

public class TokenListAdapter extends RecyclerView.Adapter<TokenListAdapter.TokenViewHolder> {
    public OtpGenerator otpManager;
    /**
     * Read once at construction; progress is remain divided by this, so a 30 s step with 15 s left
     * gives 0.5.
     */
    public long periodSeconds;
    /**
     * One entry per displayed row, in display order; setTokens replaces it all at once.
     */
    public List<TokenEntry> items = new ArrayList<>();

    public static final class TokenEntry {
        public final TokenItem tokenItem;
        /**
         * Together with lastPeriod, lets generateCode skip regeneration until the counter value
         * moves on.
         */
        public String cachedCode;
        public long lastPeriod;

        public TokenEntry(TokenItem tokenItem) {
            this.tokenItem = tokenItem;
        }

        /**
         * Splits after the third character: "123456" becomes "123 456". Shorter codes, such as the
         * empty code of a failed generation, are returned as they are.
         */
        public static String formatDisplayCode(String code) {
            if (code.length() < 3) {
                return code;
            }
            // A three-character code keeps a trailing space: "123" becomes "123 ".
            return String.format("%s %s", code.substring(0, 3), code.substring(3));
        }

        /**
         * Returns the cached code while the counter period is unchanged.
         */
        public String generateCode(OtpGenerator otpManager) {
            long seconds = TotpCounter.millisToSeconds(otpManager.getClock().currentTimeMillis());
            // The period index is the counter value at the current clock second, so all tokens in
            // one period share an index.
            long currentPeriodIndex = otpManager.getCounter().getValueAtTime(seconds);
            // An empty or null cachedCode forces regeneration even within the same period.
            if (!TextUtils.isEmpty(cachedCode) && currentPeriodIndex == lastPeriod) {
                return cachedCode;
            }
            try {
                // The stored secret is decoded on every regeneration; lastPeriod is set only after
                // success, so a failure leaves the next call to retry.
                String result = cachedCode = otpManager.generateCode(SecretDecoder.decode(tokenItem.secretKey), OtpType.TOTP, 1);
                lastPeriod = currentPeriodIndex;
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                // The caller gets an empty string and neither cachedCode nor lastPeriod changes.
                return "";
            }
        }
    }

    public TokenListAdapter(OtpGenerator otpManager, List<TokenItem> items) {
        this.otpManager = otpManager;
        // Sampled once, so the progress ratio in bind uses this value for the adapter's lifetime.
        periodSeconds = otpManager.getCounter().getTimeStep();
        setTokens(items);
    }

    @Override
    public TokenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TokenViewHolder(ViewUtil.inflateItem(parent, LayoutIds.layout_token_item));
    }

    @Override
    public void onBindViewHolder(TokenViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Deletes the stored token before dropping the row, and rebinds the rows below so their holders
     * take their new positions. Returns the remaining count so callers can react to an empty list.
     */
    public int removeItem(int position) {
        TokenItem item = items.get(position).tokenItem;
        item.delete();
        items.remove(position);
        notifyItemRemoved(position);
        // items.size() - position counts the rows that moved up; e.g. removing position 1 of 4
        // leaves size 3 and rebinds 2 rows, positions 1 and 2.
        notifyItemRangeChanged(position, items.size() - position);
        return items.size();
    }

    public void setTokens(List<TokenItem> list) {
        // A null or empty list returns without clearing, so the old rows stay; setTokens never
        // empties the adapter.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        items.clear();
        for (TokenItem item : list) {
            items.add(new TokenEntry(item));
        }
        notifyDataSetChanged();
    }

    public void showModifyAliasDialog(final Context context, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View root = ViewUtil.inflate(context, LayoutIds.dialog_modify_alias);
        final EditText editText = root.findViewById(ViewIds.edit_alias);

        TokenEntry entry = items.get(position);
        // An existing alias is prefilled with the caret placed at its end.
        if (!TextUtils.isEmpty(entry.tokenItem.alias)) {
            editText.setText(entry.tokenItem.alias);
            editText.setSelection(entry.tokenItem.alias.length());
        }
        // Posting delays the keyboard request until a later pass of the message queue, after
        // dialog.show() below has run.
        editText.post(() -> {
            ViewUtil.showSoftInput(editText);
        });
        final Button confirm = root.findViewById(ViewIds.confirm);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm follows whether the text is non-empty; before the first edit it keeps
                // the state it was inflated with.
                confirm.setEnabled(s.toString().length() > 0);
            }
        });

        builder.setView(root);
        final Dialog dialog = builder.create();
        confirm.setOnClickListener(v -> {
            // position was captured when the dialog opened; renameItem ignores empty or unchanged
            // aliases.
            renameItem(position, editText.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }

    public void showDeleteDialog(final Context context, final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View root = ViewUtil.inflate(context, LayoutIds.dialog_delete_token);
        builder.setView(root);
        final Dialog dialog = builder.create();
        root.findViewById(ViewIds.confirm).setOnClickListener(view -> {
            dialog.dismiss();
            int size = removeItem(position);
            // Once the last token is removed, navigation is handed to
            // Navigator.onAllTokensRemoved.
            if (size <= 0) {
                Navigator.onAllTokensRemoved(view.getContext());
            }
        });
        root.findViewById(ViewIds.go_close).setOnClickListener(view -> {
            // The second button both dismisses the dialog and calls Navigator.goClose with the
            // context passed in.
            dialog.dismiss();
            Navigator.goClose(context);
        });
        dialog.show();
    }

    public void renameItem(int position, String alias) {
        TokenEntry entry = items.get(position);
        // An empty alias, or one equal to the current alias, skips both save and rebind.
        if (!TextUtils.isEmpty(alias) && !alias.equals(entry.tokenItem.alias)) {
            entry.tokenItem.alias = alias;
            entry.tokenItem.save();
            notifyItemChanged(position);
        }
    }

    public class TokenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView codeView;
        public TextView accountView;
        public TextView aliasView;
        public View copiedIcon;
        public TextView copyTextView;
        public TextView remainSecondsView;
        public CountdownDrawable progressDrawable = new CountdownDrawable();
        public String currentCode;
        /**
         * Position from the last bind; clicks and dialogs act on it, so it stays correct only
         * because removeItem rebinds the rows that shifted.
         */
        public int position;

        public TokenViewHolder(View root) {
            super(root);
            codeView = root.findViewById(ViewIds.token_code);
            accountView = root.findViewById(ViewIds.bound_account);
            aliasView = root.findViewById(ViewIds.bound_alias);
            copiedIcon = root.findViewById(ViewIds.icon_copied);
            copyTextView = root.findViewById(ViewIds.copy_text);
            remainSecondsView = root.findViewById(ViewIds.remain_second);
            root.findViewById(ViewIds.progress_bar).setBackground(progressDrawable);

            root.findViewById(ViewIds.token_layout).setOnClickListener(this);
            root.findViewById(ViewIds.delete).setOnClickListener(this);
            root.findViewById(ViewIds.alias).setOnClickListener(this);
        }

        public void bind(int position) {
            // The hint is requested only for the row at position 0 and only when copying is
            // enabled; show() then checks the preference and the shared instance.
            if (position == 0 && ResUtil.getBoolean(BoolIds.security_token_copy_enable)) {
                TipPopupWindow.show(codeView);
            }
            TokenEntry entry = items.get(position);
            this.position = position;
            accountView.setText(entry.tokenItem.phoneNumber);
            aliasView.setText(entry.tokenItem.alias);
            // Kept so a copy tap copies the code shown at the last bind.
            currentCode = entry.generateCode(otpManager);
            codeView.setText(TokenEntry.formatDisplayCode(currentCode));
            // Remaining seconds come from the shared generator, so every row shows the same
            // countdown.
            long remain = otpManager.getSecondsRemaining();
            remainSecondsView.setText(String.valueOf(remain) + "s");
            // Eight seconds or fewer switches the row to warning colors.
            setExpiring(remain <= 8);
            progressDrawable.setProgress(remain / (float) periodSeconds);
            // Copied state is matched on both uuid and code, so a new period's code shows as not
            // yet copied.
            if (TokenClipboard.isCopied(entry.tokenItem.uuid, currentCode)) {
                ViewUtil.setVisible(copiedIcon, true);
                copyTextView.setText(SecurityStringIds.security_copy_finish);
            } else {
                ViewUtil.setVisible(copiedIcon, false);
                copyTextView.setText(SecurityStringIds.security_click_to_copy);
            }
        }

        public final void setExpiring(boolean expiring) {
            progressDrawable.setWarning(expiring);
            if (expiring) {
                remainSecondsView.setTextColor(ResUtil.getColor(ColorIds.security_red));
                codeView.setTextColor(ResUtil.getColor(ColorIds.security_red));
            } else {
                remainSecondsView.setTextColor(ResUtil.getColor(ColorIds.security_text_info));
                codeView.setTextColor(ResUtil.getColor(ColorIds.security_text_token));
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == ViewIds.delete) {
                showDeleteDialog(v.getContext(), position);
            } else if (id == ViewIds.alias) {
                showModifyAliasDialog(v.getContext(), position);
            } else if (id == ViewIds.token_layout) {
                if (ResUtil.getBoolean(BoolIds.security_token_copy_enable)) {
                    String uuid = items.get(position).tokenItem.uuid;
                    TokenClipboard.copy(uuid, currentCode);
                    // Rebinds every row so each checks its copied state again after this copy.
                    notifyDataSetChanged();
                }
            }
        }
    }

    public static class TipPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
        /**
         * One shared popup; onDismiss clears it, so the next show builds a fresh window.
         */
        public static TipPopupWindow instance;
        public TipPopupWindow(Context context) {
            super(context);
            setBackgroundDrawable(new ColorDrawable());
            View content = View.inflate(context, LayoutIds.tips_click_copy, null);
            setContentView(content);
            setOutsideTouchable(true);
            setTouchable(true);
            setFocusable(false);
            setOnDismissListener(this);
            content.setOnClickListener(childView -> this.onTipClick(childView));
        }

        @Override
        public void onDismiss() {
            // Any dismissal, by tapping the tip or touching outside it, clears the copy-tip
            // preference and the shared instance.
            TipPreferences.setShowCopyTip(false);
            instance = null;
        }

        public static void show(View parent) {
            if (!TipPreferences.shouldShowCopyTip()) {
                return;
            }
            if (instance == null) {
                instance = new TipPopupWindow(parent.getContext());
            }
            // Repeated binds of row 0 while the hint is showing do not stack popups.
            if (instance.isShowing()) {
                return;
            }
            instance.showAsDropDown(parent);
        }

        public final void onTipClick(View view) {
            // Dismissing here triggers onDismiss, which clears the preference and the instance.
            this.dismiss();
        }
    }
}
