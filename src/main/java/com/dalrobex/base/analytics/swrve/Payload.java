package com.dalrobex.base.analytics.swrve;

import java.util.Map;

/**
 * Child event payloads can be specified by implementing this interface.
 */

public interface Payload {
    /**
     * Returns the key/value pairs attached to a child event.
     */
    Map<String, String> get();
}
