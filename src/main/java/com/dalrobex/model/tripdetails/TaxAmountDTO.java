/*
 * Tax summary for one passenger: the name, the type and an array of TaxDetailsDTO lines, which is
 * null if taxDetails is absent.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxAmountDTO implements Serializable {
    public String paxName;
    public String paxType;
    public TaxDetailsDTO[] taxDetails;
}
