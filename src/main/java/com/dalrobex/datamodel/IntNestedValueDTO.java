/*
 * Unwraps a JSON object of the form {"value": n}. A missing value reads as 0.
 */
package com.dalrobex.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IntNestedValueDTO {

    public int value;
}
