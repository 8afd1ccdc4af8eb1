/*
 * Stores the last boarding-pass refresh time in SharedPreferences as epoch milliseconds under one
 * key, and rebuilds it as a Joda DateTime when read.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import android.content.SharedPreferences;

import o.BoardingPassRefreshTimeProxy;

import org.joda.time.DateTime;

class BoardingPassRefreshTimeProxyImpl implements BoardingPassRefreshTimeProxy {
    SharedPreferences preferences;

    public BoardingPassRefreshTimeProxyImpl(SharedPreferences preferences){
        this.preferences = preferences;
    }

    @Override
    public void setLastRefreshTime(DateTime dateTime) {
        SharedPreferences.Editor editor = preferences.edit();
        // Only the instant is kept, so the DateTime's time zone is lost; a null argument throws at
        // getMillis().
        editor.putLong("lastRefreshTime", dateTime.getMillis());
        editor.apply();
    }

    @Override
    public DateTime getLastRefreshTime() {
        // When nothing was saved, the 0L default gives the epoch instant.
        return new DateTime(preferences.getLong("lastRefreshTime", 0L));
    }
}
