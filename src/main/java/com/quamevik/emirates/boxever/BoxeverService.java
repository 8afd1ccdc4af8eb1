/*
 * A background job service that resends stored events. It runs once when work is enqueued and
 * again on each connectivity change while a connection is available. onCreate must inject the DAO
 * and helper and register the connectivity receiver before any work is handled. Each flush reads
 * every stored row, deletes them all, and hands them to BoxeverHelper, which stores again any that
 * fail to send.
 */
package com.quamevik.emirates.boxever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.List;

import javax.inject.Inject;

import o.AppComponent;
import o.BaseJobService;
import o.ComponentHolder;
import o.ConnectivityUtil;
import o.ConnectivityUtilImpl;

public class BoxeverService extends BaseJobService {

    @Inject
    BoxeverDAO mBoxeverDao;

    @Inject
    BoxeverHelper mBoxeverHelper;

    ConnectivityUtil connectivityUtil;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            // Injection depends on a global component set up beforehand. Without it the service
            // fails at creation.
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(BoxeverService.this);

        connectivityUtil = new ConnectivityUtilImpl(this);

        // register connection status listener
        IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered in onDestroy, so flushes on connectivity change happen
        // only while the service exists.
        registerReceiver(mBroadcastReceiver, intentFilter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onHandleWork(Intent intent) {
        if (connectivityUtil.isConnected()) {
            onHavingConnection();
        }
    }

    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION
                    .equalsIgnoreCase(intent.getAction())) {
                if (connectivityUtil.isConnected()) {
                    onHavingConnection();
                }
            }
        };
    };

    /**
     * Synchronized so that a receiver flush and a work flush cannot read and delete the same rows
     * twice. When the database is unset, a null list passes through both calls as a no-op.
     */
    private synchronized void onHavingConnection() {

        try {
            mBoxeverDao.open();
            List<BoxeverEventEntity> events = mBoxeverDao.getAllEvents();
            //delete the cached event from localdb
            mBoxeverDao.deleteEvent(events);

            mBoxeverHelper.sendEventEntity(events);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
