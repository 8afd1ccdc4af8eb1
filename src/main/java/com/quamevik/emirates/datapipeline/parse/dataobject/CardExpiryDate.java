package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * This is the DTO for the Credit Card Expiry Date. This Class is just there to parse the Credit Card
 * Expiry Date response from the servers
 * 
 * 
 */
@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardExpiryDate {

    /**
     * Holds the expiry exactly as received; null when the key is absent.
     */
    public String value;

}
