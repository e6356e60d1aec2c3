/*
 * Keeps a static list of observers and a single receiver registered on the Application for
 * connectivity broadcasts, created at the first registerObserver call. Each broadcast leads to one
 * network type lookup. Every observer then gets onNetDisconnected when the type is -1, or
 * onNetConnected with that type otherwise.
 */
package com.sellario.CommonUtils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.sellario.CommonUtils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself for connectivity broadcasts with the first observer and tells every observer
 * when the connection comes or goes.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private static final List<NetStateChangeObserver> OBSERVERS = new ArrayList<>();
    private static NetStateChangeReceiver sReceiver;

    public static void registerObserver(NetStateChangeObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (OBSERVERS) {
            // Duplicates are ignored, so an observer is notified once per broadcast.
            if (!OBSERVERS.contains(observer)) {
                OBSERVERS.add(observer);
            }
            if (sReceiver == null) {
                sReceiver = new NetStateChangeReceiver();
                Utils.getApp().registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        int netType = NetworkUtils.getNetworkType();
        List<NetStateChangeObserver> observers;
        synchronized (OBSERVERS) {
            // The copy is taken under the lock so observers run without holding it, and can
            // register others during the callback without disturbing the loop.
            observers = new ArrayList<>(OBSERVERS);
        }
        for (NetStateChangeObserver observer : observers) {
            if (netType == -1) {
                observer.onNetDisconnected();
            } else {
                observer.onNetConnected(netType);
            }
        }
    }
}
