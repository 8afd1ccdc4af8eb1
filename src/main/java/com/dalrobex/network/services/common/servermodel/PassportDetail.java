/*
 * Serializable plain data holder for one passport's details, with public fields and the expiry
 * date wrapped in StringNestedValue.
 */
package com.dalrobex.network.services.common.servermodel;

import java.io.Serializable;

@SuppressWarnings("unused")
public class PassportDetail implements Serializable {
    public String lastName;
    public String firstName;
    public String couIataCode;
    public String nationality;
    public String passportNumber;
    public StringNestedValue expiryDate;
    public boolean selected;
    public String preferred;
}
