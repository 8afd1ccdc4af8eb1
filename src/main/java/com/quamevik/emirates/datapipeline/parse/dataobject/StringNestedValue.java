/*
 * Wraps a JSON object of the form {"value": ...} so that a string nested one level down can bind;
 * it is marked deprecated.
 */
package com.quamevik.emirates.datapipeline.parse.dataobject;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class StringNestedValue {
    public String value;
}
