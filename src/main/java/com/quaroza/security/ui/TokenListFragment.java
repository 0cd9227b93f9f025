/*
 * Shows the saved TokenItem rows in a RecyclerView and keeps their codes current. Each resume runs
 * a LoadTokensTask that reads the rows, highest id first, off the UI thread. The rows go to a
 * TokenListAdapter built with an OtpGenerator that runs on a time-corrected clock. A Timer aligned
 * to that clock's second boundary rebinds the visible rows every second until onPause cancels it,
 * and they are also rebound when scrolling stops. The activity drives the continue-open tip
 * through setTipMode and requests reloads through reloadTokens.
 */
package com.quaroza.security.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.quaroza.security.data.TokenItem;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.KeyValueStore;
import unnamed.SecurityPrefs;
import unnamed.TimeCorrectionClock;
import unnamed.ViewIds;
import unnamed.ResUtil;
import unnamed.SecurityLayouts;
import unnamed.SecurityStrings;
import unnamed.BaseFragment;
import unnamed.TokenListAdapter;
import unnamed.SecurityIds;
import unnamed.ViewUtil;
import unnamed.Navigator;

public class TokenListFragment extends BaseFragment implements View.OnClickListener {
    public RecyclerView tokenList;
    /**
     * Built in onCreateView and shared with the adapter, so the codes and the timer alignment read
     * the same corrected clock.
     */
    public net.tushar.util.otp.OtpGenerator otpGenerator;
    /**
     * Non-null only between onResume and onPause.
     */
    public Timer refreshTimer;
    public View headerTipLayout;
    /**
     * Shown by setTipMode. Its two buttons hide it again and bring back the add button.
     */
    public View continueOpenLayout;
    public Button addNewTokenButton;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == SecurityIds.add_new_token) {
            Navigator.openAddToken(getContext());
        } else if (id == SecurityIds.go_away) {
            ViewUtil.setVisible(continueOpenLayout, false);
            ViewUtil.setVisible(addNewTokenButton, true);
            // go_away also opens the main app, while cancel only dismisses the tip.
            Navigator.openMainApp(v.getContext());
        } else if (id == SecurityIds.cancel) {
            ViewUtil.setVisible(continueOpenLayout, false);
            ViewUtil.setVisible(addNewTokenButton, true);
        } else if (id == SecurityIds.header_tip_close) {
            ViewUtil.setVisible(headerTipLayout, false);
            // The choice is persisted, and onCreateView reads it, so the header tip stays hidden
            // on later creations.
            SecurityPrefs.setShowHeaderTip(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(SecurityLayouts.fragment_token_list, container, false);

        tokenList = rootView.findViewById(SecurityIds.token_list);
        RebindingLayoutManager layoutManager = new RebindingLayoutManager(getActivity());
        tokenList.setLayoutManager(layoutManager);

        headerTipLayout = rootView.findViewById(SecurityIds.layout_header_tip);
        headerTipLayout.findViewById(SecurityIds.header_tip_close).setOnClickListener(this);
        ViewUtil.setVisible(headerTipLayout, SecurityPrefs.isShowHeaderTip());

        continueOpenLayout = rootView.findViewById(SecurityIds.layout_continue_open_app);
        continueOpenLayout.findViewById(SecurityIds.go_away).setOnClickListener(this);
        continueOpenLayout.findViewById(SecurityIds.cancel).setOnClickListener(this);


        // Stored correction in seconds, 0 when none is saved. It shifts the clock that the
        // generator reads.
        int seconds = KeyValueStore.getInt("time_correction", 0);
        TimeCorrectionClock timeCorrector = new TimeCorrectionClock();
        timeCorrector.setCorrection(seconds);
        otpGenerator = new net.tushar.util.otp.OtpGenerator(timeCorrector);

        addNewTokenButton = rootView.findViewById(SecurityIds.add_new_token);
        addNewTokenButton.setOnClickListener(this);
        progressView = rootView.findViewById(ViewIds.progress_container_solid);

        TextView headerTipTextView = rootView.findViewById(SecurityIds.layout_header_tip_text);
        headerTipTextView.setText(ResUtil.formatString(SecurityStrings.security_delete_need_close_tip, ResUtil.getString(SecurityStrings.app_name)));

        return rootView;
    }

    public class RebindingLayoutManager extends LinearLayoutManager {

        public RebindingLayoutManager(Context context) {
            super(context);
        }

        // 滚动停止时刷新可见项
        @Override
        public void onScrollStateChanged(int state) {
            // Visible rows are rebound once scrolling settles, so on-screen codes are current
            // without waiting for the next timer tick.
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                rebindVisibleItems();
            }
        }
    }

    public class RefreshTimerTask extends TimerTask {
        @Override
        public void run() {
            // Timer runs its tasks on its own thread, so the rebind is posted to the UI thread,
            // where view access must happen.
            getActivity().runOnUiThread(this::refreshCodes);
        }

        public final void refreshCodes() {
            rebindVisibleItems();
        }
    }

    public class LoadTokensTask extends AsyncTask<Void, Void, List<TokenItem>> {

        @Override
        public List<TokenItem> doInBackground(Void... params) {
            // Runs off the UI thread. Descending id order puts the most recently inserted rows
            // first.
            return new Select()
                    .from(TokenItem.class)
                    .orderBy(TokenItem.getIdName() + " DESC")
                    .execute();
        }

        @Override
        public void onPostExecute(List<TokenItem> tokenItems) {
            // onPostExecute runs on the UI thread. The first result creates the adapter with the
            // shared generator, and later results only swap its list.
            TokenListAdapter adapter = (TokenListAdapter) tokenList.getAdapter();
            if (adapter == null) {
                adapter = new TokenListAdapter(otpGenerator, tokenItems);
                tokenList.setAdapter(adapter);
            } else {
                adapter.setTokens(tokenItems);
            }

            hideProgress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshTimer != null) {
            // A cancelled Timer cannot schedule again, so the field is cleared and onResume builds
            // a new one.
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The progress view covers only the first load, so later reloads keep the current rows on
        // screen.
        if (tokenList.getAdapter() == null) {
            showProgress();
        }
        // Reloading on every resume makes rows saved while the fragment was paused appear.
        addTask(new LoadTokensTask().execute());

        if (refreshTimer == null) {
            refreshTimer = new Timer();
            long refreshPeriod = 1000L;
            // The initial delay runs to the corrected clock's next second; e.g. 12345678 ms gives
            // 322 ms. After that it runs every 1000 ms.
            long offset = refreshPeriod - otpGenerator.getClock().currentTimeMillis() % refreshPeriod;
            RefreshTimerTask task = new RefreshTimerTask();
            // Fixed-rate scheduling keeps the ticks near each second boundary, so codes change
            // close to when the clock rolls over.
            refreshTimer.scheduleAtFixedRate(task, offset, refreshPeriod);
        }
    }

    /**
     * Rebinds only on-screen holders instead of notifying the whole adapter. NO_POSITION means
     * nothing is laid out.
     */
    public final void rebindVisibleItems() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) tokenList.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (firstVisiblePosition == RecyclerView.NO_POSITION || lastVisiblePosition == RecyclerView.NO_POSITION) {
            return;
        }

        RecyclerView.Adapter adapter = tokenList.getAdapter();
        if (adapter == null) {
            return;
        }

        for (int position = firstVisiblePosition; position <= lastVisiblePosition; position++) {
            // A holder can be null for a position that is not yet laid out, and that position is
            // skipped.
            RecyclerView.ViewHolder holder = tokenList.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                // Calling onBindViewHolder directly redraws the codes in place without a notify
                // pass.
                adapter.onBindViewHolder(holder, position);
            }
        }
    }

    public void reloadTokens() {
        // Called by the activity after an alias is saved.
        addTask(new LoadTokensTask().execute());
    }

    public void setTipMode(int tipMode) {
        // The tip is shown and the add button hidden first, and the last branch undoes both.
        ViewUtil.setVisible(continueOpenLayout, true);
        ViewUtil.setVisible(addNewTokenButton, false);
        if (tipMode == 1) {
            TextView openMessageTextView = continueOpenLayout.findViewById(SecurityIds.open_msg);
            openMessageTextView.setText(SecurityStrings.security_two_step_open_msg);

            // Mode 1 offers go_away to open the main app, with cancel as the postpone choice.
            ViewUtil.setVisible(continueOpenLayout.findViewById(SecurityIds.go_away), true);
            Button buttonView = continueOpenLayout.findViewById(SecurityIds.cancel);
            buttonView.setText(SecurityStrings.security_later_on);
        } else if (tipMode == 2) {  // web
            TextView openMessageTextView = continueOpenLayout.findViewById(SecurityIds.open_msg);
            openMessageTextView.setText(SecurityStrings.security_two_step_web_msg);

            // Mode 2 has no go_away button, so cancel is the only way to dismiss the tip.
            ViewUtil.setVisible(continueOpenLayout.findViewById(SecurityIds.go_away), false);
            Button buttonView = continueOpenLayout.findViewById(SecurityIds.cancel);
            buttonView.setText(SecurityStrings.security_already_understood);
        } else {
            // Any other value, such as the 3 passed for recovery, leaves the tip hidden and the
            // add button visible.
            ViewUtil.setVisible(continueOpenLayout, false);
            ViewUtil.setVisible(addNewTokenButton, true);
        }
    }
}
