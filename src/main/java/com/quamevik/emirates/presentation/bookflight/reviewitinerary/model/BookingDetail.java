/*
 * Booking contact: phone in three parts, email, phone type and whether an SMS reminder was chosen.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

public class BookingDetail {
    public String  countryCode; 
    public String  areaCode;
    public String  phoneNumber;
    public String  email;
    public String contactPhoneType;
    public boolean isCheckedSMSReminder;
}
