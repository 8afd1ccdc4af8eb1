/*
 * Pairs an eligible flag with a reasonCode string; missing keys leave false and null.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EditPaxInfoDTO implements Serializable {

    public boolean eligible;

    public String reasonCode;
}
