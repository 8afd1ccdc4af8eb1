/*
 * Lets navigation fragments react to drawer events. Each fragment subscribes to the drawer
 * observer only while it is resumed, and update sends a Boolean payload to onLeftDrawerStateChange
 * and a String payload to onLeftDrawerStateClosed. Any other payload, including null, is ignored.
 */
package com.quamevik.emirates.presentation.common;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseNavigationFragment extends BaseFragment implements
        Observer {

    @Override
    public void onResume() {
        super.onResume();
        NavigationDrawerChangeObserver.getInstance()
                .addNavigationDrawerObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        NavigationDrawerChangeObserver.getInstance()
                .removeNavigationDrawerObserver(this);
    }

    @Override
    public void update(Observable observerable, Object data) {
        if (data instanceof Boolean) {
            onLeftDrawerStateChange((Boolean) data);
        } else if (data instanceof String) {
            onLeftDrawerStateClosed((String) data);
        }
    }

    public abstract void onLeftDrawerStateChange(boolean openState);
    public abstract void onLeftDrawerStateClosed(String identifier);

}
