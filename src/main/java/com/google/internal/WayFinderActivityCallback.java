package com.google.internal;

import com.dalrobex.wayfinder.views.WayFinderActivity;

/**
 * Receives a single WayFinderActivity; the interface has only this one method.
 */
public interface WayFinderActivityCallback {

    /**
     * Receives a WayFinder activity.
     *
     * @param wayFinderActivity WayFinder activity object
     */
    void onWayFinderActivity(WayFinderActivity wayFinderActivity);
}
