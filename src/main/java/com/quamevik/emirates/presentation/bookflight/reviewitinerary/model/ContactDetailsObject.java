/*
 * Contact details kept in package-private fields, so only code in this package reads them.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

public class ContactDetailsObject {
	String email;
	String mobilePhoneNo;
	String homePhoneNo;
	String officePhoneNo;
	Boolean isChoseSMSReminder;
}
