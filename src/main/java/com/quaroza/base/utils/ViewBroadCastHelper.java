/*
 * Lifecycle observer that, on ON_PAUSE, unregisters every receiver held in its map through
 * ReceiverUtil and empties the map, and on ON_DESTROY detaches itself from the stored lifecycle.
 */
package com.quaroza.base.utils;

import android.content.BroadcastReceiver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Iterator;
import java.util.Map;

import unnamed.ReceiverUtil;

public class ViewBroadCastHelper implements LifecycleObserver {

    public Map<String, BroadcastReceiver> receivers;
    public Lifecycle lifecycle;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        lifecycle.removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Iterator<Map.Entry<String, BroadcastReceiver>> iterator = receivers.entrySet().iterator();
        while (iterator.hasNext()) {
            ReceiverUtil.unregisterReceiver(iterator.next().getValue());
        }
        // The map is cleared after the loop rather than entry by entry, so the entry set is never
        // modified mid-iteration.
        receivers.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        throw null;
    }
}
