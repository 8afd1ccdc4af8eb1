/*
 * Passenger summary for payment, where the text fields default to empty strings and the photo
 * bytes and bitmap default to null.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.model;

import android.graphics.Bitmap;

public class PaymentPassengerDetails {
	public String firstName = "";
	public String lastName = "";
	public String skywardId = "";
	public String gender = "";
	public String image = "";
	public byte[] photo = null;
	public PassengerDetails.PassengerType type;
	public Bitmap photoBitmap = null;

}
