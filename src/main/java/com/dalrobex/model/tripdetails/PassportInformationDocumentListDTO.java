/*
 * Pairs a NameDTO with a PassportDTO, read from the JSON key passPort, and adds a docTypeIndicator
 * string.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PassportInformationDocumentListDTO implements Serializable {
    public NameDTO name;
    public PassportDTO passPort;
    public String docTypeIndicator;
}
