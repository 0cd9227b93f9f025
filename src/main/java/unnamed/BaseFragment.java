/*
 * Base fragment that shows or hides an optional progress view and keeps the AsyncTasks added by
 * subclasses, cancelling them all when the fragment pauses.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Fragment with a progress view and tasks that are cancelled when it pauses.
 */
public class BaseFragment extends Fragment {

    /**
     * Set by the subclass from its layout; may stay null.
     */
    public View progressView;
    /**
     * Holds only the tasks added since the last pause, because onPause empties it.
     */
    public ArrayList<AsyncTask> tasks = new ArrayList<>();

    public void addTask(AsyncTask task) {
        tasks.add(task);
    }

    public void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Like BasicActivity: tasks are registered again after each resume.
        for (AsyncTask task : tasks) {
            // cancel(true) also interrupts a task that is already running in the background.
            task.cancel(true);
        }
        tasks.clear();
    }
}
