package com.dalrobex.base.analytics;

/**
 * Callers tag a Boxever event by page name only; no module or event type is passed.
 */
public interface AnalyticsManager {
    /**
     * Tags a Boxever event for the given page.
     */
    void tagBoxeverEvent(String pageName);
}
