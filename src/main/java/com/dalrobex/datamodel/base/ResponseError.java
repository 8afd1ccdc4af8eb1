/*
 * Holds one server error as four strings. The key errorTyp must match the field spelling exactly.
 */
package com.dalrobex.datamodel.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseError {

    public String errorMessage;

    public String errorCode;

    public String errorTyp;

    public String errorLevel;
}
