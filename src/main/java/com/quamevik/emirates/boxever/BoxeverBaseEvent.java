/*
 * Event fields shared by every Boxever event that BoxeverHelper turns into JSON through
 * JsonConverter. Subclasses supply the event type, and the short constructor fills in the default
 * channel and point of sale. All fields are fixed at construction except browser_id, which
 * BoxeverHelper fills in just before sending.
 */
package com.quamevik.emirates.boxever;

public abstract class BoxeverBaseEvent {

    private static final String DEFAULT_POS = "dalrobex.com/global";
    private static final String DEFAULT_CHANNEL = "MOBILE_APP";

    private final String type;
    private final String language;
    private final String currency;
    private final String page;
    private final String channel;
    private final String pos;
    /**
     * Left mutable so BoxeverHelper can fill it when it is null or empty, or set it to its
     * INVALID_BROWSER_ID_STR marker before storing a failed event.
     */
    private String browser_id;

    public BoxeverBaseEvent(String type, String language, String currency, String page,
            String channel, String pos, String browser_id){
        this.type = type;
        this.language = language;
        this.currency = currency;
        this.page = page;
        this.channel = channel;
        this.pos = pos;
        this.browser_id = browser_id;
    }

    /**
     * Uses the default channel and point of sale and no browser id.
     */
    public BoxeverBaseEvent(String type, String language, String currency, String page) {
        // The browser id starts as null, so sendEvent will always supply the helper's current
        // browser id.
        this(type, language, currency, page, DEFAULT_CHANNEL, DEFAULT_POS, null);
    }

    public final String getType() {
        return type;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getPage() {
        return page;
    }

    public final String getChannel() {
        return channel;
    }

    public final String getPos() {
        return pos;
    }

    public final String getBrowser_id() {
        return browser_id;
    }

    public final void setBrowser_id(String browser_id) {
        this.browser_id = browser_id;
    }

}
