package com.sellario.CommonUtils.network;

public interface NetStateChangeObserver {

    void onNetDisconnected();

    /**
     * @param netType ConnectivityManager.TYPE_* of the network now in use
     */
    void onNetConnected(int netType);
}
