/*
 * Relays navigation drawer events through one app-wide Observable. Callers register
 * java.util.Observer instances, and each notify method passes its argument to every registered
 * observer. Enable events carry a Boolean and close events carry a screen String, so observers
 * tell the two kinds apart by the argument's type.
 */
package com.quamevik.emirates.presentation.common;

import java.util.Observable;
import java.util.Observer;

public class NavigationDrawerChangeObserver {

    private static NavigationDrawerChangeObserver mNavigationDrawerChangeObserver;
    private NavigationDrawerObservable mObserver;

    private NavigationDrawerChangeObserver() {
        mObserver = new NavigationDrawerObservable();
    }

    public static NavigationDrawerChangeObserver getInstance() {
        if (mNavigationDrawerChangeObserver == null) {
            mNavigationDrawerChangeObserver = new NavigationDrawerChangeObserver();
        }
        return mNavigationDrawerChangeObserver;
    }

    public void addNavigationDrawerObserver(Observer observer) {
        mObserver.addObserver(observer);
    }

    public void removeNavigationDrawerObserver(Observer observer) {
        mObserver.deleteObserver(observer);
    }

    public void notifyNavigationDrawerObservers(Boolean isEnabled) {
        mObserver.notifyNavigationDrawerObservers(isEnabled);
    }

    public void notifyNavigationDrawerClosedState(String screen) {
        mObserver.notifyNavigationDrawerCloseState(screen);
    }

    /**
     * The subclass is needed because Observable.setChanged is protected. Without setChanged before
     * each notifyObservers call no observer would be called, since the changed flag is cleared
     * after every notification.
     */
    private class NavigationDrawerObservable extends Observable {
        public void notifyNavigationDrawerObservers(Boolean isEnabled) {
            setChanged();
            notifyObservers(isEnabled);
        }

        public void notifyNavigationDrawerCloseState(String screen) {
            setChanged();
            notifyObservers(screen);
        }
    }
}
