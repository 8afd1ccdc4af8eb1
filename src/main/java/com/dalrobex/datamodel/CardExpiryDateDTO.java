/*
 * Wraps one string value with boxed Boolean flags, which stay null, not false, when their keys are
 * missing.
 */
package com.dalrobex.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CardExpiryDateDTO {

    public Boolean containsQueryOperators;
    public Boolean hasValue;
    public Boolean isQuery;
    public String queryString;
    public String value;
}
