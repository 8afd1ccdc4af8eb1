/*
 * Holds one process-wide Observable that components register with to hear about network changes,
 * and NetworkChangeReceiver calls notifyNetworkObservers on each broadcast. Observers get update
 * with a null argument, so they must query the connection state themselves.
 */
package com.quamevik.emirates.presentation.networkconnection;

import java.util.Observable;
import java.util.Observer;

/**
 * This class used to propagate the network state changes to all the components.
 */
public class NetworkChangeObserver {
    private NetworkObservable mObserver;
    private static NetworkChangeObserver mNetworkChangeObserver;

    private NetworkChangeObserver() {
        mObserver = new NetworkObservable();
    }

    public static NetworkChangeObserver getInstance() {
        if (mNetworkChangeObserver == null) {
            mNetworkChangeObserver = new NetworkChangeObserver();
        }
        return mNetworkChangeObserver;
    }

    public void addNetworkObserver(Observer observer) {
        mObserver.addObserver(observer);
    }

    public void removeNetworkObserver(Observer observer) {
        mObserver.deleteObserver(observer);
    }

    public void notifyNetworkObservers() {
        mObserver.notifyNetworkObservers();
    }


    private class NetworkObservable extends Observable {

        public NetworkObservable() {
        }

        public void notifyNetworkObservers() {
            // Observable.notifyObservers does nothing unless setChanged was called first, and
            // setChanged is protected, which is why this subclass exists.
            setChanged();
            notifyObservers();
        }
    }
}
