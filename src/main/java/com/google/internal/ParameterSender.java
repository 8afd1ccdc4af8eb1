package com.google.internal;

import kotlin.Pair;

/**
 * Collects key-value pairs and sends them.
 */
public interface ParameterSender {

    /**
     * Adds a key-value pair.
     *
     * @param pair the key-value pair to be added
     */
    ParameterSender addParameter(Pair<String, String> pair);

    /**
     * Sends the collected key-value pairs.
     */
    void send();
}
