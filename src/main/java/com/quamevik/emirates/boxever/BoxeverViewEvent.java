package com.quamevik.emirates.boxever;

/**
 * An event class to send Boxever PAGE or SCREEN VIEW information.
 */
public final class BoxeverViewEvent extends BoxeverBaseEvent {

    /**
     * Uses the base defaults for channel and point of sale and leaves the browser id for the
     * helper to fill.
     */
    public BoxeverViewEvent(String language, String currency, String page) {
        super(BoxeverConstants.EVENT_TYPE_VIEW, language, currency, page);
    }

}
