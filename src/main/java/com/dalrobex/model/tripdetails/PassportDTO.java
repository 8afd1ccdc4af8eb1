/*
 * Passport details for one traveller, all held as strings. Dates such as docExpDate and
 * dateOfBirth keep whatever text form the JSON carries, because nothing here parses them.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PassportDTO implements Serializable {
    public String gender;
    public String docExpDate;
    public String multiPaxIndicator;
    public String docFstName;
    public String paxNationality;
    public String docNo;
    public String docSurName;
    public String docSecName;
    public String dateOfBirth;
    public String docIssuingCountry;
}
