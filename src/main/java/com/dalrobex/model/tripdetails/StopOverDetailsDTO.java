/*
 * Wraps an array of FltResDTO read from the key fltRes. The array is null when that key is absent.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StopOverDetailsDTO implements Serializable {
   public FltResDTO[] fltRes;
}
