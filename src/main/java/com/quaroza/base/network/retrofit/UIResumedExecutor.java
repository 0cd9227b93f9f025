/*
 * Executor that routes each task to the main thread through Companion.dispatch and runs it only if
 * the weakly held lifecycle is still at least RESUMED when the job executes. A run releases
 * without cancelling, while a refused run or an ON_PAUSE event cancels the stored future. Release
 * also detaches this observer while the lifecycle is still reachable, and lifecycleRef and future
 * must both be set before any of these methods is used.
 */
package com.quaroza.base.network.retrofit;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import java8.util.concurrent.CompletableFuture;

import unnamed.ThreadUtil;

/**
 * Runs a task only while the bound lifecycle is resumed; otherwise the future is cancelled.
 */
public final class UIResumedExecutor<T> implements Executor, LifecycleObserver {
    public static final Companion companion = new Companion();
    public static final String TAG = "UIResumedExecutor";
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public WeakReference<Lifecycle> lifecycleRef;
    public CompletableFuture<T> future;

    public static final Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void execute(final Runnable runnable) {

        final Runnable doJob = new Runnable() {
            @Override
            public void run() {
                // The state is checked again at run time because a posted job may run after the
                // owner has paused or been collected.
                Lifecycle lifecycle = lifecycleRef.get();
                if (lifecycle != null && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    if (runnable != null) {
                        runnable.run();
                    }
                    release(false);
                } else {
                    release(true);
                }
            }
        };

        Lifecycle lifecycle = lifecycleRef.get();
        boolean alive = false;
        if (lifecycle != null) {
            Lifecycle.State state = lifecycle.getCurrentState();
            alive = state != null && state.isAtLeast(Lifecycle.State.RESUMED);
        }

        // The job runs inline when the owner is already resumed on the main thread; otherwise it
        // is posted, which gives a not-yet-resumed owner until that later turn to reach RESUMED.
        companion.dispatch(doJob, !alive);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        release(true);
    }

    public final void release(boolean cancelFuture) {
        if (cancelFuture) {
            // cancel(false) completes the future as cancelled without asking for interruption.
            future.cancel(false);
        }
        Lifecycle lifecycle = lifecycleRef.get();
        if (lifecycle != null) {
            lifecycle.removeObserver(UIResumedExecutor.this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final Handler getMainHandler() {
            return UIResumedExecutor.getMainHandler();
        }

        public final void dispatch(Runnable runnable, boolean mustPost) {
            boolean doOnUI = ThreadUtil.isMainThread();
            // The task always ends up on the main thread: it runs directly when already there and
            // no post was demanded, and is queued on the main looper otherwise.
            if (doOnUI && !mustPost) {
                runnable.run();
            } else {
                getMainHandler().post(runnable);
            }
        }

    }

}
