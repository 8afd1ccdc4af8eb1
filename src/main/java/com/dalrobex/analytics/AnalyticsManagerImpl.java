/*
 * Sends a Boxever event by name: the event factory turns the name into an event object and the
 * helper sends it, with no checks and no state kept between calls.
 */
package com.dalrobex.analytics;

import com.dalrobex.base.analytics.AnalyticsManager;
import com.dalrobex.base.analytics.boxever.IBoxeverHelper;

public class AnalyticsManagerImpl implements AnalyticsManager {
    private final IBoxeverHelper boxeverHelper;
    private final BoxeverEventFactory boxeverEventFactory;

    public AnalyticsManagerImpl(IBoxeverHelper boxeverHelper, BoxeverEventFactory boxeverEventFactory){
        this.boxeverHelper = boxeverHelper;
        this.boxeverEventFactory = boxeverEventFactory;
    }

    @Override
    public void tagBoxeverEvent(String eventName) {
        boxeverHelper.sendEvent(boxeverEventFactory.make(eventName));
    }
}
