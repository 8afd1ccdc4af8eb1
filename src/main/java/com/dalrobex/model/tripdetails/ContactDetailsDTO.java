/*
 * Holds seven contact strings that Jackson binds by public field name; each stays null when its
 * JSON key is absent.
 */
package com.dalrobex.model.tripdetails;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactDetailsDTO implements Serializable {

    public String businessPhone;

    public String email;
    public String emailType;
    public String homePhone;
    public String mobileAlert;
    public String mobilePhone;
    public String mobilePhoneType;
}
