/*
 * Wraps a JSON object holding a single int under value; if value is absent, it reads 0.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IntNestedValue {
    public int value;
}
