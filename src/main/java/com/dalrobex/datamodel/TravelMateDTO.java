/*
 * Describes one saved travel companion. Names, documents and dates are kept as unparsed strings.
 */
package com.dalrobex.datamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TravelMateDTO {

    public String countryOfIssue;

    /**
     * This boxed Long, and the Integer travelMateId below, stay null when their keys are absent,
     * unlike primitives, which default to zero.
     */
    public Long skyLoginNumber;

    public String firstName;

    public String countryOfResidence;

    public String emailId;

    public String nationality;

    public Integer travelMateId;

    public String middleName;

    public String relationship;

    public String gender;

    public String birthDate;

    public String title;

    public String skywardNumber;

    public String lastName;

    public String passportExpiryDate;

    public String passportNumber;
}
