/*
 * Holds one summary entry of event, mile and month, all kept as text, so mile must be parsed
 * before it is summed.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Summary Class for JSON Model.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Summary {

    public String event;
    public String mile;
    public String month;
}
