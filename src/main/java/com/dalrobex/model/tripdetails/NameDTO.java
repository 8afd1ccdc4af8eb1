/*
 * Jackson-bound name record with firstName, lastName and htc, all kept as strings, with unknown
 * keys ignored.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NameDTO implements Serializable {

    public String firstName;
    public String lastName;
    public String htc;
}
