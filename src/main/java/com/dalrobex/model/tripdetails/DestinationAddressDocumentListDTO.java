/*
 * Pairs an AddressDTO and a NameDTO, each bound from its own nested JSON object, or null when
 * absent.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DestinationAddressDocumentListDTO implements Serializable {

    public AddressDTO address;
    public NameDTO name;
}
